/*
 * Opens the activity's save screen and then dismisses the progress dialog, printing any Exception
 * that openSaveScreen throws.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.app.ProgressDialog;

final class DismissingRunnable implements Runnable {
    final FeatherActivity activity;
    private final ProgressDialog dialog;

    DismissingRunnable(FeatherActivity featherActivity, ProgressDialog progressDialog) {
        activity = featherActivity;
        dialog = progressDialog;
    }

    @Override
    public void run() {
        try {
            activity.openSaveScreen();
            dialog.dismiss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Runs after the catch as well, so the dialog also closes when openSaveScreen throws
        // before the dismiss inside the try.
        dialog.dismiss();
    }
}
