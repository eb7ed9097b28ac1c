package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.view.View;

class StraightenResetListener implements View.OnClickListener {
    final StraightenActivity activity;

    StraightenResetListener(StraightenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // This click only asks the ad helper to show an ad.
        this.activity.adHelper.toggleMenu();
    }
}
