package com.lorvera.myphotocakephotoframe.bdaycard;

import com.google.android.gms.ads.AdListener;

/**
 * Hands onAdClosed() on to BirthdayCardActivity.onInterstitialClosed, with no other work.
 */
class BirthdayCardInterstitialListener extends AdListener {

    /**
     * Set once in the constructor; onAdClosed calls onInterstitialClosed on exactly this instance,
     * not on whichever card activity is newest.
     */
    final BirthdayCardActivity activity;

    BirthdayCardInterstitialListener(BirthdayCardActivity birthdayCardActivity) {
        activity = birthdayCardActivity;
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdClosed() {
        activity.onInterstitialClosed();
    }
}
