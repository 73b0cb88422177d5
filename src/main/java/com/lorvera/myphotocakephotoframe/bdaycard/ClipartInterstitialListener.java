package com.lorvera.myphotocakephotoframe.bdaycard;

import com.google.android.gms.ads.AdListener;

/**
 * Hands onAdClosed() on to the static Birthday_Clipart_SelectActivity.onAdDismissed, with no other
 * work.
 */
class ClipartInterstitialListener extends AdListener {

    final Birthday_Clipart_SelectActivity activity;

    ClipartInterstitialListener(Birthday_Clipart_SelectActivity birthday_Clipart_SelectActivity) {
        activity = birthday_Clipart_SelectActivity;
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdClosed() {
        Birthday_Clipart_SelectActivity.onAdDismissed();
    }
}
