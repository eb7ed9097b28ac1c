/*
 * Handler on GalleryActivity's options dialog that passes the chosen photo to ShareImageActivity;
 * the Uri and dialog are fixed when the listener is built.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Closes the options dialog and shows the photo on the saved-photo screen.
 */
class OpenClickListener implements View.OnClickListener {
    final GalleryActivity activity;
    private final Uri uri;
    private final Dialog dialog;

    OpenClickListener(GalleryActivity activity, Uri uri, Dialog dialog) {
        this.activity = activity;
        this.uri = uri;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        Intent intent = new Intent(activity, ShareImageActivity.class);
        // Sent as a string under "uri", the same key and form SaveImageRunnable uses, so
        // ShareImageActivity gets photos from both paths alike.
        intent.putExtra("uri", uri.toString());
        activity.startActivity(intent);
    }
}
