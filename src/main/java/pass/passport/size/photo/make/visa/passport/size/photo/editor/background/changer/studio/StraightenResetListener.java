/*
 * Forwards each click to adHelper.toggleMenu on the straighten activity, so the helper holds the
 * open or closed state.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.view.View;

class StraightenResetListener implements View.OnClickListener {
    final StraightenActivity activity;

    StraightenResetListener(StraightenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // This click opens or closes the side menu.
        this.activity.adHelper.toggleMenu();
    }
}
