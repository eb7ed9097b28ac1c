// Stand-in for Google Mobile Ads (not rebuilt here): no ad ever loads.
package com.google.android.gms.ads;

public final class AdRequest {
    public static final class Builder {
        public Builder tagForChildDirectedTreatment(boolean tag) {
            // The tag is dropped here; the real builder records it in the request.
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
