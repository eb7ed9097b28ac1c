package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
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
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Passport Photo");
        folder.mkdirs();
        File file = new File(folder, "Sheet_" + System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            activity.resultBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        } catch (IOException e) {
            e.printStackTrace();
        }
        dialog.dismiss();
    }
}
