package com.lorvera.myphotocakephotoframe.bdaycard;

import uz.shift.colorpicker.c_2;

/**
 * Does the same as StickerColorListener: sets the selected text's colour and redraws, or nothing
 * without a selection.
 */
class StickerTintListener implements c_2 {

    final BirthdayCardActivity activity;

    StickerTintListener(BirthdayCardActivity birthdayCardActivity) {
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
