/*
 * Dialog button handler that closes its dialog as a cancel, whichever button which names.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.content.DialogInterface;

class ExitCancelListener implements DialogInterface.OnClickListener {
    /**
     * onClick uses only the dialog.
     */
    final MainActivity activity;

    ExitCancelListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Uses cancel rather than dismiss, so an OnCancelListener on the dialog also runs.
        dialog.cancel();
    }
}
