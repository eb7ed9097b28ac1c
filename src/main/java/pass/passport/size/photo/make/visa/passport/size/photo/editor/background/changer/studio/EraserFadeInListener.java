/*
 * Pairs with EraserFadeOutListener. Both button rows are on screen while the fade plays, and only
 * the down row remains once it ends.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.view.View;
import android.view.animation.Animation;

/**
 * downButtonsLayout becomes visible when the fade starts, and upButtonsLayout is removed (GONE) when it ends.
 */
class EraserFadeInListener implements Animation.AnimationListener {
    final EraserActivity activity;

    EraserFadeInListener(EraserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Setting VISIBLE at the start, not the end, lets the fade animate a row that is already
        // being drawn.
        activity.downButtonsLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.upButtonsLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
