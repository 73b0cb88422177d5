package com.lorvera.myphotocakephotoframe.bdaycake;

import android.content.Intent;
import android.view.View;

/**
 * Opens Birthday_Cake_Activity with the tapped cake's asset name as the "cake" extra.
 */
class SelectItemClickListener implements View.OnClickListener {
    final SelectAdapter adapter;
    final int position;

    SelectItemClickListener(SelectAdapter selectAdapter, int position) {
        this.adapter = selectAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Intent intent = new Intent(this.adapter.activity, Birthday_Cake_Activity.class);
        intent.putExtra("cake", this.adapter.items.get(this.position));
        this.adapter.activity.startActivity(intent);
    }
}
