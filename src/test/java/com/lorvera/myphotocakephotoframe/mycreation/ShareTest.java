/*
 * Tests the screens that follow a save: the share screen Activity_MyApp_DeleteSha, the album grid
 * Albulm and the pager viewer ShowImage. Images are written with BirthdayCardActivity.saveBitmap
 * into mounted Robolectric storage. The screens are checked through the intents they start, the
 * toasts they show and the files left on disk. Albulm.imagePaths and AssetPaths.selectedIndex are
 * static and shared across activities, so setUp resets them before every test.
 */
package com.lorvera.myphotocakephotoframe.mycreation;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.GridView;
import android.widget.ImageView;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;
import com.lorvera.myphotocakephotoframe.Main_Activity;
import com.lorvera.myphotocakephotoframe.R;
import com.lorvera.myphotocakephotoframe.bdaycard.BirthdayCardActivity;
import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @Before
    public void setUp() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Without clearing the static path list, paths from earlier tests would inflate this
        // test's grid counts.
        Albulm.imagePaths.clear();
        AssetPaths.selectedIndex = 0;
        // each test gets a new storage dir, but FileProvider caches the first one's paths
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
    }

    private static File save(String name) {
        // saveBitmap returns the written path as a string. A blank 30x20 bitmap is enough, and its
        // width of 30 is checked later on the share screen.
        return new File(BirthdayCardActivity.saveBitmap(RuntimeEnvironment.getApplication(),
                Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888), name));
    }

    /** Checks the chooser a has just started sends f, and returns its inner intent. */
    private static Intent sent(Activity a, File f) {
        Intent c = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, c.getAction());
        Intent s = c.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, s.getAction());
        assertEquals("image/jpeg", s.getType());
        Uri u = s.getParcelableExtra(Intent.EXTRA_STREAM);
        // The URI must use the app's FileProvider authority and end with the file's name, so the
        // receiver gets that same file.
        assertTrue(u.toString().startsWith("content://com.lorvera.myphotocakephotoframe.provider/"));
        assertEquals(f.getName(), u.getLastPathSegment());
        return s;
    }

    @Test
    public void appButtonsSendToThatAppOnlyOrToastWhenAbsent() {
        File f = save("s");
        Activity_MyApp_DeleteSha a = Robolectric.buildActivity(Activity_MyApp_DeleteSha.class,
                new Intent().putExtra("ImagePath", f.getPath())).setup().get();
        ImageView shown = a.findViewById(R.id.ivshareimage);
        // The share screen loads the image named by the ImagePath extra, and a width of 30 matches
        // the bitmap saved above.
        assertEquals(30, ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth());
        int[] ids = {R.id.sharewhatsapp, R.id.share_facebook, R.id.share_instagram,
                R.id.share_skype, R.id.share_twitter};
        String[] pkgs = {"com.whatsapp", "com.facebook.katana", "com.instagram.android",
                "com.skype.raider", "com.twitter.android"};
        // For each button, with its package absent, a click only shows a toast and starts nothing.
        // After that package is installed, the same click sends to it and adds no toast, since the
        // count stays at i + 1.
        for (int i = 0; i < ids.length; i++) {
            a.findViewById(ids[i]).performClick();
            assertEquals("Sorry You have No Application Installed", ShadowToast.getTextOfLatestToast());
            assertEquals(i + 1, ShadowToast.shownToastCount());
            assertNull(shadowOf(a).getNextStartedActivity());
            PackageInfo p = new PackageInfo();
            p.packageName = pkgs[i];
            // installPackage makes the shadow package manager report the package as present.
            shadowOf(a.getPackageManager()).installPackage(p);
            a.findViewById(ids[i]).performClick();
            assertEquals(pkgs[i], sent(a, f).getPackage());
            assertEquals(i + 1, ShadowToast.shownToastCount());
        }
    }

    @Test
    public void pinterestOpensTheOpenChooser() {
        File f = save("p");
        Activity a = Robolectric.buildActivity(Activity_MyApp_DeleteSha.class,
                new Intent().putExtra("ImagePath", f.getPath())).setup().get();
        a.findViewById(R.id.share_pinterest).performClick();
        // Unlike the other app buttons, this one sends with no package set, so the system chooser
        // decides where the image goes.
        assertNull(sent(a, f).getPackage());
    }

    @Test
    public void galleryOpensAlbumAndHomeGoesToMain() {
        Activity a = Robolectric.buildActivity(Activity_MyApp_DeleteSha.class,
                new Intent().putExtra("ImagePath", save("g").getPath())).setup().get();
        a.findViewById(R.id.gallery).performClick();
        assertEquals(Albulm.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Opening the album leaves this screen running, while home finishes it.
        assertFalse(a.isFinishing());
        a.findViewById(R.id.tvhome).performClick();
        assertEquals(Main_Activity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void albumGridsSavedImagesAndTapOpensViewerThere() {
        HashSet<String> saved = new HashSet<>(Arrays.asList(save("a").getPath(), save("b").getPath()));
        Albulm al = Robolectric.buildActivity(Albulm.class).setup().get();
        GridView g = al.findViewById(R.id.lvImageList);
        // Two saved files give two grid cells. The grid items are file paths, compared as a set
        // because their order is not asserted.
        assertEquals(2, g.getChildCount());
        assertEquals(saved, new HashSet<>(Arrays.asList(g.getItemAtPosition(0), g.getItemAtPosition(1))));
        // Clicking cell 1 starts the viewer and stores 1 in the static AssetPaths.selectedIndex.
        g.performItemClick(g.getChildAt(1), 1, 1);
        assertEquals(ShowImage.class.getName(), shadowOf(al).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, AssetPaths.selectedIndex);
    }

    @Test
    public void viewerSharesPageInViewAndBackReturnsToAlbum() {
        save("a"); save("b"); save("c");
        Albulm al = Robolectric.buildActivity(Albulm.class).setup().get();
        GridView g = al.findViewById(R.id.lvImageList);
        g.performItemClick(g.getChildAt(1), 1, 1);
        // The viewer is built from the intent the album started, so it receives the same extras.
        ShowImage v = Robolectric.buildActivity(ShowImage.class, shadowOf(al).getNextStartedActivity()).setup().get();
        ViewPager pager = v.findViewById(R.id.displayimage);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        v.findViewById(R.id.share_icon).performClick();
        // The shared file must be grid item 1, the page the pager opened at.
        sent(v, new File((String) g.getItemAtPosition(1)));
        v.findViewById(R.id.back).performClick();
        assertEquals(Albulm.class.getName(), shadowOf(v).getNextStartedActivity().getComponent().getClassName());
        assertTrue(v.isFinishing());
    }

    @Test
    public void viewerDeletesPageInViewAndAlbumListsTheRest() {
        save("a"); save("b"); save("c"); save("d");
        Albulm al = Robolectric.buildActivity(Albulm.class).setup().get();
        GridView g = al.findViewById(R.id.lvImageList);
        g.performItemClick(g.getChildAt(0), 0, 0);
        ShowImage v = Robolectric.buildActivity(ShowImage.class, shadowOf(al).getNextStartedActivity()).setup().get();
        // only the page in view and its neighbour hold a decoded image
        assertNotNull(v.pageImages.get(1).getDrawable());
        assertNull(v.pageImages.get(3).getDrawable());
        ((ViewPager) v.findViewById(R.id.displayimage)).setCurrentItem(2, false);
        v.findViewById(R.id.delete_icon).performClick();
        // The grid still holds all four paths from before the delete, and only index 2 may be
        // missing from disk.
        for (int i = 0; i < 4; i++) {
            assertEquals(i != 2, new File((String) g.getItemAtPosition(i)).exists());
        }
        Intent back = shadowOf(v).getNextStartedActivity();
        assertEquals(Albulm.class.getName(), back.getComponent().getClassName());
        assertTrue(v.isFinishing());
        // Rebuilding the album from the intent the viewer returned lists only the three remaining
        // files.
        al = Robolectric.buildActivity(Albulm.class, back).setup().get();
        assertEquals(3, ((GridView) al.findViewById(R.id.lvImageList)).getCount());
    }

    @Test
    public void albumReloadsWithoutRepeatsAndIsEmptyWithoutFolder() {
        File f = save("a");
        // A first album is built and discarded, so the second load shows that loading again does
        // not add the same path twice.
        Robolectric.buildActivity(Albulm.class).setup();
        Albulm al = Robolectric.buildActivity(Albulm.class).setup().get();
        assertEquals(1, ((GridView) al.findViewById(R.id.lvImageList)).getCount());
        // Deleting the file and then its folder leaves no folder at all, and the album must then
        // show an empty grid.
        assertTrue(f.delete() && f.getParentFile().delete());
        al = Robolectric.buildActivity(Albulm.class).setup().get();
        assertEquals(0, ((GridView) al.findViewById(R.id.lvImageList)).getCount());
    }
}
