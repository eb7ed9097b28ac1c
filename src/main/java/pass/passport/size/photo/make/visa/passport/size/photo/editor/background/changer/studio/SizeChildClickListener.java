/*
 * Handles a pick in the expandable list of photo sizes: the chosen PhotoSizeInfo becomes the crop
 * aspect ratio, its drawable and texts fill the preview views, the size dialog closes, and the
 * choice is saved under "prevSize" in the preferences.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ExpandableListView;

final class SizeChildClickListener implements ExpandableListView.OnChildClickListener {
    final CropPhotoActivity activity;
    private final Dialog sizeDialog;

    SizeChildClickListener(CropPhotoActivity cropPhotoActivity, Dialog dialog) {
        activity = cropPhotoActivity;
        sizeDialog = dialog;
    }

    @Override
    public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
        // The cast relies on every child of the adapter being a PhotoSizeInfo; any other child
        // type throws ClassCastException here.
        activity.currentRatio = (PhotoSizeInfo) expandableListView.getExpandableListAdapter().getChild(groupPosition, childPosition);
        activity.cropImageView.setAspectRatio(activity.currentRatio.getWidth(), activity.currentRatio.getHeight());
        sizeDialog.dismiss();
        SharedPreferences.Editor editor = activity.prefs.edit();
        // The drawable id is also stored in OrientationActivity's static selectedFlagId, shared
        // state that lives outside this activity.
        OrientationActivity.selectedFlagId = activity.currentRatio.getDrawableId();
        activity.mainImage.setImageResource(activity.currentRatio.getDrawableId());
        activity.flagImage.setImageResource(activity.currentRatio.getDrawableId());
        activity.headText.setText(activity.currentRatio.getHeadText());
        activity.descText.setText(activity.currentRatio.getDescText());
        // The size is saved in its toString() form, so anything that reads prevSize depends on
        // that format; the edit is written only when commit() runs at the end.
        editor.putString("prevSize", activity.currentRatio.toString());
        activity.buttonsLayout.setVisibility(View.GONE);
        activity.flagLayout.setVisibility(View.VISIBLE);
        editor.commit();
        // Returning false reports the click to the list view as not handled.
        return false;
    }
}
