package com.lorvera.myphotocakephotoframe.bdaycake;

import android.content.ActivityNotFoundException;
import android.content.res.Resources;

import com.lorvera.myphotocakephotoframe.stickerview.ColorSticker;

import uz.shift.colorpicker.OnColorChangedListener;

/**
 * Pushes a picked color onto the shadow of the activity's current color sticker and redraws the
 * canvas.
 */
class ColorPickerListener implements OnColorChangedListener {
    final Birthday_Cake_Activity activity;

    ColorPickerListener(Birthday_Cake_Activity birthdayCakeActivity) {
        this.activity = birthdayCakeActivity;
    }

    @Override // uz.shift.colorpicker.OnColorChangedListener
    public void onColorChanged(int color) {
        try {
            ColorSticker stickerView = this.activity.colorSticker;
            if (stickerView != null) {
                // Stored before setShadow, which reads it back from the activity. The seek bar
                // listener reuses this field, so the color survives later slides. With no sticker,
                // the color is not remembered.
                this.activity.selectedColor = color;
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
}
