/*
 * On click, closes the dialog and sets the boolean "straighten" to true in the activity's shared
 * preferences.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

class StraightenTutorialListener implements View.OnClickListener {
    final StraightenActivity activity;
    private final Dialog dialog;

    StraightenTutorialListener(StraightenActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        SharedPreferences.Editor editor = this.activity.prefs.edit();
        editor.putBoolean("straighten", true);
        // commit writes the value to storage synchronously before it returns.
        editor.commit();
    }
}
