/*
 * Dismisses its dialog on click. It takes any Activity, so every screen can reuse it for a plain
 * close button.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    private final Dialog dialog;
    final Activity activity;

    DismissDialogListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
