/*
 * Forwards a tap on the gallery button to showAdThenOpenAlbum, which shows a loaded interstitial
 * first or else opens the album.
 */
package com.lorvera.myphotocakephotoframe.mycreation;

import android.view.View;

class GalleryClickListener implements View.OnClickListener {
    final Activity_MyApp_DeleteSha activity;

    GalleryClickListener(Activity_MyApp_DeleteSha activity_MyApp_DeleteSha) {
        this.activity = activity_MyApp_DeleteSha;
    }

    public void onClick(View v) {
        this.activity.showAdThenOpenAlbum();
    }
}
