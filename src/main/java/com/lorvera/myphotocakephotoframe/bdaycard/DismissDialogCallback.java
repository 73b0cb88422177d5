/*
 * Input callback that discards whatever text was entered and only dismisses the dialog, so no
 * sticker is added or changed.
 */
package com.lorvera.myphotocakephotoframe.bdaycard;

import com.afollestad.materialdialogs.MaterialDialog;

class DismissDialogCallback implements MaterialDialog.InputCallback {

    final BirthdayCardActivity activity;

    DismissDialogCallback(BirthdayCardActivity birthdayCardActivity) {
        activity = birthdayCardActivity;
    }

    @Override // com.afollestad.materialdialogs.MaterialDialog.InputCallback
    public void onInput(MaterialDialog dialog, CharSequence charSequence) {
        dialog.dismiss();
    }
}
