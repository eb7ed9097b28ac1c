package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.view.View;

class CollapseGroupsListener implements View.OnClickListener {
    final OrientationActivity activity;

    CollapseGroupsListener(OrientationActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // Collapses groups 0 to 3 only. Any further groups stay as they are.
        activity.countryList.collapseGroup(0);
        activity.countryList.collapseGroup(1);
        activity.countryList.collapseGroup(2);
        activity.countryList.collapseGroup(3);
    }
}
