// Stand-in for Google Mobile Ads (not rebuilt here): no ad ever loads, isLoaded() is always false.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    /**
     * Does nothing here; the real class shows the loaded ad full screen.
     */
    public void show() {
    }
}
