/*
 * Makes buttonsLayout visible as soon as the animation starts and, once it ends, sets smoothLayout
 * and colorLayout to GONE, so the buttons appear at the start while the other two panels are
 * removed only at the end.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.view.View;
import android.view.animation.Animation;

final class PanelAnimationListener implements Animation.AnimationListener {
    final FeatherActivity activity;

    PanelAnimationListener(FeatherActivity featherActivity) {
        activity = featherActivity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.smoothLayout.setVisibility(View.GONE);
        activity.colorLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        activity.buttonsLayout.setVisibility(View.VISIBLE);
    }
}
