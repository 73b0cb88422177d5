/*
 * Shares seekProgress and selectedColor on the activity with ColorPickerListener. This listener
 * writes the progress and the picker writes the color; both then call setShadow with the pair and
 * invalidate the canvas view.
 */
package com.lorvera.myphotocakephotoframe.bdaycake;

import android.content.ActivityNotFoundException;
import android.content.res.Resources;
import android.widget.SeekBar;

import com.lorvera.myphotocakephotoframe.stickerview.ColorSticker;

/**
 * Sets the current sticker's shadow as the seek bar moves, pairing the new progress (radius) with
 * the last picked color.
 */
class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final Birthday_Cake_Activity activity;

    SeekBarListener(Birthday_Cake_Activity birthdayCakeActivity) {
        this.activity = birthdayCakeActivity;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        try {
            ColorSticker stickerView = this.activity.colorSticker;
            if (stickerView != null) {
                // Stored before setShadow reads it back. Example: sliding to 12 and then picking a
                // color makes the picker call setShadow(12, color). A slide made while no sticker
                // exists is not stored, so the picker keeps the older radius.
                this.activity.seekProgress = progress;
                stickerView.setShadow(this.activity.seekProgress, this.activity.selectedColor);
                this.activity.canvasView.invalidate();
            }
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (ArrayIndexOutOfBoundsException e2) {
            e2.printStackTrace();
        } catch (ActivityNotFoundException e3) {
            e3.printStackTrace();
        } catch (Resources.NotFoundException e4) {
            e4.printStackTrace();
        } catch (NullPointerException e5) {
            e5.printStackTrace();
        } catch (StackOverflowError e6) {
            e6.printStackTrace();
        } catch (IllegalArgumentException e7) {
            e7.printStackTrace();
        }
    }

    /**
     * Touch start and end do no work; every progress step is applied at once in onProgressChanged.
     */
    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
