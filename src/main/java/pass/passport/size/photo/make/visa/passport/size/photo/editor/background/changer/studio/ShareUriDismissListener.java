/*
 * Performs the same steps as ShareUriClickListener: it dismisses the stored dialog, then calls
 * showCustomRatioDialog on the share activity with the stored uri.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;

class ShareUriDismissListener implements View.OnClickListener {
    final ShareImageActivity activity;
    private final Dialog dialog;
    private final Uri uri;

    ShareUriDismissListener(ShareImageActivity activity, Dialog dialog, Uri uri) {
        this.activity = activity;
        this.dialog = dialog;
        this.uri = uri;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        this.activity.showCustomRatioDialog(this.uri);
    }
}
