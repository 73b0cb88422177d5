/*
 * Opens the greeting pager when a list row is tapped, handing it the owning screen's full greeting
 * list and the tapped index. After the pager has been started, it asks that screen to show an
 * interstitial.
 */
package com.lorvera.myphotocakephotoframe.quotes;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class MessageClickListener implements AdapterView.OnItemClickListener {
    final BirthdayQuataListAcitivity activity;
    MessageClickListener(BirthdayQuataListAcitivity bQA){
        this.activity = bQA;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this.activity, BirthdayQuetespagerActivity.class);
        intent.putStringArrayListExtra("greetings", this.activity.greetings);
        intent.putExtra("position", position);
        this.activity.startActivity(intent);
        this.activity.showInterstitial();
    }
}
