/*
 * Tests the three gallery grids and the full-screen image viewer with native graphics, so images
 * are really decoded. GRIDS and SET_BUTTONS map set numbers 1 to 3 to grid activities and their
 * buttons. Each grid check walks every adapter cell, the other sets' buttons, back, and a tap on
 * the last cell, whose intent carries the position and set as strings. The viewer tests build
 * GalleryImageDetail from such a tap. They swipe its ViewFlipper through set 2 up to the end
 * toasts, and check which ways of leaving start the grid again.
 */
package com.zallera.farewell.gallery;

import static com.zallera.farewell.Screens.clickOpens;
import static com.zallera.farewell.Screens.next;
import static com.zallera.farewell.Screens.open;
import static com.zallera.farewell.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import com.zallera.farewell.MainActivity;
import com.zallera.farewell.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Runs Android's real decoder, so that a cell or image that gets no bitmap fails. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryTest {

    /**
     * Indexed by set number minus one, so set 2 is GRIDS[1]; SET_BUTTONS uses the same order.
     */
    private static final Class<?>[] GRIDS = {
            GalleryActivity.class, GallerySub02Acitivity.class, GallerySub03Acitivity.class };

    /** Button N of a grid opens the grid of set N. */
    private static final int[] SET_BUTTONS = { R.id.btGallery1, R.id.btGallery2, R.id.btGallery3 };

    /** The colour of a placeholder image, which tells each image apart. */
    private static int colour(Activity screen, int drawable) {
        // Decodes the resource afresh and samples pixel (0, 0); decodeResource returns null when
        // decoding fails, so a bad resource throws here.
        return BitmapFactory.decodeResource(screen.getResources(), drawable).getPixel(0, 0);
    }

    private static int colourShown(ImageView view) {
        // Reads the same pixel from the bitmap the view actually holds, for comparison with
        // colour.
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0);
    }

    private static Activity openGrid(int set) {
        // Set 1 opens GRIDS[0]; asSubclass narrows the Class<?> entry to what open accepts.
        return open(GRIDS[set - 1].asSubclass(Activity.class));
    }

    /** Taps the grid's cell, as a user does; returns the viewer's intent. */
    private static Intent tap(Activity grid, int position) {
        ((GridView) grid.findViewById(R.id.gvGallery)).performItemClick(null, position, position);
        return next(grid);
    }

    @Test
    public void eachGridShowsItsSetAndOpensTheOthersAndTheViewer() {
        assertGrid(1, 16, R.drawable.farewell2014_1);
        assertGrid(2, 10, R.drawable.baduk_img_1);
        assertGrid(3, 61, R.drawable.boris1);
    }

    private static void assertGrid(int set, int count, int first) {
        Activity grid = openGrid(set);
        GridView cells = (GridView) grid.findViewById(R.id.gvGallery);
        ImageAdapter adapter = (ImageAdapter) cells.getAdapter();
        // The counts are 16, 10 and 61 for sets 1 to 3, and mThumbIds[0] pins the drawable each
        // set starts with.
        assertEquals(count, adapter.getCount());
        assertEquals(first, (int) adapter.mThumbIds[0]);
        // A null convertView makes getView build a new cell for every position, so each image is
        // decoded and compared with a fresh decode of the same resource.
        for (int i = 0; i < count; i++) {
            ImageView cell = (ImageView) adapter.getView(i, null, cells);
            assertNotNull("cell " + i + " of set " + set, ((BitmapDrawable) cell.getDrawable()).getBitmap());
            assertEquals(colour(grid, adapter.mThumbIds[i]), colourShown(cell));
        }
        // Each grid must open the two other grids and not itself; for set 2, btGallery1 and
        // btGallery3 are clicked.
        for (int other = 1; other <= 3; other++) {
            if (other != set) {
                assertEquals(GRIDS[other - 1].getName(), clickOpens(grid, SET_BUTTONS[other - 1]));
            }
        }
        assertEquals(MainActivity.class.getName(), clickOpens(grid, R.id.ibBack));

        // Taps the last cell: for set 2 with 10 images that is position 9, sent as string extras
        // pos "9" and indx "2".
        Intent viewer = tap(grid, count - 1);
        assertEquals(GalleryImageDetail.class.getName(), viewer.getComponent().getClassName());
        assertEquals(String.valueOf(count - 1), viewer.getStringExtra("pos"));
        assertEquals(String.valueOf(set), viewer.getStringExtra("indx"));
    }

    /**
     * A down at fromX and an up at toX 50 ms later, both at y 100. The test below expects a
     * rightward move (50 to 250) to go back one image and a leftward move to go forward.
     */
    private static void swipe(ViewFlipper flipper, int fromX, int toX) {
        flipper.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        flipper.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, toX, 100, 0));
    }

    private static void assertShows(GalleryImageDetail viewer, int index) {
        ImageView shown = (ImageView) ((ViewFlipper) viewer.findViewById(R.id.img_detail)).getCurrentView();
        // Viewer images are looked up as baduk_img_N, so index 0 is baduk_img_1; these are set 2's
        // names.
        int image = viewer.getResources().getIdentifier("baduk_img_" + (index + 1), "drawable", viewer.getPackageName());
        assertEquals("image " + index, colour(viewer, image), colourShown(shown));
    }

    @Test
    public void viewerSwipesThroughItsSetAndStopsAtBothEnds() {
        // Set 2's second cell opens the viewer on index 1, with one image before it.
        GalleryImageDetail viewer = (GalleryImageDetail) start(tap(openGrid(2), 1));
        ViewFlipper flipper = (ViewFlipper) viewer.findViewById(R.id.img_detail);
        assertShows(viewer, 1);
        swipe(flipper, 50, 250);
        assertShows(viewer, 0);
        // A second rightward swipe at the first image must show the first-image toast and keep
        // index 0 shown.
        swipe(flipper, 50, 250);
        assertEquals(viewer.getString(R.string.gallery_detail_first), ShadowToast.getTextOfLatestToast());
        assertShows(viewer, 0);
        // Nine leftward swipes walk from index 0 to 9, the last of set 2's ten images; one more
        // must show the end toast.
        for (int i = 1; i < 10; i++) {
            swipe(flipper, 250, 50);
            assertShows(viewer, i);
        }
        swipe(flipper, 250, 50);
        assertEquals(viewer.getString(R.string.gallery_detail_end), ShadowToast.getTextOfLatestToast());
        assertShows(viewer, 9);
    }

    @Test
    public void leavingTheViewerOpensTheGridOfItsSetButHomeAndRotationDoNot() {
        for (int set = 1; set <= 3; set++) {
            ActivityController<GalleryImageDetail> viewer =
                    Robolectric.buildActivity(GalleryImageDetail.class, tap(openGrid(set), 0)).setup();
            // The intent is read after pause, so a grid started either by onBackPressed or while
            // pausing is counted.
            viewer.get().onBackPressed();
            assertEquals(GRIDS[set - 1].getName(), next(viewer.pause().get()).getComponent().getClassName());
        }
        ActivityController<GalleryImageDetail> viewer =
                Robolectric.buildActivity(GalleryImageDetail.class, tap(openGrid(1), 0)).setup();
        // Pausing and stopping, as pressing home does, must start nothing.
        viewer.pause().stop();
        assertNull(shadowOf(viewer.get()).getNextStartedActivity());
        // Restarting and then recreating, as a rotation does, must start nothing either.
        viewer.restart().resume().recreate();
        assertNull(shadowOf(viewer.get()).getNextStartedActivity());
    }
}
