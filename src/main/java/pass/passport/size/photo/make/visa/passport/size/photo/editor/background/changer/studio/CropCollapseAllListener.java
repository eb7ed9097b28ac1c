/*
 * On click, collapses the first four groups of the crop activity's ratio list.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.view.View;

class CropCollapseAllListener implements View.OnClickListener {
    final CropPhotoActivity activity;

    CropCollapseAllListener(CropPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only indices 0 to 3 are collapsed, so any group at index 4 or higher stays as it is.
        this.activity.ratioListView.collapseGroup(0);
        this.activity.ratioListView.collapseGroup(1);
        this.activity.ratioListView.collapseGroup(2);
        this.activity.ratioListView.collapseGroup(3);
    }
}
