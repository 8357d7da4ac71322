/*
 * Checks under Robolectric which drawable the four information screens and the result screen show,
 * and which activity each back or program-menu button starts. Each check opens a new activity
 * through the Screens helpers. It then either reads the resource that an image view's bitmap was
 * decoded from, or clicks a view and reads the class of the intent that was started. The
 * text-image test taps a language on the launcher screen before opening the screens, so that tap
 * must come first.
 */
package com.zallera.farewell;

import static com.zallera.farewell.Screens.clickOpens;
import static com.zallera.farewell.Screens.open;
import static com.zallera.farewell.Screens.pickLanguage;
import static com.zallera.farewell.Screens.shownResource;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

    @Test
    public void textImagesFollowTheLanguagePicked() {
        // After the Korean tap, screens opened from here on are expected to show the unsuffixed
        // text images; after the English tap below, the _en variants.
        pickLanguage(R.id.ibKorea);
        assertTexts(R.drawable.summary_text, R.drawable.sch_text, R.drawable.rule_text, R.drawable.spon_text);
        pickLanguage(R.id.ibUSA);
        assertTexts(R.drawable.summary_text_en, R.drawable.sch_text_en, R.drawable.rule_text_en,
                R.drawable.spon_text_en);
    }

    /**
     * Opens a new instance of each screen after the language tap, so the check sees what the
     * screen picks when it is created; the argument order is summary, schedule, rule, sponsor.
     */
    private static void assertTexts(int summary, int schedule, int rule, int sponsor) {
        assertEquals(summary, shownResource(open(SummaryActivity.class), R.id.ivSummaryText));
        assertEquals(schedule, shownResource(open(ProgramScheduleActivity.class), R.id.ivSchText));
        assertEquals(rule, shownResource(open(ProgramRuleActivity.class), R.id.ivRuleText));
        assertEquals(sponsor, shownResource(open(SponsorActivity.class), R.id.ivSponsorText));
    }

    @Test
    public void backButtonsOpenTheScreensTheCodeNames() {
        // Each row opens a new screen and clicks its ibBack; the schedule and rule screens are
        // expected to lead back to the program menu, the others to the main menu.
        assertEquals(MainActivity.class.getName(), clickOpens(open(SummaryActivity.class), R.id.ibBack));
        assertEquals(MainActivity.class.getName(), clickOpens(open(ProgramActivity.class), R.id.ibBack));
        assertEquals(ProgramActivity.class.getName(), clickOpens(open(ProgramScheduleActivity.class), R.id.ibBack));
        assertEquals(ProgramActivity.class.getName(), clickOpens(open(ProgramRuleActivity.class), R.id.ibBack));
        assertEquals(MainActivity.class.getName(), clickOpens(open(SponsorActivity.class), R.id.ibBack));
        assertEquals(MainActivity.class.getName(), clickOpens(open(ResultActivity.class), R.id.ibBack));
    }

    @Test
    public void programMenuOpensScheduleRulesAndParticipants() {
        // One menu instance takes all three clicks; next consumes each started intent, so each
        // assertion sees only the activity its own click started.
        Activity menu = open(ProgramActivity.class);
        assertEquals(ProgramScheduleActivity.class.getName(), clickOpens(menu, R.id.btProgramSubject1));
        assertEquals(ProgramRuleActivity.class.getName(), clickOpens(menu, R.id.btProgramSubject2));
        assertEquals(ProgramParticipantActivity.class.getName(), clickOpens(menu, R.id.btProgramSubject3));
    }

    @Test
    public void resultShowsTheResultImage() {
        // The check compares resource ids recorded on the bitmap, not pixels.
        assertEquals(R.drawable.result_image, shownResource(open(ResultActivity.class), R.id.ivResultImage));
    }
}
