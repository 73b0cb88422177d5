/*
 * Colour picker callback that recolours the selected text sticker's text, just as
 * StickerColorListener does, then redraws; with no selection the colour is ignored.
 */
package com.lorvera.myphotocakephotoframe.bdaycard;

import uz.shift.colorpicker.OnColorChangedListener;

class StickerTintListener implements OnColorChangedListener {

    final BirthdayCardActivity activity;

    StickerTintListener(BirthdayCardActivity birthdayCardActivity) {
        activity = birthdayCardActivity;
    }

    @Override // uz.shift.colorpicker.OnColorChangedListener
    public void onColorChanged(int color) {
        if (activity.selectedText != null) {
            try {
                activity.selectedText.setTextColor(color);
                activity.stickerView.invalidate();
            } catch (Exception e) {
                // Exceptions are printed, never passed back to the picker.
                e.printStackTrace();
            }
        }
    }
}
