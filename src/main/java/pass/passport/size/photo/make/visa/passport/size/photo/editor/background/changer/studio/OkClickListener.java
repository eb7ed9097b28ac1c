/*
 * Alert button handler for PrintPhotoActivity that dismisses the alert, then decides from the
 * activity's current resultBitmap whether the screen stays.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.content.DialogInterface;

/**
 * OK on the invalid-size alert. When no sheet was ever built there is nothing to show or save,
 * so the screen closes; after a failed turn the last sheet stays.
 */
class OkClickListener implements DialogInterface.OnClickListener {
    final PrintPhotoActivity activity;

    OkClickListener(PrintPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Read at click time, so a sheet built while the alert was up keeps the screen open.
        if (activity.resultBitmap == null) {
            activity.finish();
        }
    }
}
