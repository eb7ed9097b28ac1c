/*
 * Tap handler on HtmlPageActivity that opens the running app's market details page, with the id
 * read from the activity's package name at click time.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class RateClickListener implements View.OnClickListener {
    final HtmlPageActivity activity;

    RateClickListener(HtmlPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // startActivity throws when no app handles market: URIs; the tap is then ignored.
        try {
            // The tapped view is not used, so any view wired to this listener does the same.
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (Exception e) {
        }
    }
}
