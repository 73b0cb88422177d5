/*
 * Click handler for one font cell: with a text sticker selected it stores the position as a
 * string, applies that font's typeface, redraws the sticker view and rebinds all font cells;
 * otherwise the tap changes nothing.
 */
package com.lorvera.myphotocakephotoframe.bdaycard;

import android.view.View;

class FontItemClickListener implements View.OnClickListener {

    final BirthdayCardActivity.FontAdapter adapter;

    final int position;

    FontItemClickListener(BirthdayCardActivity.FontAdapter fontAdapter, int i) {
        adapter = fontAdapter;
        position = i;
    }

    @Override
    public void onClick(View view) {
        if (adapter.activity.selectedText != null) {
            adapter.activity.selectedFontIndex = String.valueOf(position);
            adapter.activity.selectedText.setTypeface(adapter.fontLoader.getTypeface(adapter.fontNames.get(position)));
            adapter.activity.stickerView.invalidate();
            adapter.notifyDataSetChanged();
        }
    }
}
