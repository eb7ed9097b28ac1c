package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import com.google.android.gms.ads.AdListener;

class StraightenAdCloseListener extends AdListener {
    final StraightenActivity activity;

    StraightenAdCloseListener(StraightenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // Once an ad is closed, the next one is requested.
        this.activity.loadAd();
    }
}
