/*
 * On any click, collapses the first four groups (positions 0 to 3) of the orientation screen's
 * expandable list. Any group past index 3 is left as it is.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.view.View;

class CollapseGroupsListener implements View.OnClickListener {
    final OrientationActivity activity;

    CollapseGroupsListener(OrientationActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.expListView.collapseGroup(0);
        activity.expListView.collapseGroup(1);
        activity.expListView.collapseGroup(2);
        activity.expListView.collapseGroup(3);
    }
}
