/*
 * Walks the app screen by screen with write-settings access denied. Each activity is built from
 * the intent the previous one started, and the walk stops when nothing is started or the intent
 * leaves the package. After each screen it lets five seconds of main-looper time pass, then prints
 * the screen's name and any newly shown alert dialog. Finally it draws the last screen into a PNG.
 */
package com.tools.font.resizer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.Process;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as a phone does after a fresh install, with Robolectric as the host:
 * mvn test -Dtest=StartApp (-Dintro=true starts IntroActivity). Not one of the tests: its name matches none
 * of surefire's includes. Prints each screen it reaches and each dialog shown; target/start.png is the last.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Access is denied so the walk reaches the screens and dialogs shown when write access is
        // missing.
        shadowOf(context.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                Process.myUid(), context.getPackageName(), AppOpsManager.MODE_ERRORED);
        // Boolean.getBoolean reads the intro system property; when it is true the walk starts at
        // IntroActivity, otherwise at SplashActivity.
        Intent intent = new Intent(context, Boolean.getBoolean("intro") ? IntroActivity.class : SplashActivity.class);
        Activity activity;
        Dialog shown = null;
        while (true) {
            // The screen's class is loaded by name from the intent; asSubclass throws if that
            // class is not an Activity.
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(screen, intent).setup().get();
            // Five seconds lets delayed work such as the splash's navigation and delayed dialogs
            // run before the screen is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            System.out.println("Screen: " + screen.getSimpleName());
            Dialog dialog = ShadowDialog.getLatestDialog();
            // shown remembers the last dialog printed, so a dialog still showing on a later screen
            // is printed only once.
            if (dialog instanceof AlertDialog && dialog != shown && dialog.isShowing()) {
                shown = dialog;
                System.out.println("Dialog: " + shadowOf((AlertDialog) dialog).getTitle() + ": "
                        + shadowOf((AlertDialog) dialog).getMessage());
            }
            intent = shadowOf(activity).getNextStartedActivity();
            // An intent with no component is judged by its package, and a null package never
            // equals the app's. Breaking there also keeps the class lookup from reading a missing
            // component.
            if (intent == null || !context.getPackageName().equals(intent.getComponent() == null
                    ? intent.getPackage() : intent.getComponent().getPackageName())) {
                break;
            }
        }
        View root = activity.getWindow().getDecorView();
        // Ends any drawable transitions so the picture shows settled states.
        root.jumpDrawablesToCurrentState();
        // The bitmap takes the decor view's laid-out size; a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless and ignores the quality of 100. The path is relative to the working
            // directory.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Last screen saved as target/start.png");
    }
}
