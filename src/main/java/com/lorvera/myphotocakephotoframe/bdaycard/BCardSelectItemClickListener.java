/*
 * Click handler for one card cell, fixed to the position it had at bind time: a tap stores that
 * item's name in AssetPaths and closes the picker with an OK result.
 */
package com.lorvera.myphotocakephotoframe.bdaycard;

import android.view.View;

import com.lorvera.myphotocakephotoframe.mycreation.AssetPaths;

class BCardSelectItemClickListener implements View.OnClickListener {

    final BCardSelectAdapter adapter;

    final int position;

    BCardSelectItemClickListener(BCardSelectAdapter bCardSelectAdapter, int i) {
        adapter = bCardSelectAdapter;
        position = i;
    }

    @Override
    public void onClick(View view) {
        AssetPaths.selectedCardPath = adapter.items.get(position);
        // -1 is Activity.RESULT_OK; the caller reads the pick from AssetPaths.selectedCardPath.
        adapter.activity.setResult(-1);
        adapter.activity.finish();
    }
}
