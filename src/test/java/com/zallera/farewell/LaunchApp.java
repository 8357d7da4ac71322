/*
 * Walks the launcher path under Robolectric with native graphics and writes PNG snapshots for
 * viewing by eye. The launcher intent starts the picker, and the intent the picker starts opens
 * the splash. The main looper is then advanced three seconds before the picker is drawn again.
 */
package com.zallera.farewell;

import static com.zallera.farewell.Screens.launcherIntent;
import static com.zallera.farewell.Screens.next;
import static com.zallera.farewell.Screens.start;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * Starts the app as a launcher does and saves a picture of each screen shown under
 * target/screens/. Not part of the test run: see the README.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws IOException {
        Activity picker = start(launcherIntent());
        Activity splash = start(next(picker));
        save(splash, "1-splash");
        // Advancing the main looper clock by 3 s runs any messages posted for that span; the
        // printed isFinishing value shows whether the splash closed itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        System.out.println("splash finished after 3 s: " + splash.isFinishing());
        save(picker, "2-" + picker.getClass().getSimpleName());
    }

    /** Draws the activity's window into target/screens/NAME.png. */
    public static void save(Activity screen, String name) throws IOException {
        View decor = screen.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; a zero width or height makes
        // createBitmap throw an IllegalArgumentException.
        Bitmap picture = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(picture));
        File file = new File("target/screens/" + name + ".png");
        // mkdirs creates target/screens on first use and does nothing when it already exists; its
        // result is ignored.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument 100 does not change the output.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }
}
