/*
 * Shows one birthday greeting in an editable field and lets the user reset it, share it through an
 * ACTION_SEND intent, or copy it to the clipboard. The greeting arrives in the fragment arguments
 * under "greetingText" and is kept unchanged in greetingText, while share and copy send whatever
 * the field holds at click time. onClick is the single listener for all three buttons and routes
 * by view id. The fragment reports itself to its BirthdayQuetespagerActivity as the current page
 * once it is both resumed and user-visible, tracked by two flags that the lifecycle and visibility
 * callbacks update in either order.
 */
package com.lorvera.myphotocakephotoframe.quotes;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.lorvera.myphotocakephotoframe.R;

public class BirthdayWishFragment extends Fragment implements View.OnClickListener {
    ImageView eraseButton;
    SharedPreferences preferences;
    ImageView sendButton;
    ImageView copyButton;
    /**
     * Original greeting from the arguments; the erase button restores the field to this value.
     */
    private String greetingText;
    private EditText messageEditText;
    private int position;
    /**
     * True between onResume() and onPause(); setUserVisibleHint() reads it to decide whether to
     * register.
     */
    private boolean resumed;
    /**
     * Last value passed to setUserVisibleHint(); onResume() registers only when this is true.
     */
    private boolean userVisible;

    /**
     * Casts the result of getActivity() to BirthdayQuetespagerActivity, so any other host throws
     * ClassCastException here.
     */
    private void registerWithActivity() {
        ((BirthdayQuetespagerActivity) this.getActivity()).setCurrentFragment(this);
    }

    /**
     * Covers the case where the page became visible before it resumed: setUserVisibleHint(true)
     * arrives first, and this call completes the pair.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.resumed = true;
        if (this.userVisible) {
            this.registerWithActivity();
        }
    }

    /**
     * Called when the Fragment is no longer resumed.
     */
    @Override
    public void onPause() {
        super.onPause();
        this.resumed = false;
    }

    /**
     * Needs an arguments bundle; if getArguments() returns null, the first read throws
     * NullPointerException before any button is wired. Passing false leaves attaching the inflated
     * view to the container.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ViewGroup rootView = (ViewGroup) layoutInflater.inflate(
                R.layout.quetesfragment_birthday, viewGroup, false);
        this.messageEditText = (EditText) rootView.findViewById(R.id.edittext);
        // greetingText is not changed after this point. Reset uses it, while share and copy read
        // the edit field.
        this.greetingText = this.getArguments().getString("greetingText");
        this.position = this.getArguments().getInt("position");
        this.eraseButton = (ImageView) rootView.findViewById(R.id.btn_erase);
        this.eraseButton.setOnClickListener(this);
        this.sendButton = (ImageView) rootView.findViewById(R.id.btn_sendii);
        this.sendButton.setOnClickListener(this);
        this.copyButton = (ImageView) rootView.findViewById(R.id.button_copy);
        this.copyButton.setOnClickListener(this);
        // Seeds the field with the original greeting; later edits live only in the field until
        // reset.
        this.messageEditText.setText(this.greetingText);
        this.preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // The font asset is loaded again each time onCreateView() creates the view.
        this.messageEditText.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "AvenirLTStd-Medium.otf"));
        return rootView;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * Stores the new hint before checking, so a later onResume() sees it.
     */
    @Override
    public void setUserVisibleHint(boolean bl) {
        super.setUserVisibleHint(bl);
        // Either flag can become true last, so both this method and onResume() check the pair before
        // registering.
        this.userVisible = bl;
        if (this.userVisible && this.resumed) {
            this.registerWithActivity();
        }
    }

    /**
     * Copies the greeting as edited in messageEditText, under the clip label Birthday wish text.
     */
    public void copyText() {
        ((ClipboardManager) this.getActivity().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Birthday wish text", this.messageEditText.getText().toString()));
        Toast.makeText(this.getContext(), "Copied", Toast.LENGTH_SHORT).show();
    }

    /**
     * The intent names no target component, so the system resolves a handler for text/plain; if
     * none exists, startActivity throws ActivityNotFoundException, which onClick catches and only
     * prints.
     */
    public void shareText() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(android.content.Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, messageEditText
                .getText().toString());
        sendIntent.setType("text/plain");
        BirthdayWishFragment birthdayWishFragment = this;
        birthdayWishFragment.startActivity(sendIntent);
    }

    public void resetText() {
        // Discards edits by restoring the text read in onCreateView().
        this.messageEditText.setText(this.greetingText);
    }

    /**
     * Each branch runs one action inside its own try and returns on every path; the listed
     * exceptions and errors are printed and swallowed, so a failed action shows the user no
     * message.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_erase) {
            try {
                this.resetText();
                return;
            } catch (OutOfMemoryError outOfMemoryError) {
                outOfMemoryError.printStackTrace();
                return;
            } catch (ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException) {
                arrayIndexOutOfBoundsException.printStackTrace();
                return;
            } catch (ActivityNotFoundException activityNotFoundException) {
                activityNotFoundException.printStackTrace();
                return;
            } catch (Resources.NotFoundException notFoundException) {
                notFoundException.printStackTrace();
                return;
            } catch (NullPointerException nullPointerException) {
                nullPointerException.printStackTrace();
                return;
            } catch (StackOverflowError stackOverflowError) {
                stackOverflowError.printStackTrace();
                return;
            } catch (IllegalArgumentException illegalArgumentException) {
                illegalArgumentException.printStackTrace();
                return;
            }
        } else if (view.getId() == R.id.btn_sendii) {
            try {
                this.shareText();
                return;
            } catch (OutOfMemoryError outOfMemoryError) {
                outOfMemoryError.printStackTrace();
                return;
            } catch (ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException) {
                arrayIndexOutOfBoundsException.printStackTrace();
                return;
            } catch (ActivityNotFoundException activityNotFoundException) {
                activityNotFoundException.printStackTrace();
                return;
            } catch (Resources.NotFoundException notFoundException) {
                notFoundException.printStackTrace();
                return;
            } catch (NullPointerException nullPointerException) {
                nullPointerException.printStackTrace();
                return;
            } catch (StackOverflowError stackOverflowError) {
                stackOverflowError.printStackTrace();
                return;
            } catch (IllegalArgumentException illegalArgumentException) {
                illegalArgumentException.printStackTrace();
                return;
            }
        } else {
            // Clicks from any view other than the three buttons are ignored.
            if (view.getId() != R.id.button_copy) {
                return;
            }
            try {
                this.copyText();
                // Reached only after copyText() returns; if copying throws, control leaves for a
                // catch before this line, so no interstitial is shown.
                BirthdayQuetespagerActivity.showInterstitial();
                return;
            } catch (OutOfMemoryError outOfMemoryError) {
                outOfMemoryError.printStackTrace();
                return;
            } catch (ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException) {
                arrayIndexOutOfBoundsException.printStackTrace();
                return;
            } catch (ActivityNotFoundException activityNotFoundException) {
                activityNotFoundException.printStackTrace();
                return;
            } catch (Resources.NotFoundException notFoundException) {
                notFoundException.printStackTrace();
                return;
            } catch (NullPointerException nullPointerException) {
                nullPointerException.printStackTrace();
                return;
            } catch (StackOverflowError stackOverflowError) {
                stackOverflowError.printStackTrace();
                return;
            } catch (IllegalArgumentException illegalArgumentException) {
                illegalArgumentException.printStackTrace();
                return;
            }
        }
    }
}
