/*
 * Each instance binds one grid position to its adapter. A click writes that position to the
 * activity as a string and looks up the font name in the adapter's items. It gets the matching
 * typeface from the adapter's provider and sets it on the current sticker, then redraws the canvas
 * and rebinds the grid.
 */
package com.lorvera.myphotocakephotoframe.bdaycake;

import android.content.ActivityNotFoundException;
import android.content.res.Resources;
import android.view.View;

/**
 * Applies the font at a fixed grid position to the current color sticker and outlines that row.
 */
class ItemClickListener implements View.OnClickListener {
    final Birthday_Cake_Activity.GridAdapter parent;
    final int position;

    ItemClickListener(Birthday_Cake_Activity.GridAdapter gridAdapter, int position) {
        this.parent = gridAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        try {
            // With no current sticker the click does nothing, so the selection is not recorded
            // either.
            if (this.parent.activity.colorSticker != null) {
                // Set before notifyDataSetChanged so the rebound rows see the new selection.
                this.parent.activity.selectedPosition = String.valueOf(this.position);
                this.parent.activity.colorSticker.setTypeface(this.parent.provider.getTypeface(this.parent.items.get(this.position)));
                this.parent.activity.canvasView.invalidate();
                this.parent.notifyDataSetChanged();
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
