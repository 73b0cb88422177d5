package com.lorvera.myphotocakephotoframe.mycreation;

import com.google.android.gms.ads.AdListener;

/**
 * Opens the album from onAdClosed(), the path showAdThenOpenAlbum leaves to this listener.
 */
class ShareAdListener extends AdListener {
    final Activity_MyApp_DeleteSha activity;

    ShareAdListener(Activity_MyApp_DeleteSha activity_MyApp_DeleteSha) {
        this.activity = activity_MyApp_DeleteSha;
    }

    public void onAdClosed() {
        this.activity.openAlbum();
    }
}
