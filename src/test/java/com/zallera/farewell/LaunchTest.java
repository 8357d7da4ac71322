/*
 * Tests the start-up path. The launcher intent must reach LanguageAcitivity, the picker must start
 * the splash, and the splash must finish exactly three seconds after it is created. It also checks
 * that each language button sets the default locale, finishes the picker and opens the main menu
 * showing that language's gallery image. Finally it checks which activity each main-menu button
 * starts. Intents are read back with Screens.next, which fails when nothing was started.
 */
package com.zallera.farewell;

import static com.zallera.farewell.Screens.clickOpens;
import static com.zallera.farewell.Screens.launcherIntent;
import static com.zallera.farewell.Screens.next;
import static com.zallera.farewell.Screens.shownResource;
import static com.zallera.farewell.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import com.zallera.farewell.gallery.GalleryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherOpensPickerWhoseSplashClosesAfterThreeSeconds() {
        Activity picker = start(launcherIntent());
        // The manifest's launcher activity is expected to be the language picker.
        assertTrue(picker instanceof LanguageAcitivity);
        Intent splash = next(picker);
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());

        ActivityController<SplashActivity> controller =
                Robolectric.buildActivity(SplashActivity.class, splash);
        // Capturing the time before create() anchors the deadline; the next assertion proves
        // creation advanced no clock time.
        long created = SystemClock.uptimeMillis();
        controller.create();
        assertEquals(created, SystemClock.uptimeMillis());
        controller.start().resume().visible();
        // Idles to 1 ms before the 3 s mark, corrected for any time start/resume used: with
        // created = 1000 and now = 1000 this advances 2999 ms, and the splash must still be
        // running.
        shadowOf(Looper.getMainLooper()).idleFor(
                Duration.ofMillis(created + 2999 - SystemClock.uptimeMillis()));
        assertFalse(controller.get().isFinishing());
        // One more millisecond reaches created + 3000 exactly, where the splash must be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void eachLanguageButtonSetsTheLocaleAndOpensTheMenuInIt() {
        // Korean must lead to the Korean gallery image, and English to the English one, in the
        // menu that follows.
        assertEquals(R.drawable.gallery_kor, pickLanguage(R.id.ibKorea, "ko"));
        assertEquals(R.drawable.gallery_eng, pickLanguage(R.id.ibUSA, "en"));
    }

    /**
     * Taps the button, checks the locale and that the picker finished, then starts the menu from
     * the intent the picker sent. It returns the drawable that the menu's gallery button shows.
     */
    private static int pickLanguage(int button, String language) {
        Activity picker = Screens.pickLanguage(button);
        assertEquals(language, Locale.getDefault().getLanguage());
        assertTrue(picker.isFinishing());
        Intent menu = next(picker);
        assertEquals(MainActivity.class.getName(), menu.getComponent().getClassName());
        return shownResource(start(menu), R.id.ibGalleryButton);
    }

    @Test
    public void mainMenuButtonsOpenTheirScreens() {
        // One menu instance takes all five clicks; each clickOpens consumes its own intent.
        Activity menu = Screens.open(MainActivity.class);
        assertEquals(SummaryActivity.class.getName(), clickOpens(menu, R.id.btMainSubject1));
        assertEquals(ProgramActivity.class.getName(), clickOpens(menu, R.id.btMainSubject2));
        assertEquals(SponsorActivity.class.getName(), clickOpens(menu, R.id.btMainSubject3));
        assertEquals(ResultActivity.class.getName(), clickOpens(menu, R.id.btMainSubject4));
        assertEquals(GalleryActivity.class.getName(), clickOpens(menu, R.id.ibGalleryButton));
    }
}
