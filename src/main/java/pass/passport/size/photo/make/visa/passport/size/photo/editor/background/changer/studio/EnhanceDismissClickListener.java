/*
 * Click handler whose only action is closing the dialog it was built with; the stored activity
 * reference is not read here.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.app.Dialog;
import android.view.View;

class EnhanceDismissClickListener implements View.OnClickListener {
    final EnhanceActivity activity;

    EnhanceDismissClickListener(EnhanceActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    private final Dialog dialog;

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
