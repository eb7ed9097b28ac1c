/*
 * Reverses the end step of EnhanceShowAnimationListener. The start and repeat callbacks are empty,
 * so the buttons stay on screen while the hide animation plays and change only once it finishes.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.view.View;
import android.view.animation.Animation;

/**
 * At the end hides the buttons, stops and hides doneButton, and moves blinkAnimation onto
 * okButton.
 */
class EnhanceHideAnimationListener implements Animation.AnimationListener {
    final EnhanceActivity activity;

    EnhanceHideAnimationListener(EnhanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.buttonsLayout.setVisibility(View.GONE);
        // This stops the blink that the show listener started on doneButton, so only okButton
        // blinks after this point.
        activity.doneButton.clearAnimation();
        activity.doneButton.setVisibility(View.INVISIBLE);
        activity.okButton.startAnimation(activity.blinkAnimation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
