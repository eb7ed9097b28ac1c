/*
 * Bridges the save dialog to PrintPhotoActivity's ad: it fires on every dismissal, whether from a
 * button, back or code, and only calls showInterstitial.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.content.DialogInterface;

/**
 * When the save dialog closes, the interstitial is shown (or loaded if none is ready).
 */
class SaveDismissListener implements DialogInterface.OnDismissListener {
    final PrintPhotoActivity activity;

    SaveDismissListener(PrintPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.showInterstitial();
    }
}
