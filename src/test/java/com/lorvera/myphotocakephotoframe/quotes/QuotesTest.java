/*
 * Checks the greeting screens. MainAct lists four categories, BirthdayQuataListAcitivity lists one
 * category's greetings from a text asset, and BirthdayQuetespagerActivity pages through them with
 * erase, send and copy buttons. Each test builds one activity from a hand-made intent and inspects
 * list rows, the next started intent, the clipboard or the latest toast. lines() reads
 * quotes/<id>.txt, trims each line and drops blank ones, and the list screen is expected to show
 * exactly that.
 */
package com.lorvera.myphotocakephotoframe.quotes;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lorvera.myphotocakephotoframe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class QuotesTest {

    private static ArrayList<String> lines(String id) throws Exception {
        ArrayList<String> out = new ArrayList<>();
        BufferedReader r = new BufferedReader(new InputStreamReader(
                RuntimeEnvironment.getApplication().getAssets().open("quotes/" + id + ".txt")));
        // Each line is trimmed before the emptiness test, so lines holding only spaces are dropped
        // too.
        for (String s; (s = r.readLine()) != null; ) if (!s.trim().isEmpty()) out.add(s.trim());
        return out;
    }

    private static String text(android.view.View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    // Every row opens its own category, whose greetings exist in the assets.
    @Test
    public void categoryTapOpensThatCategory() throws Exception {
        MainAct a = Robolectric.buildActivity(MainAct.class).setup().get();
        ListView list = a.findViewById(R.id.category_list);
        // Each row is matched against this fixed order of ids, so reordering the categories breaks
        // the test.
        assertEquals(4, list.getCount());
        String[] ids = {"friends", "family", "love", "colleagues"};
        for (int i = 0; i < 4; i++) {
            TextView row = list.getChildAt(i).findViewById(R.id.category_name);
            // The click goes to the name TextView inside the row, not to the row itself, so that
            // view must carry the click handling.
            row.performClick();
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(BirthdayQuataListAcitivity.class.getName(), next.getComponent().getClassName());
            // The row's label travels as cat_name, and cat_id names the asset file that lines()
            // must find non-empty.
            assertEquals(row.getText().toString(), next.getStringExtra("cat_name"));
            assertEquals(ids[i], next.getStringExtra("cat_id"));
            assertFalse(lines(ids[i]).isEmpty());
        }
        assertEquals("For Love", text(list.getChildAt(2), R.id.category_name));
    }

    // The list shows the category's greetings numbered from 1; a tap opens the pager there.
    @Test
    public void listShowsGreetingsAndOpensPager() throws Exception {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), BirthdayQuataListAcitivity.class)
                .putExtra("cat_id", "family").putExtra("cat_name", "For Family");
        BirthdayQuataListAcitivity a = Robolectric.buildActivity(BirthdayQuataListAcitivity.class, in).setup().get();
        // The toolbar title comes from the cat_name extra.
        assertEquals("For Family", text(a.findViewById(R.id.toolbar), R.id.toolbar_title));
        ListView list = a.findViewById(R.id.message_list);
        ArrayList<String> g = lines("family");
        assertEquals(g.size(), list.getCount());
        // Numbering starts at 1, so row 0 shows "1 - " before the first greeting and row 3 shows
        // "4 - ".
        assertEquals("1 - " + g.get(0), text(list.getChildAt(0), R.id.message_content));
        assertEquals("4 - " + g.get(3), text(list.getChildAt(3), R.id.message_content));
        // Clicking row 3 passes the whole greeting list and the zero-based position 3 to the
        // pager.
        list.performItemClick(list.getChildAt(3), 3, 3);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(BirthdayQuetespagerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(g, next.getStringArrayListExtra("greetings"));
        assertEquals(3, next.getIntExtra("position", -1));
    }

    // An unknown category shows an empty list rather than crashing.
    @Test
    public void unknownCategoryShowsNoGreetings() {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), BirthdayQuataListAcitivity.class)
                .putExtra("cat_id", "nope").putExtra("cat_name", "X");
        BirthdayQuataListAcitivity a = Robolectric.buildActivity(BirthdayQuataListAcitivity.class, in).setup().get();
        assertEquals(0, ((ListView) a.findViewById(R.id.message_list)).getCount());
    }

    // The pager opens at the tapped greeting; erase, send and copy act on that page.
    @Test
    public void pagerEditsSendsAndCopiesGreeting() {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), BirthdayQuetespagerActivity.class)
                .putStringArrayListExtra("greetings", new ArrayList<>(Arrays.asList("A", "B", "C")))
                .putExtra("position", 1);
        BirthdayQuetespagerActivity a = Robolectric.buildActivity(BirthdayQuetespagerActivity.class, in).setup().get();
        // Idling lets the pager create and attach its fragments, so currentFragment has a view.
        ShadowLooper.idleMainLooper();
        ViewPager pager = a.findViewById(R.id.greeting_pager);
        assertEquals(1, pager.getCurrentItem());
        // The buttons are looked up inside the view of currentFragment, the page on screen.
        android.view.View page = a.currentFragment.getView();
        EditText edit = page.findViewById(R.id.edittext);
        assertEquals("B", edit.getText().toString());

        edit.setText("edited");
        // Erase restores the page's original greeting rather than clearing the field.
        page.findViewById(R.id.btn_erase).performClick();
        assertEquals("B", edit.getText().toString());

        edit.setText("B!!");
        // Send shares the field's current text, edits included, as plain text.
        page.findViewById(R.id.btn_sendii).performClick();
        Intent sent = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertEquals("B!!", sent.getStringExtra(Intent.EXTRA_TEXT));

        // Copy puts that same edited text on the clipboard and shows a toast.
        page.findViewById(R.id.button_copy).performClick();
        ClipboardManager cm = a.getSystemService(ClipboardManager.class);
        assertEquals("B!!", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());

        pager.setCurrentItem(2);
        // After the page change, idling lets currentFragment move to page 2.
        ShadowLooper.idleMainLooper();
        assertEquals("C", ((EditText) a.currentFragment.getView().findViewById(R.id.edittext)).getText().toString());
    }
}
