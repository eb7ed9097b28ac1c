package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.view.View;

/**
 * Menu-button handler: opens or closes the side menu; the clicked view is ignored.
 */
class EraserResetClickListener implements View.OnClickListener {
    final EraserActivity activity;

    EraserResetClickListener(EraserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.adHelper.toggleMenu();
    }
}
