/*
 * Opens each screen that carries the shared toolbar menu and checks, on every one, that the menu
 * has three items and that share, more apps and rate us start the expected intents. It then checks
 * that the two store links show a toast when no app can take them, and that up/home finishes the
 * activity. Screens that read extras are given them so they can start.
 */
package com.lorvera.myphotocakephotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.widget.Toolbar;

import com.lorvera.myphotocakephotoframe.bdaycake.Birthday_Cake_SelectActivity;
import com.lorvera.myphotocakephotoframe.bdaycard.BCardSelectActivity;
import com.lorvera.myphotocakephotoframe.bdaycard.Birthday_Clipart_SelectActivity;
import com.lorvera.myphotocakephotoframe.bdaycard.StickerActivity;
import com.lorvera.myphotocakephotoframe.mycreation.Activity_MyApp_DeleteSha;
import com.lorvera.myphotocakephotoframe.mycreation.Albulm;
import com.lorvera.myphotocakephotoframe.quotes.BirthdayQuataListAcitivity;
import com.lorvera.myphotocakephotoframe.quotes.BirthdayQuetespagerActivity;
import com.lorvera.myphotocakephotoframe.quotes.MainAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class OptionsMenuTest {

    @Test
    public void everyMenuSharesTheAppOpensStoreLinksOrToastsAndGoesBack() {
        Context c = RuntimeEnvironment.getApplication();
        // Some screens need extras to start: a category id and name, a list of one greeting, and
        // an image path.
        Intent[] screens = {new Intent(c, BCardSelectActivity.class), new Intent(c, StickerActivity.class),
                new Intent(c, Birthday_Clipart_SelectActivity.class), new Intent(c, Birthday_Cake_SelectActivity.class),
                new Intent(c, MainAct.class), new Intent(c, Albulm.class),
                new Intent(c, BirthdayQuataListAcitivity.class).putExtra("cat_id", "friends").putExtra("cat_name", "Friends"),
                new Intent(c, BirthdayQuetespagerActivity.class)
                        .putStringArrayListExtra("greetings", new ArrayList<>(Collections.singletonList("Happy day"))),
                new Intent(c, Activity_MyApp_DeleteSha.class).putExtra("ImagePath", "/none.jpg")};
        for (Intent screen : screens) {
            Activity a = open(screen);
            // Runs the pending main-thread tasks so posted work is done before the menu is
            // inspected.
            ShadowLooper.idleMainLooper();
            assertEquals(screen.getComponent().getClassName(), 3, ((Toolbar) a.findViewById(R.id.toolbar)).getMenu().size());
            ShadowActivity s = shadowOf(a);
            s.clickMenuItem(R.id.share_app);
            // Each started intent is taken off Robolectric's queue, so the next read sees the
            // intent from the following click.
            Intent share = s.getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals(AppConfig.shareText + AppConfig.appUrl, share.getStringExtra(Intent.EXTRA_TEXT));
            s.clickMenuItem(R.id.moreapp);
            assertEquals(Uri.parse(AppConfig.moreAppsUrl), s.getNextStartedActivity().getData());
            s.clickMenuItem(R.id.rate_us);
            assertEquals(Uri.parse(AppConfig.appUrl), s.getNextStartedActivity().getData());

            // With activity checking on, Robolectric throws ActivityNotFoundException for intents
            // that nothing resolves, which drives the toast branches; it is switched back off
            // before the next screen.
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
            s.clickMenuItem(R.id.moreapp);
            assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
            // Clearing the recorded toasts keeps the rate-us check from passing on the toast left
            // by more apps.
            ShadowToast.reset();
            s.clickMenuItem(R.id.rate_us);
            assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

            s.clickMenuItem(android.R.id.home);
            // Up/home must leave the activity finishing.
            assertTrue(a.isFinishing());
        }
    }

    private static Activity open(Intent intent) {
        try {
            // Loads the class by name so one helper can build any screen; a missing class becomes
            // a test failure rather than a checked exception.
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
