/*
 * Dialog button handler for ShareImageActivity that builds a market: link from the activity's own
 * package name.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens this app's store page. Without a store app nothing opens.
 */
class RateYesListener implements DialogInterface.OnClickListener {
    final ShareImageActivity activity;

    RateYesListener(ShareImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Neither the dialog nor which is read, so any button it is attached to behaves the same;
        // any start failure is swallowed.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (Exception e) {
        }
    }
}
