/*
 * Click handler for the share tutorial; it holds no state beyond the activity and the dialog.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.app.Dialog;
import android.view.View;

/**
 * Records that the share tutorial was seen, then closes it.
 */
class TutorialNextListener implements View.OnClickListener {
    final ShareImageActivity activity;
    private final Dialog dialog;

    TutorialNextListener(ShareImageActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // commit() stores "shareimage" synchronously, and this happens before the dialog closes.
        activity.prefs.edit().putBoolean("shareimage", true).commit();
        dialog.dismiss();
    }
}
