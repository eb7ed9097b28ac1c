package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.content.DialogInterface;

/**
 * When the dialog is dismissed, shows the tutorial dialog unless the orientation preference is
 * true. A missing key reads as false, so the tutorial appears until that flag is saved.
 */
class OrientationPrefDismissListener implements DialogInterface.OnDismissListener {
    final OrientationActivity activity;

    OrientationPrefDismissListener(OrientationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        boolean savedOrientation = activity.prefs.getBoolean("orientation",false);
        if (!savedOrientation) {
            activity.showTutorialDialog();
        }
    }
}
