/*
 * Input callback that converts the dialog's entered text to a String and hands it to the card
 * activity's addStickerText; the dialog object itself is left untouched here.
 */
package com.lorvera.myphotocakephotoframe.bdaycard;

import com.afollestad.materialdialogs.MaterialDialog;

class TextInputCallback implements MaterialDialog.InputCallback {

    final BirthdayCardActivity activity;

    TextInputCallback(BirthdayCardActivity birthdayCardActivity) {
        activity = birthdayCardActivity;
    }

    @Override // com.afollestad.materialdialogs.MaterialDialog.InputCallback
    public void onInput(MaterialDialog dialog, CharSequence charSequence) {
        activity.addStickerText(charSequence.toString());
    }
}
