package com.lorvera.myphotocakephotoframe.bdaycard;

import uz.shift.colorpicker.c_2;

/**
 * Colour picker callback that sets the selected text's colour; it does nothing while no text is
 * selected.
 */
class StickerColorListener implements c_2 {

    final BirthdayCardActivity activity;

    StickerColorListener(BirthdayCardActivity birthdayCardActivity) {
        activity = birthdayCardActivity;
    }

    @Override // uz.shift.colorpicker.c_2
    public void a(int i) {
        if (activity.selectedText != null) {
            try {
                activity.selectedText.setTextColor(i);
                activity.stickerView.invalidate();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
