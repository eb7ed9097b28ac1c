/*
 * Runnable that shares the activity's current image. It builds an ACTION_SEND intent with a
 * subject, a promotional text and the image file as the stream, and opens the system chooser.
 * Afterwards it dismisses the progress dialog it was given.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

class ShareImageTask implements Runnable {
    final ShareImageActivity activity;

    private final ProgressDialog progressDialog;

    ShareImageTask(ShareImageActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void run() {
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            // Only the uri's path is used, as a file location. If getPath returns null, new File
            // throws, and the catch below absorbs it.
            File attachedFile = new File(this.activity.imageUri.getPath());

            shareIntent.setType("image/*");

            shareIntent.putExtra(Intent.EXTRA_SUBJECT, this.activity.getResources().getString(R.string.app_name));
            // The text joins the sharetext string, the app name, sharetext1 and a store listing
            // link built from this app's package name.
            shareIntent.putExtra(Intent.EXTRA_TEXT, this.activity.getResources().getString(R.string.sharetext) + " " + this.activity.getResources().getString(R.string.app_name) + ". " + this.activity.getResources().getString(R.string.sharetext1) + "https://play.google.com/store/apps/details?id=" + this.activity.getPackageName());

            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(attachedFile));
            this.activity.startActivity(Intent.createChooser(shareIntent, this.activity.getString(R.string.shareusing)));
        } catch (Exception ignored) {
        }
        // This runs after the try and catch, so the progress dialog is dismissed whether sharing
        // succeeded or threw.
        this.progressDialog.dismiss();
    }
}
