package com.lorvera.myphotocakephotoframe.bdaycard;

import com.google.android.gms.ads.AdListener;

/**
 * Hands onAdClosed() on to BCardSelectActivity.onAdDismissed, with no other work.
 */
class BCardSelectInterstitialListener extends AdListener {

    final BCardSelectActivity activity;

    BCardSelectInterstitialListener(BCardSelectActivity bCardSelectActivity) {
        activity = bCardSelectActivity;
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdClosed() {
        activity.onAdDismissed();
    }
}
