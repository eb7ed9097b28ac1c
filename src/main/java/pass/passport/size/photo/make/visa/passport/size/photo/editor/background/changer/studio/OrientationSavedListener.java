/*
 * Closes the dialog and then stores true under orientation. OrientationPrefDismissListener reads
 * this flag to skip the tutorial on later dismissals.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

class OrientationSavedListener implements View.OnClickListener {
    final OrientationActivity activity;
    private final Dialog dialog;

    OrientationSavedListener(OrientationActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        SharedPreferences.Editor editor = activity.prefs.edit();
        editor.putBoolean("orientation", true);
        // commit writes synchronously. Its boolean result is ignored.
        editor.commit();
    }
}
