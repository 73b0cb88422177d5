// Stand-in for Google Mobile Ads' native AdLoader (an ad service, not rebuilt here): it never
// loads an ad.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdLoader {
    AdLoader() {
    }

    public void loadAd(AdRequest request) {
    }

    public static final class Builder {
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader();
        }
    }
}
