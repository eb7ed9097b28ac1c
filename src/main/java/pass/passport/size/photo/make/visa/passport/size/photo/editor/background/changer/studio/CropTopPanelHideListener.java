/*
 * Hides the crop activity's buttonsLayout once an animation this listener is attached to ends; the
 * start and repeat events do nothing.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.view.View;
import android.view.animation.Animation;

class CropTopPanelHideListener implements Animation.AnimationListener {
    final CropPhotoActivity activity;

    CropTopPanelHideListener(CropPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Hiding the panel only at the end keeps it visible while it animates out, and GONE also
        // gives up its layout space.
        this.activity.buttonsLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
