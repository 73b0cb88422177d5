/*
 * Tracks which text sticker the card editor works on. Of the sticker view's callbacks, only a
 * click does anything: a ColorSticker is selected in the view and stored as activity.selectedText,
 * the sticker that the colour, shadow and font handlers read and edit. Adding, deleting, dragging,
 * zooming and flipping are ignored here.
 */
package com.lorvera.myphotocakephotoframe.bdaycard;

import com.lorvera.myphotocakephotoframe.stickerview.ColorSticker;
import com.lorvera.myphotocakephotoframe.stickerview.Sticker;
import com.lorvera.myphotocakephotoframe.stickerview.StickerView;

class StickerSelectionListener implements StickerView.StickerOperationListener {

    final BirthdayCardActivity activity;

    StickerSelectionListener(BirthdayCardActivity birthdayCardActivity) {
        activity = birthdayCardActivity;
    }

    @Override // com.lorvera.myphotocakephotoframe.stickerview.StickerView.StickerOperationListener
    public void onStickerAdded(Sticker sticker) {
    }

    @Override // com.lorvera.myphotocakephotoframe.stickerview.StickerView.StickerOperationListener
    public void onStickerDeleted(Sticker sticker) {
    }

    @Override // com.lorvera.myphotocakephotoframe.stickerview.StickerView.StickerOperationListener
    public void onStickerDragFinished(Sticker sticker) {
    }

    @Override // com.lorvera.myphotocakephotoframe.stickerview.StickerView.StickerOperationListener
    public void onStickerClicked(Sticker sticker) {
        // Clicks on other sticker types leave selectedText as it was, so the editors keep acting
        // on the earlier text sticker.
        if (sticker instanceof ColorSticker) {
            activity.stickerView.selectSticker(sticker);
            activity.selectedText = (ColorSticker) sticker;
            activity.stickerView.invalidate();
        }}

    @Override // com.lorvera.myphotocakephotoframe.stickerview.StickerView.StickerOperationListener
    public void onStickerZoomFinished(Sticker sticker) {
    }

    @Override // com.lorvera.myphotocakephotoframe.stickerview.StickerView.StickerOperationListener
    public void onStickerFlipped(Sticker sticker) {
    }
}
