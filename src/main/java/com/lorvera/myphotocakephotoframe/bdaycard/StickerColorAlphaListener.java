/*
 * Shadow colour and StickerAlphaSeekBarListener's radius share the activity fields shadowColor and
 * shadowRadius, so whichever control moves, the sticker gets both current values at once.
 */
package com.lorvera.myphotocakephotoframe.bdaycard;

import uz.shift.colorpicker.OnColorChangedListener;

/**
 * Shadow colour callback: stores the colour, then reapplies the shadow together with the current
 * shadowRadius.
 */
class StickerColorAlphaListener implements OnColorChangedListener {

    final BirthdayCardActivity activity;

    StickerColorAlphaListener(BirthdayCardActivity birthdayCardActivity) {
        activity = birthdayCardActivity;
    }

    @Override // uz.shift.colorpicker.OnColorChangedListener
    public void onColorChanged(int color) {
        // With no text sticker selected the colour is not stored either, so a later radius change
        // still uses the earlier colour.
        if (activity.selectedText != null) {
            try {
                activity.shadowColor = color;
              activity.selectedText.setShadow(activity.shadowRadius,activity.shadowColor);

                activity.stickerView.invalidate();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
