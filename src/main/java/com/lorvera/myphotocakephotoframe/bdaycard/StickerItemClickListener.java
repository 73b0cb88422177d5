/*
 * On a tap, stores the sticker's asset name in the static AssetPaths.selectedStickerPath and sets
 * the result code -1. It then finishes StickerActivity and asks it to show its interstitial. The
 * path is stored first, so it is set before the activity finishes.
 */
package com.lorvera.myphotocakephotoframe.bdaycard;

import android.view.View;

import com.lorvera.myphotocakephotoframe.mycreation.AssetPaths;

class StickerItemClickListener implements View.OnClickListener {
    final StickerAdapter adapter;
    final int position;

    StickerItemClickListener(StickerAdapter stickerAdapter, int position) {
        this.adapter = stickerAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        AssetPaths.selectedStickerPath = (String)this.adapter.stickerPaths.get(this.position);
        this.adapter.activity.setResult(-1);
        this.adapter.activity.finish();
        StickerActivity.showInterstitial();
    }
}
