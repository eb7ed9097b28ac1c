/*
 * Click handler bound to one photo Uri and its options dialog; it updates GalleryActivity's shared
 * photoList and photoAdapter together.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;

/**
 * Closes the options dialog, deletes the photo's file and drops it from the grid; after the last
 * one, the no-photos label shows.
 */
class DeleteClickListener implements View.OnClickListener {
    final GalleryActivity activity;
    private final Uri uri;
    private final Dialog dialog;

    DeleteClickListener(GalleryActivity activity, Uri uri, Dialog dialog) {
        this.activity = activity;
        this.uri = uri;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.deleteImage(uri);
        // The Uri must leave photoList before notifyDataSetChanged, so the grid redraws without
        // it.
        activity.photoList.remove(uri);
        activity.photoAdapter.notifyDataSetChanged();
        // Checked after the removal, so the label shows only when the last photo has been removed.
        if (activity.photoList.isEmpty()) activity.findViewById(R.id.txt_nopics).setVisibility(View.VISIBLE);
    }
}
