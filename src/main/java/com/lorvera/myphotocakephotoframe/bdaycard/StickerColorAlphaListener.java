package com.lorvera.myphotocakephotoframe.bdaycard;

import uz.shift.colorpicker.OnColorChangedListener;

/**
 * Shadow colour callback: stores the colour, then reapplies the shadow together with the current
 * defaultSpanCount.
 */
class StickerColorAlphaListener implements OnColorChangedListener {

    final BirthdayCardActivity activity;

    StickerColorAlphaListener(BirthdayCardActivity birthdayCardActivity) {
        activity = birthdayCardActivity;
    }

    @Override // uz.shift.colorpicker.OnColorChangedListener
    public void onColorChanged(int i) {
        if (activity.selectedText != null) {
            try {
                // The colour is stored only while text is selected; otherwise the pick is dropped.
                activity.defaultBackgroundColor = i;
              activity.selectedText.setShadow(activity.defaultSpanCount,activity.defaultBackgroundColor);

                activity.stickerView.invalidate();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
