// Stand-in for Material Dialogs (its core is served, but the support libraries it needs are not):
// an AlertDialog with a title, an input field (id android.R.id.input) and two buttons; the
// positive button hands the typed text to the input callback (empty text only where allowed).
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

/**
 * An AlertDialog that holds one EditText, which the Builder fills in; its positive button passes
 * the typed text to the input callback. Where empty input is not allowed, Material Dialogs
 * disables that button while the field is empty, but here the button stays enabled and an empty
 * press closes the dialog without a callback.
 */
public class MaterialDialog extends AlertDialog {
    final EditText inputEditText;
    InputCallback inputCallback;
    boolean allowEmpty;

    MaterialDialog(Context context) {
        super(context);
        inputEditText = new EditText(context);
        inputEditText.setId(android.R.id.input);
        setView(inputEditText);
    }

    public interface InputCallback {
        void onInput(MaterialDialog dialog, CharSequence input);
    }

    class PositiveClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (inputCallback != null && (allowEmpty || inputEditText.length() > 0)) {
                inputCallback.onInput(MaterialDialog.this, inputEditText.getText());
            }
        }
    }

    public static class Builder {
        private final MaterialDialog dialog;

        public Builder(Context context) {
            dialog = new MaterialDialog(context);
        }

        public Builder title(CharSequence title) {
            dialog.setTitle(title);
            return this;
        }

        public Builder positiveText(CharSequence text) {
            dialog.setButton(BUTTON_POSITIVE, text, dialog.new PositiveClickListener());
            return this;
        }

        public Builder negativeText(CharSequence text) {
            dialog.setButton(BUTTON_NEGATIVE, text, (DialogInterface.OnClickListener) null);
            return this;
        }

        public Builder input(CharSequence hint, CharSequence prefill, InputCallback callback) {
            return input(hint, prefill, true, callback);
        }

        public Builder input(CharSequence hint, CharSequence prefill, boolean allowEmpty, InputCallback callback) {
            dialog.inputEditText.setHint(hint);
            dialog.inputEditText.setText(prefill);
            dialog.allowEmpty = allowEmpty;
            dialog.inputCallback = callback;
            return this;
        }

        public MaterialDialog show() {
            dialog.show();
            return dialog;
        }
    }
}
