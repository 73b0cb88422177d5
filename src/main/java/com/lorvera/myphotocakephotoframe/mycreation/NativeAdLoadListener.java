package com.lorvera.myphotocakephotoframe.mycreation;

import com.google.android.gms.ads.AdListener;

/**
 * Listener for the native ad request of the share screen; it overrides nothing.
 */
class NativeAdLoadListener extends AdListener {
    final Activity_MyApp_DeleteSha activity;

    NativeAdLoadListener(Activity_MyApp_DeleteSha activity_MyApp_DeleteSha) {
        this.activity = activity_MyApp_DeleteSha;
    }
}
