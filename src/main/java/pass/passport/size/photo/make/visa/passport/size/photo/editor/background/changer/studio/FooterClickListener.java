/*
 * Click handler that swaps one GalleryActivity dialog for the next and carries the chosen photo's
 * Uri across; the dialog and Uri are fixed when the listener is built.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;

/**
 * Closes the sheet-size dialog, then opens the custom size dialog for the same Uri. Serves both the
 * footer and the done button.
 */
class FooterClickListener implements View.OnClickListener {
    final GalleryActivity activity;
    private final Dialog dialog;
    private final Uri uri;

    FooterClickListener(GalleryActivity activity, Dialog dialog, Uri uri) {
        this.activity = activity;
        this.dialog = dialog;
        this.uri = uri;
    }

    @Override
    public void onClick(View view) {
        // Dismissed first so only the new dialog stays on screen.
        dialog.dismiss();
        activity.showCustomRatioDialog(uri);
    }
}
