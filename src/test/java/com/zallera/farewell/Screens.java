package com.zallera.farewell;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Test helpers: start activities the way the app and a launcher do, and read what a screen shows.
 */
public final class Screens {
    private Screens() {
    }

    /** The intent a launcher sends for the manifest's MAIN/LAUNCHER activity. */
    public static Intent launcherIntent() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(main, 0);
        return main.setClassName(context, found.get(0).activityInfo.name)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** Creates, starts and resumes the activity that the intent names. */
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Creates, starts and resumes an activity of this class, as startActivity would. */
    public static Activity open(Class<? extends Activity> type) {
        return start(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Starts the launcher activity and taps its language button; returns the picker. */
    public static Activity pickLanguage(int button) {
        Activity picker = start(launcherIntent());
        next(picker);
        picker.findViewById(button).performClick();
        return picker;
    }

    /** The intent of the activity that the screen started last, which a test then consumes. */
    public static Intent next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started nothing");
        }
        return intent;
    }

    /** The class name of the activity that clicking the view with this id starts. */
    public static String clickOpens(Activity screen, int id) {
        screen.findViewById(id).performClick();
        return next(screen).getComponent().getClassName();
    }

    /** The drawable resource that the bitmap shown by the view was decoded from. */
    public static int shownResource(Activity screen, int id) {
        ImageView view = (ImageView) screen.findViewById(id);
        return shadowOf(((BitmapDrawable) view.getDrawable()).getBitmap()).getCreatedFromResId();
    }
}
