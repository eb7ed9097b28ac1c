/*
 * Ad listener that keeps an interstitial ready for EnhanceActivity.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import com.google.android.gms.ads.AdListener;

class EnhanceInterstitialListener extends AdListener {
    /**
     * The activity whose loadAd runs on close.
     */
    final EnhanceActivity activity;

    EnhanceInterstitialListener(EnhanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // Loads the next interstitial as soon as the current one is closed.
        activity.loadAd();
    }
}
