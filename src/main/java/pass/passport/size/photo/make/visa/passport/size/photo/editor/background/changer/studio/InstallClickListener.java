/*
 * Opens the store listing for a package given at construction and closes the promo dialog first;
 * MainActivity builds one per promo dialog, with the promoted app's package.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

class InstallClickListener implements View.OnClickListener {
    final Activity activity;
    private final Dialog dialog;
    private final String packageName;

    InstallClickListener(Activity activity, Dialog dialog, String packageName) {
        this.activity = activity;
        this.dialog = dialog;
        this.packageName = packageName;
    }

    @Override
    public void onClick(View v) {
        // Dismissed before either intent starts, so the dialog is gone whether the market link or
        // the web page opens.
        dialog.dismiss();
        // The market: link is tried first. If no app handles it, the http store page opens
        // instead.
        try {
            // packageName is appended as it is, with no encoding.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
