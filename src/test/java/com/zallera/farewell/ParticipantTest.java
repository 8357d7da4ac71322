/*
 * Tests the participant list and detail pages. The list buttons btParticipant1 to btParticipant11
 * are found by resource name at run time. Each tap is expected to start the detail activity with
 * an int extra "participant" equal to the button number. A detail page built from that intent is
 * checked for its photo, names, country text and up to three rating images. Pages built with
 * ActivityController are destroyed after each check.
 */
package com.zallera.farewell;

import static com.zallera.farewell.Screens.clickOpens;
import static com.zallera.farewell.Screens.next;
import static com.zallera.farewell.Screens.open;
import static com.zallera.farewell.Screens.shownResource;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ParticipantTest {

    /**
     * Looks up a view id by resource name so the loops can build names like btParticipant7;
     * getIdentifier returns 0 when no such id exists.
     */
    private static int id(Activity screen, String name) {
        return screen.getResources().getIdentifier(name, "id", screen.getPackageName());
    }

    @Test
    public void listButtonNOpensParticipantN() {
        Activity list = open(ProgramParticipantActivity.class);
        // Eleven buttons are expected; the same list instance is reused, and next consumes each
        // started intent, so every pass sees only its own tap.
        for (int n = 1; n <= 11; n++) {
            Button button = (Button) list.findViewById(id(list, "btParticipant" + n));
            assertEquals("Participant " + n, button.getText().toString());
            button.performClick();
            Intent detail = next(list);
            assertEquals(ProgramParticipantDetailActivity.class.getName(), detail.getComponent().getClassName());
            // The default of 0 makes a missing extra fail, since button numbers start at 1.
            assertEquals(n, detail.getIntExtra("participant", 0));
        }
    }

    @Test
    public void pageShowsItsParticipantAndOnlyItsRatingViews() {
        // Participant 1 has three rating images and participant 7 only one, so both the
        // all-visible and the mostly-hidden cases are covered.
        assertPage(1, R.drawable.pro01, R.drawable.european2_3, R.drawable.kgs4, R.drawable.tygem5);
        assertPage(7, R.drawable.pro07, R.drawable.tygem5);
    }

    /** Opens participant n from the list, checks the page, then destroys it. */
    private static void assertPage(int n, int photo, int... ratings) {
        Activity list = open(ProgramParticipantActivity.class);
        list.findViewById(id(list, "btParticipant" + n)).performClick();
        ActivityController<ProgramParticipantDetailActivity> controller =
                Robolectric.buildActivity(ProgramParticipantDetailActivity.class, next(list)).setup();
        Activity page = controller.get();
        assertEquals(photo, shownResource(page, R.id.ivProfileImage));
        assertEquals("Participant " + n, ((TextView) page.findViewById(R.id.tvParticipantName)).getText().toString());
        assertEquals("Participant " + n, ((TextView) page.findViewById(R.id.tvProfileName)).getText().toString());
        assertEquals("Country of participant " + n,
                ((TextView) page.findViewById(R.id.tvProfileCountry)).getText().toString());
        // Checks views ivDan01 to ivDan03. With one rating, ivDan01 must be visible with that
        // image, and ivDan02 and ivDan03 must be GONE.
        for (int i = 1; i <= 3; i++) {
            int view = id(page, "ivDan0" + i);
            if (i <= ratings.length) {
                assertEquals(View.VISIBLE, page.findViewById(view).getVisibility());
                assertEquals(ratings[i - 1], shownResource(page, view));
            } else {
                assertEquals(View.GONE, page.findViewById(view).getVisibility());
            }
        }
        // Ends the page's lifecycle before the next assertPage call builds another.
        controller.pause().stop().destroy();
    }

    @Test
    public void backButtonsOpenTheScreensTheCodeNames() {
        assertEquals(ProgramActivity.class.getName(), clickOpens(open(ProgramParticipantActivity.class), R.id.ibBack));
        Activity list = open(ProgramParticipantActivity.class);
        list.findViewById(R.id.btParticipant3).performClick();
        // The detail page is started from the intent produced by the list tap, and its back button
        // is expected to reopen the list.
        assertEquals(ProgramParticipantActivity.class.getName(), clickOpens(Screens.start(next(list)), R.id.ibBack));
    }
}
