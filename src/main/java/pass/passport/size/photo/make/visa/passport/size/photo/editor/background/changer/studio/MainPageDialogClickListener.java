/*
 * On click, closes the dialog, stores true under the mainpage preference and then opens the
 * gallery, in that order.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

class MainPageDialogClickListener implements View.OnClickListener {
    private final Dialog dialog;
    final MainActivity activity;

    MainPageDialogClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        SharedPreferences.Editor editor2 = activity.prefs.edit();
        editor2.putBoolean("mainpage", true);
        // commit writes to disk synchronously before the gallery opens. Its boolean success result
        // is ignored.
        editor2.commit();
        activity.openGallery();
    }
}
