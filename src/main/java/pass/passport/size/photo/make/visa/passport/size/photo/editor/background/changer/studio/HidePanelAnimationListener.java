/*
 * When the animation it listens to finishes, sets the activity's buttonsLayout to GONE so that it
 * no longer takes layout space; start and repeat are ignored.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.view.View;
import android.view.animation.Animation;

final class HidePanelAnimationListener implements Animation.AnimationListener {
    final FeatherActivity activity;

    HidePanelAnimationListener(FeatherActivity featherActivity) {
        activity = featherActivity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.buttonsLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
