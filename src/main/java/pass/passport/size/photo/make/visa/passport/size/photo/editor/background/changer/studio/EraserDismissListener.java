/*
 * Runs when the import dialog closes and reads importPending, which the bitmap task sets. On
 * failure it shows the import_error toast and finishes the activity; otherwise it calls
 * setupEditor. When tutorialNeeded is set and the import succeeded, it then shows a tutorial
 * dialog that cannot be cancelled, and that dialog's OK button only dismisses it.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.widget.Toast;

class EraserDismissListener implements DialogInterface.OnDismissListener {
    final EraserActivity activity;

    EraserDismissListener(EraserActivity activity) {
        this.activity = activity;
    }

    @SuppressLint({"ShowToast"})
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (activity.importPending) {
            Toast.makeText(activity, activity.getResources().getString(R.string.import_error), Toast.LENGTH_SHORT).show();
            activity.finish();
        } else {
            activity.setupEditor();
        }
        // A failed import has closed the screen, so the tutorial shows only with the editor.
        if (EraserActivity.tutorialNeeded && !activity.importPending) {
            // API 14 and later get the device default dialog theme; older versions fall back to
            // the plain dialog theme.
            int dialogTheme = Build.VERSION.SDK_INT >= 14 ? android.R.style.Theme_DeviceDefault_Dialog : android.R.style.Theme_Dialog;
            AlertDialog dialog = new AlertDialog.Builder(activity, dialogTheme).setTitle(activity.getResources().getString(R.string.tut_title)).setMessage(activity.getResources().getString(R.string.tut_msg)).setCancelable(false).setPositiveButton(activity.getResources().getString(R.string.ok), new EraserTutorialOkListener(this)).create();
            // The window animation is set before show so that it applies when the dialog first
            // appears.
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_;
            dialog.show();
        }
    }
}
