/*
 * Posts EraserRefreshUiTask to the UI thread, waits 500 ms and then dismisses the progress dialog.
 * An exception while posting or sleeping is printed, and the dialog is still dismissed.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.app.ProgressDialog;

class EraserRefreshTask implements Runnable {
    final EraserActivity activity;

    EraserRefreshTask(EraserActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.progressDialog = dialog;
    }

    private final ProgressDialog progressDialog;

    @Override
    public void run() {
        try {
            activity.runOnUiThread(new EraserRefreshUiTask(this));
            Thread.sleep(500L);
        } catch (Exception e) {
            e.printStackTrace();
        }
        progressDialog.dismiss();
    }
}
