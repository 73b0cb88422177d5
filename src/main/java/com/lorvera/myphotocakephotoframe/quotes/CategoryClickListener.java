/*
 * Opens BirthdayQuataListAcitivity for one category, passing its id as "cat_id" and its name as
 * "cat_name" from the adapter's arrays at the stored position, then asks MainAct to show an
 * interstitial.
 */
package com.lorvera.myphotocakephotoframe.quotes;

import android.content.Intent;
import android.view.View;

class CategoryClickListener implements View.OnClickListener {
    final CategoryAdapter adapter;
    final int position;
    CategoryClickListener(CategoryAdapter ca, int position){
        this.adapter = ca;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, BirthdayQuataListAcitivity.class);
        String categoryId = this.adapter.categoryIds[this.position];
        String categoryName = this.adapter.categoryNames[this.position];
        intent.putExtra("cat_id", categoryId);
        intent.putExtra("cat_name", categoryName);
        this.adapter.context.startActivity(intent);
        MainAct.showInterstitial();
    }
}
