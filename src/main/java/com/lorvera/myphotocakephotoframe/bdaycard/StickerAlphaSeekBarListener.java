package com.lorvera.myphotocakephotoframe.bdaycard;

import android.widget.SeekBar;

/**
 * Shadow seek bar: progress goes into defaultSpanCount, and the shadow is reapplied with the
 * current defaultBackgroundColor.
 */
class StickerAlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final BirthdayCardActivity activity;

    StickerAlphaSeekBarListener(BirthdayCardActivity birthdayCardActivity) {
        activity = birthdayCardActivity;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Runs for both user and programmatic changes; without a selection even defaultSpanCount
        // stays the same.
        if (activity.selectedText != null) {
            try {
                activity.defaultSpanCount = i;
                activity.selectedText.setShadow(activity.defaultSpanCount,activity.defaultBackgroundColor);
                activity.stickerView.invalidate();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
