/*
 * Animation callback that reveals the enhance button panel when the show animation begins. When
 * the animation ends, it hides seekBarLayout and moves the blink from okButton onto doneButton;
 * EnhanceHideAnimationListener undoes the button part.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.view.View;
import android.view.animation.Animation;

class EnhanceShowAnimationListener implements Animation.AnimationListener {
    final EnhanceActivity activity;

    EnhanceShowAnimationListener(EnhanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        activity.buttonsLayout.setVisibility(View.VISIBLE);
        // The header switches to enhance_photo at the start rather than the end, so the text
        // changes as the panel appears.
        activity.headerText.setText(activity.getResources().getString(R.string.enhance_photo));
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.seekBarLayout.setVisibility(View.GONE);
        activity.okButton.clearAnimation();
        activity.doneButton.setVisibility(View.VISIBLE);
        activity.doneButton.startAnimation(activity.blinkAnimation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
