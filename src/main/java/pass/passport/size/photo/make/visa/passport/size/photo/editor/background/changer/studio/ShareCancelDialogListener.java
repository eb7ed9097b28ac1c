/*
 * Cancels whichever dialog sent the click, using the dialog passed in rather than a stored one.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.content.DialogInterface;

class ShareCancelDialogListener implements DialogInterface.OnClickListener {
    final ShareImageActivity activity;

    ShareCancelDialogListener(ShareImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Unlike dismiss, cancel also fires any OnCancelListener set on the dialog.
        dialog.cancel();
    }
}
