/*
 * Job that captures the filtered image from gpuImageView into sourceBitmap, passes it through
 * BitmapUtils.prepareBitmap and then closes the progress dialog.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.app.ProgressDialog;

class EnhanceProcessTask implements Runnable {
    final EnhanceActivity activity;

    EnhanceProcessTask(EnhanceActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.progressDialog = dialog;
    }

    private final ProgressDialog progressDialog;

    @Override
    public void run() {
        // If capture is interrupted, sourceBitmap keeps its earlier value and the dialog is still
        // dismissed.
        try {
            activity.sourceBitmap = activity.gpuImageView.capture();
            activity.sourceBitmap = BitmapUtils.prepareBitmap(activity.sourceBitmap);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        progressDialog.dismiss();
    }
}
