package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class ExitConfirmListener implements DialogInterface.OnClickListener {
    final MainActivity activity;
ExitConfirmListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    @SuppressLint("InlinedApi")
    public void onClick(DialogInterface dialogInterface, int i) {
        try {
            // Any exception from finish is swallowed, and the clicked button index is ignored.
            activity.finish();
        } catch (Exception ex) {
        }
    }
}
