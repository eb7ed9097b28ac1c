/*
 * A Runnable that saves the activity's current resultBitmap with the "Sheet_" prefix and signals
 * that it has finished only by closing the dialog it was given.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.app.ProgressDialog;

import java.io.IOException;

/**
 * Writes the full-resolution sheet as a JPEG into DCIM/Passport Photo, then dismisses the dialog.
 */
class SaveImageTask implements Runnable {
    final PrintPhotoActivity activity;
    private final ProgressDialog dialog;

    SaveImageTask(PrintPhotoActivity activity, boolean shareAndSave, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        try {
            BitmapUtils.saveJpeg(activity, activity.resultBitmap, "Sheet_");
        } catch (IOException e) {
            e.printStackTrace();
        }
        // This line is reached after a caught IOException as well, so a failed save still closes
        // the dialog.
        dialog.dismiss();
    }
}
