/*
 * Click handler bound to one photo Uri and its options dialog, which opens OrientationActivity.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Closes the options dialog and starts editing the photo from the size screen.
 */
class EditClickListener implements View.OnClickListener {
    final GalleryActivity activity;
    private final Uri uri;
    private final Dialog dialog;

    EditClickListener(GalleryActivity activity, Uri uri, Dialog dialog) {
        this.activity = activity;
        this.uri = uri;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // The Uri travels as the intent's data, with no extras.
        activity.startActivity(new Intent(activity, OrientationActivity.class).setData(uri));
    }
}
