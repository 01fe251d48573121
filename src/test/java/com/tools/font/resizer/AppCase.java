package com.tools.font.resizer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.tools.font.resizer.util.AdManager;
import com.tools.font.resizer.util.PreferenceHelper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

/**
 * Starts each test as a new process would: the app's process-wide helpers hold nothing yet.
 */
@RunWith(RobolectricTestRunner.class)
abstract class AppCase {

    Context context;

    /**
     * Static fields outlive a test when tests share one sandbox, so these are set back to null by
     * name. Renaming one of the fields makes getDeclaredField throw NoSuchFieldException and fails
     * every test.
     */
    @Before
    public void newProcess() throws ReflectiveOperationException {
        context = RuntimeEnvironment.getApplication();
        clear(PreferenceHelper.class, "instance");
        clear(PreferenceHelper.class, "preferences");
        clear(AdManager.class, "interstitialAd");
    }

    /**
     * Only for static fields: set with a null target on an instance field throws
     * NullPointerException.
     */
    private static void clear(Class<?> type, String name) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    /** Gives (AppOpsManager.MODE_ALLOWED) or takes away (MODE_ERRORED) the write-settings access. */
    void writeAccess(int mode) {
        // Robolectric's AppOpsManager shadow answers write-settings checks from this mode for this
        // app's uid and package.
        shadowOf(context.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                Process.myUid(), context.getPackageName(), mode);
    }

    /** The first view on the activity's screen whose text holds this text. */
    static View withText(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Gives null when nothing matches, so a click on the result throws NullPointerException.
        return found.isEmpty() ? null : found.get(0);
    }

    /** The text's size in dp. */
    float dp(View text) {
        // getTextSize is in pixels. Dividing by density gives dp: 42 px at density 3 is 14 dp.
        return ((TextView) text).getTextSize() / context.getResources().getDisplayMetrics().density;
    }

    /** The system font scale, or -1 when none is written. */
    float fontScale() {
        return Settings.System.getFloat(context.getContentResolver(), Settings.System.FONT_SCALE, -1f);
    }

    static void idle(long millis) {
        // Runs the main-looper tasks due within this time, so delayed posts fire without real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
