/*
 * Acts only when the fade-out finishes, since the start and repeat callbacks are empty. INVISIBLE
 * keeps downButtonsLayout's space in the layout, unlike the GONE that EraserFadeInListener uses
 * for the up row.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.view.View;
import android.view.animation.Animation;

/**
 * When the fade-out ends, downButtonsLayout turns INVISIBLE; with tutorialNeeded, arrowUpLayout is
 * swapped for bwLayout, which fades in.
 */
class EraserFadeOutListener implements Animation.AnimationListener {
    final EraserActivity activity;

    EraserFadeOutListener(EraserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.downButtonsLayout.setVisibility(View.INVISIBLE);
        // In tutorial mode the next step enables the restore button and draws attention to it with
        // scaleAnim on bwLayout and restoreButtonLayout.
        if (EraserActivity.tutorialNeeded) {
            activity.arrowUpLayout.setVisibility(View.GONE);
            // This stops any animation still attached to the hidden arrow.
            activity.arrowUpLayout.clearAnimation();
            activity.bwLayout.setVisibility(View.VISIBLE);
            activity.bwLayout.startAnimation(activity.scaleAnim);
            activity.restoreButton.setEnabled(true);
            activity.restoreButtonLayout.startAnimation(activity.scaleAnim);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
