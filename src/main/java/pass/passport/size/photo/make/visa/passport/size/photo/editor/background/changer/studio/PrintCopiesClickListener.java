/*
 * Options-dialog handler in GalleryActivity that hands the photo's Uri on to the sheet-size step;
 * the dialog and Uri are fixed at construction.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;

/**
 * Closes the options dialog, then offers the print sheet sizes for the photo.
 */
class PrintCopiesClickListener implements View.OnClickListener {
    final GalleryActivity activity;
    private final Dialog dialog;
    private final Uri uri;

    PrintCopiesClickListener(GalleryActivity activity, Dialog dialog, Uri uri) {
        this.activity = activity;
        this.dialog = dialog;
        this.uri = uri;
    }

    @Override
    public void onClick(View view) {
        // Dismissed before the next dialog opens so the two never overlap.
        dialog.dismiss();
        activity.showPagesRatioDialog(uri);
    }
}
