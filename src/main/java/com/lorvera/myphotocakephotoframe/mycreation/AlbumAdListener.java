package com.lorvera.myphotocakephotoframe.mycreation;

import com.google.android.gms.ads.AdListener;

/**
 * Hands onAdClosed() on to Albulm.onAdDismissed, with no other work.
 */
class AlbumAdListener extends AdListener {
    final Albulm activity;

    AlbumAdListener(Albulm activity) {
        this.activity = activity;
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdClosed() {
        activity.onAdDismissed();
    }
}
