/*
 * Close button of the enhance tutorial: it dismisses the dialog, then stores the seen flag in the
 * activity's shared preferences.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

class TutorialDismissListener implements View.OnClickListener {
    final EnhanceActivity activity;
    private final Dialog dialog;

    TutorialDismissListener(EnhanceActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        // Records under "enhance" that the tutorial was seen, so it is not shown on the next visit.
        SharedPreferences.Editor editor = this.activity.prefs.edit();
        editor.putBoolean("enhance", true);
        // commit() writes synchronously, so the flag is stored before the click handler returns.
        editor.commit();
    }
}
