/*
 * Handles a tap on a size entry in the dialog's expandable list. The tapped child becomes the
 * activity's current PhotoSizeInfo, the dialog closes, the choice is saved and the flag button
 * shows the entry's drawable.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ExpandableListView;

class OrientationChildClickListener implements ExpandableListView.OnChildClickListener {
    private final Dialog dialog;
    final OrientationActivity activity;

    OrientationChildClickListener(OrientationActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // The cast assumes every child of the adapter is a PhotoSizeInfo. Any other type throws
        // ClassCastException.
        activity.toolHelper = (PhotoSizeInfo) parent.getExpandableListAdapter().getChild(groupPosition, childPosition);

        dialog.dismiss();

        SharedPreferences.Editor editShared = activity.prefs.edit();
        // The entry is saved as its toString text under prevSize, not as structured fields.
        editShared.putString("prevSize", activity.toolHelper.toString());
        editShared.commit();

        // selectedFlagId is static, so the chosen flag is shared by every OrientationActivity
        // instance.
        OrientationActivity.selectedFlagId = activity.toolHelper.getDrawableId();
        activity.flagBtn.setBackgroundResource(OrientationActivity.selectedFlagId);

        // Returning false tells the list the click was not fully handled.
        return false;
    }
}
