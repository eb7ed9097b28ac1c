/*
 * Positive-button handler for the tutorial dialog built by EraserDismissListener. It only
 * dismisses the dialog it was clicked in, and it ignores the button index.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.annotation.TargetApi;
import android.content.DialogInterface;

class EraserTutorialOkListener implements DialogInterface.OnClickListener {
    final EraserDismissListener owner;

    EraserTutorialOkListener(EraserDismissListener owner) {
        this.owner = owner;
    }

    @TargetApi(23)
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
