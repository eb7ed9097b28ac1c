/*
 * Forwards each click to menuHelper.toggleMenu on the share activity, so the open or closed state
 * lives in the helper and not in this listener.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.view.View;

class ShareButtonListener implements View.OnClickListener {
    final ShareImageActivity activity;

    ShareButtonListener(ShareImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // This click opens or closes the side menu.
        activity.menuHelper.toggleMenu();
    }
}
