package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;

class ExitConfirmListener implements DialogInterface.OnClickListener {
    final MainActivity activity;
ExitConfirmListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    @SuppressLint("InlinedApi")
    public void onClick(DialogInterface dialogInterface, int i) {
        try {
            // The exit page opens and the home screen closes under it. Any exception is
            // swallowed, and the clicked button index is ignored.
            activity.startActivity(new Intent(activity, HtmlPageActivity.class));
            activity.finish();
        } catch (Exception ex) {
        }
    }
}
