/*
 * Links GalleryActivity's interstitial to its reload step; only onAdClosed is overridden, so
 * failed loads and other ad events fall through to AdListener's empty defaults.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import com.google.android.gms.ads.AdListener;

class GalleryInterstitialListener extends AdListener {
    final GalleryActivity activity;

    GalleryInterstitialListener(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // Loads the next interstitial as soon as the current one is closed.
        activity.loadInterstitial();
    }
}
