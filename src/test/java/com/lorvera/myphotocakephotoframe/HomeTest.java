/*
 * Clicks the home screen's four buttons in turn. For each one it checks the label, checks that the
 * click starts the expected activity, and checks that the recorded intent can start that activity.
 * The three arrays are read with the same index, so they must stay the same length and in matching
 * order.
 */
package com.lorvera.myphotocakephotoframe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import com.lorvera.myphotocakephotoframe.bdaycake.Birthday_Cake_SelectActivity;
import com.lorvera.myphotocakephotoframe.bdaycard.BirthdayCardActivity;
import com.lorvera.myphotocakephotoframe.mycreation.Albulm;
import com.lorvera.myphotocakephotoframe.quotes.MainAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void eachLabelledButtonOpensItsScreen() {
        Main_Activity home = Robolectric.buildActivity(Main_Activity.class).setup().get();
        int[] buttons = {R.id.btn_card, R.id.btn_cake, R.id.btn_greetings, R.id.btn_creations};
        String[] labels = {"Birthday Card", "Birthday Cake", "Greetings", "My Creations"};
        Class<?>[] screens = {BirthdayCardActivity.class, Birthday_Cake_SelectActivity.class, MainAct.class, Albulm.class};
        for (int i = 0; i < buttons.length; i++) {
            Button button = home.findViewById(buttons[i]);
            assertEquals(labels[i], button.getText().toString());
            button.performClick();
            // getNextStartedActivity removes the intent it returns, so each pass of the loop sees
            // only the start caused by its own button.
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // Building the screen from the recorded intent checks that it starts with the extras
            // the home screen actually sent.
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), started).setup().get();
            assertEquals(screens[i], screen.getClass());
        }
    }
}
