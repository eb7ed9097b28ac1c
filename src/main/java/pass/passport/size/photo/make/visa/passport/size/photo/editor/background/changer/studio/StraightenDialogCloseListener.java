/*
 * Dismisses the dialog it was built with when the view is clicked; the straighten activity is kept
 * but not used.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.app.Dialog;
import android.view.View;

class StraightenDialogCloseListener implements View.OnClickListener {
    final StraightenActivity activity;
    private final Dialog dialog;

    StraightenDialogCloseListener(StraightenActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
