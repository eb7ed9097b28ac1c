/*
 * Click handler that closes its dialog and then stores true under the "cropphoto" key in the
 * activity's shared preferences.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

class CropPhotoSaveClickListener implements View.OnClickListener {
    final CropPhotoActivity activity;

    CropPhotoSaveClickListener(CropPhotoActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    private final Dialog dialog;

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        SharedPreferences.Editor editor = activity.prefs.edit();
        editor.putBoolean("cropphoto", true);
        // commit writes the change at once on the calling thread and returns whether the write
        // succeeded.
        editor.commit();
    }
}
