/*
 * Closes the dialog it was built with when clicked; the stored activity is not used by the
 * handler.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.app.Dialog;
import android.view.View;

class ShareAlertDismissListener implements View.OnClickListener {
    final ShareImageActivity activity;
    private final Dialog dialog;

    ShareAlertDismissListener(ShareImageActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
