/*
 * Saving pipeline for SaveImageActivity: the activity's savedBitmap gets a border from
 * createBorderedBitmap and is written by BitmapUtils.saveJpeg with "Passport_" as its name
 * argument, and the file path is stored back on the activity.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.IOException;

/**
 * Writes the bordered photo as a JPEG into DCIM/Passport Photo, then opens ShareImageActivity for
 * it. The dialog is always dismissed last, which triggers the activity's ad.
 */
class SaveImageRunnable implements Runnable {
    final SaveImageActivity activity;
    private final ProgressDialog dialog;

    SaveImageRunnable(SaveImageActivity activity, boolean show, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        try {
            // Named by time, so every save is a new file and the gallery's newest-first order holds.
            File file = BitmapUtils.saveJpeg(activity, activity.createBorderedBitmap(activity.savedBitmap), "Passport_");
            // Set only on success, so after a failed save savePath keeps whatever it held before.
            activity.savePath = file.getAbsolutePath();
            final Intent intent = new Intent(activity, ShareImageActivity.class);
            intent.putExtra("uri", Uri.fromFile(file).toString());
            // runOnUiThread runs at once on the UI thread and posts otherwise, so starting the
            // share screen works from either thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.startActivity(intent);
                }
            });
        } catch (IOException e) {
            // A failed write only logs; no screen opens, but the dialog below still closes.
            e.printStackTrace();
        }
        // Posted to the UI thread after the start above, so it always runs last.
        dialog.dismiss();
    }
}
