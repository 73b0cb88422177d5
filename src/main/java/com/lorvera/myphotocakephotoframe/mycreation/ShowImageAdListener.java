package com.lorvera.myphotocakephotoframe.mycreation;

import com.google.android.gms.ads.AdListener;

/**
 * Hands onAdClosed() on to ShowImage.onAdDismissed, with no other work.
 */
class ShowImageAdListener extends AdListener {
    final ShowImage activity;

    ShowImageAdListener(ShowImage activity) {
        this.activity = activity;
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdClosed() {
        activity.onAdDismissed();
    }
}
