package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.view.View;
import android.view.animation.Animation;

/**
 * When the fade-out ends, overlayView turns INVISIBLE; with tutorialEnabled, introView is swapped
 * for introPanel, which fades in.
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
        activity.overlayView.setVisibility(View.INVISIBLE);
        if (EraserActivity.tutorialEnabled) {
            activity.introView.setVisibility(View.GONE);
            activity.introView.clearAnimation();
            activity.introPanel.setVisibility(View.VISIBLE);
            activity.introPanel.startAnimation(activity.fadeInAnimation);
            // restoreButton is enabled only on the tutorial path.
            activity.restoreButton.setEnabled(true);
            activity.hintText.startAnimation(activity.fadeInAnimation);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
