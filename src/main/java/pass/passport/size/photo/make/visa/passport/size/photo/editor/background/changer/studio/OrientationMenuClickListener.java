package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.view.View;

class OrientationMenuClickListener implements View.OnClickListener {
    final OrientationActivity activity;
OrientationMenuClickListener(OrientationActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // Every click toggles the side menu owned by the activity's adHelper.
        activity.adHelper.toggleMenu();
    }
}
