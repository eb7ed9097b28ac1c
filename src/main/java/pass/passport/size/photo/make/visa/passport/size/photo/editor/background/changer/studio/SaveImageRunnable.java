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
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Passport Photo");
        folder.mkdirs();
        // Named by time, so every save is a new file and the gallery's newest-first order holds.
        File file = new File(folder, "Passport_" + System.currentTimeMillis() + ".jpg");
        try {
            Bitmap bordered = activity.createBorderedBitmap(activity.savedBitmap);
            FileOutputStream out = new FileOutputStream(file);
            bordered.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            activity.savePath = file.getAbsolutePath();
            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            final Intent intent = new Intent(activity, ShareImageActivity.class);
            intent.putExtra("uri", Uri.fromFile(file).toString());
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.startActivity(intent);
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Posted to the UI thread after the start above, so it always runs last.
        dialog.dismiss();
    }
}
