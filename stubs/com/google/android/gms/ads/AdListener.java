// Stand-in for Google Mobile Ads' AdListener (an ad service, not rebuilt here): the stand-in never
// serves an ad, so none of these callbacks is ever called by it.
package com.google.android.gms.ads;

public class AdListener {
    /** The ad was closed. */
    public void onAdClosed() {
    }

    /** An ad was loaded. */
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
