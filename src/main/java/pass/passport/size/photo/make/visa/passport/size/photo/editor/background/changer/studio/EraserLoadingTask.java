/*
 * Posts EraserLoadingFinishTask to the UI thread, waits half a second and then dismisses the
 * progress dialog. When called off the UI thread, runOnUiThread only queues the task, so
 * finishLoading may still be pending during the wait.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.app.ProgressDialog;

class EraserLoadingTask implements Runnable {
    final EraserActivity activity;

    EraserLoadingTask(EraserActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.progressDialog = dialog;
    }

    private final ProgressDialog progressDialog;

    @Override
    public void run() {
        try {
            activity.runOnUiThread(new EraserLoadingFinishTask(this));
            Thread.sleep(500L);
        } catch (Exception e) {
            e.printStackTrace();
        }
        progressDialog.dismiss();
    }
}
