/*
 * Dialog button handler that finishes the eraser activity whichever button index was pressed.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.content.DialogInterface;

class EraserFinishClickListener implements DialogInterface.OnClickListener {
    final EraserActivity activity;

    EraserFinishClickListener(EraserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.finish();
    }
}
