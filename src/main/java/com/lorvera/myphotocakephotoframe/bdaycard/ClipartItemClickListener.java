/*
 * Click handler for one clipart cell: it stores the path at its fixed position in
 * AssetPaths.selectedClipart, closes the picker with an OK result, then asks the picker's static
 * helper to show an interstitial.
 */
package com.lorvera.myphotocakephotoframe.bdaycard;

import android.view.View;

import com.lorvera.myphotocakephotoframe.mycreation.AssetPaths;

class ClipartItemClickListener implements View.OnClickListener {

    final ClipartAdapter adapter;

    final int position;

    ClipartItemClickListener(ClipartAdapter clipartAdapter, int i) {
        adapter = clipartAdapter;
        position = i;
    }

    @Override
    public void onClick(View view) {
        AssetPaths.selectedClipart = adapter.clipartPaths.get(position);
        adapter.activity.setResult(-1);
        adapter.activity.finish();
        Birthday_Clipart_SelectActivity.showInterstitial();
    }
}
