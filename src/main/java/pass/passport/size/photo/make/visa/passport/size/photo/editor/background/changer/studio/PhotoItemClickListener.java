/*
 * Grid tap handler that maps the tapped position back to a photo Uri in GalleryActivity's list.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the options dialog for the tapped photo.
 */
class PhotoItemClickListener implements AdapterView.OnItemClickListener {
    final GalleryActivity activity;

    PhotoItemClickListener(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Indexes activity.photoList directly, so it must be the list the adapter shows, in the
        // same order.
        activity.showOptionsDialog((Uri) activity.photoList.get(position));
    }
}
