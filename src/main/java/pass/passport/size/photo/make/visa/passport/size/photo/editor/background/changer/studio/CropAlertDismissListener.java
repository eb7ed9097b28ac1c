/*
 * Dialog button handler that only closes the dialog.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.content.DialogInterface;

class CropAlertDismissListener implements DialogInterface.OnClickListener {
    /**
     * onClick ignores which, so the same listener can serve any button.
     */
    final CropPhotoActivity activity;

    CropAlertDismissListener(CropPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismisses without cancelling, so a cancel listener on the dialog does not run.
        dialog.dismiss();
    }
}
