package com.lorvera.myphotocakephotoframe.bdaycard;

import android.widget.SeekBar;

/**
 * Shadow seek bar: progress goes into shadowRadius, and the shadow is reapplied with the
 * current shadowColor.
 */
class StickerAlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final BirthdayCardActivity activity;

    StickerAlphaSeekBarListener(BirthdayCardActivity birthdayCardActivity) {
        activity = birthdayCardActivity;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Runs for both user and programmatic changes; without a selection even shadowRadius
        // stays the same.
        if (activity.selectedText != null) {
            try {
                activity.shadowRadius = progress;
                activity.selectedText.setShadow(activity.shadowRadius,activity.shadowColor);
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
