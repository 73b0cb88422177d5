/*
 * Colour picker callback that sets the selected text sticker's text colour and redraws the sticker
 * view; with no sticker selected the colour is dropped.
 */
package com.lorvera.myphotocakephotoframe.bdaycard;

import uz.shift.colorpicker.OnColorChangedListener;

class StickerColorListener implements OnColorChangedListener {

    final BirthdayCardActivity activity;

    StickerColorListener(BirthdayCardActivity birthdayCardActivity) {
        activity = birthdayCardActivity;
    }

    @Override // uz.shift.colorpicker.OnColorChangedListener
    public void onColorChanged(int color) {
        if (activity.selectedText != null) {
            try {
                activity.selectedText.setTextColor(color);
                activity.stickerView.invalidate();
            } catch (Exception e) {
                // Failures while recolouring are only printed, so this callback never throws back
                // into the picker.
                e.printStackTrace();
            }
        }
    }
}
