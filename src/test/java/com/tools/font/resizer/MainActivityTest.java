/*
 * Exercises MainActivity's list of stored scales, its seek bar for a custom scale, the apply paths
 * that write the system font scale, and the write-settings permission flow. Each test starts a
 * fresh activity and idles the main looper briefly so that posted work has run. Access is taken
 * away through AppOpsManager to reach the refusal paths. Request code 199 is used while intro_key
 * is unset, and 100 once it is 1.
 */
package com.tools.font.resizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.tools.font.resizer.adapter.FontSizeAdapter;
import com.tools.font.resizer.database.FontDatabaseHelper;
import com.tools.font.resizer.model.FontSize;
import com.tools.font.resizer.util.AdManager;
import com.tools.font.resizer.util.PreferenceHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class MainActivityTest extends AppCase {

    private static MainActivity start() {
        // setup() runs create, start and resume; the 100 ms idle that follows lets work posted
        // during them run before any check.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(100);
        return main;
    }

    /** The list's row at this position, scrolled into view. */
    private static View row(MainActivity main, int position) {
        // Only bound holders are found, so the position is scrolled to and laid out first; a
        // position never laid out would give a null holder and throw on the next line.
        main.recyclerView.scrollToPosition(position);
        idle(100);
        return main.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Presses a button of the dialog shown last, as a user does. */
    private static void press(int button) {
        // Clicks the real button so the dialog's own listener runs; idle(0) then flushes whatever
        // that click posts.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idle(0);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private MyApplication app() {
        return (MyApplication) context;
    }

    @Test
    public void theStoredScalesAreListedBelowTheHeaderAndReadBackLater() {
        MainActivity main = start();
        List<Object> stored = main.scaleStore.getAllFontSizes();
        // Starting on an empty store seeds eight scales. The adapter adds a header at position 0,
        // so its count is the store's size plus one.
        assertEquals(8, stored.size());
        assertEquals(stored.size() + 1, main.adapter.getItemCount());
        assertEquals("Current font size: 100.0% (1.0x)", text(row(main, 0), R.id.name1_tv));
        for (int position = 1; position <= stored.size(); position++) {
            FontSize size = (FontSize) stored.get(position - 1);
            View row = row(main, position);
            assertEquals(size.getName(), text(row, R.id.name_tv));
            assertEquals(22 * size.getSizeValue(), dp(row.findViewById(R.id.tv1)), 0.01f);
            assertEquals(18 * size.getSizeValue(), dp(row.findViewById(R.id.tv2)), 0.01f);
            assertEquals(14 * size.getSizeValue(), dp(row.findViewById(R.id.tv3)), 0.01f);
            TextView apply = row.findViewById(R.id.apply_tv);
            // The row whose scale equals the current 1.0 is disabled and greyed in the separator
            // colour; every other row is enabled in the accent colour.
            boolean inEffect = size.getSizeValue() == 1f;
            assertEquals(!inEffect, apply.isEnabled());
            assertEquals(context.getColor(inEffect ? R.color.item_separator_color : R.color.colorAccent),
                    apply.getCurrentTextColor());
        }

        // A second start must not seed again, so the store still holds eight rows.
        MainActivity later = start();
        assertEquals(stored.size(), later.scaleStore.getAllFontSizes().size());
        assertEquals(stored.size() + 1, later.adapter.getItemCount());
    }

    @Test
    public void applyingARowSetsItsScaleAndShowsAnAdUpToStepFour() {
        // The scale is set in both the settings store and the configuration, so the header
        // previews 1.15, which turns 22 dp into 25.3 dp.
        Settings.System.putFloat(context.getContentResolver(), Settings.System.FONT_SCALE, 1.15f);
        RuntimeEnvironment.setFontScale(1.15f);
        MainActivity main = start();
        View header = row(main, 0);
        assertEquals(22 * 1.15f, dp(header.findViewById(R.id.tv11)), 0.01f);
        assertEquals(14 * 1.15f, dp(header.findViewById(R.id.tv13)), 0.01f);
        FontSize first = (FontSize) main.scaleStore.getAllFontSizes().get(0);
        View apply = row(main, 1).findViewById(R.id.apply_tv);
        // Applying the first stored row writes its scale, shows need_to_restart as a long toast,
        // leaves b() false and sets the step to 1.
        apply.performClick();
        idle(0);
        assertEquals(first.getSizeValue(), fontScale(), 0f);
        assertEquals(context.getString(R.string.need_to_restart), ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        assertFalse(AdManager.getInterstitialAd().b());
        assertEquals(1, app().getAdStep());

        // At step 5 and after a fresh load, applying leaves the step at 5 and b() true.
        app().setAdStep(5);
        AdManager.loadInterstitialAd(context);
        apply.performClick();
        idle(0);
        assertTrue(AdManager.getInterstitialAd().b());
        assertEquals(5, app().getAdStep());
    }

    @Test
    public void aStoredScaleOfZeroIsNotApplied() {
        // Stored before start, the zero scale is the newest row and so appears at row 1; applying
        // it is refused with the error toast, and nothing is written.
        new FontDatabaseHelper(context)
                .addFontSize(new FontSize(0, "Zero", 22, 18, 14, 0f));
        MainActivity main = start();
        row(main, 1).findViewById(R.id.apply_tv).performClick();
        assertEquals("Error changing font size :(", ShadowToast.getTextOfLatestToast());
        assertEquals(-1f, fontScale(), 0f);
    }

    @Test
    public void tappingARowOpensItsDetails() {
        MainActivity main = start();
        FontSize first = (FontSize) main.scaleStore.getAllFontSizes().get(0);
        // Tapping the row itself, not its apply text, opens DetailsActivity with the row's scale
        // as selected_scale.
        row(main, 1).performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(first.getSizeValue(), details.getFloatExtra("selected_scale", -1f), 0f);
    }

    @Test
    public void theCustomScaleIsPreviewedStoredAppliedAndListed() {
        Settings.System.putFloat(context.getContentResolver(), Settings.System.FONT_SCALE, 1.3f);
        MainActivity main = start();
        // Progress is the scale times 100, so 1.3 reads as 130.
        assertEquals(130, main.seekBar.getProgress());
        // At 150 the labels preview 1.5 times 22, 18 and 14 dp, giving 33, 27 and 21 dp.
        main.seekBar.setProgress(150);
        assertEquals(33f, dp(main.largeLabel), 0.01f);
        assertEquals(27f, dp(main.mediumLabel), 0.01f);
        assertEquals(21f, dp(main.smallLabel), 0.01f);

        main.seekBar.setProgress(115);
        // Applying at 115 writes 1.15 and stores a ninth row. That row comes back first and is
        // listed at row 1 as 115% (1.15x).
        main.findViewById(R.id.tv_apply_custom_scale).performClick();
        assertEquals(1.15f, fontScale(), 0f);
        List<Object> stored = main.scaleStore.getAllFontSizes();
        assertEquals(9, stored.size());
        assertEquals(stored.size() + 1, main.adapter.getItemCount());
        assertEquals(1.15f, ((FontSize) stored.get(0)).getSizeValue(), 0f);
        assertEquals("115% (1.15x)", text(row(main, 1), R.id.name_tv));

        // The restart dialog appears within a second, and pressing its positive button leaves b()
        // false.
        idle(1000);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(context.getString(R.string.important), shadowOf(dialog).getTitle());
        assertEquals(context.getString(R.string.need_to_restart), shadowOf(dialog).getMessage());
        press(DialogInterface.BUTTON_POSITIVE);
        assertFalse(AdManager.getInterstitialAd().b());
    }

    @Test
    public void withoutAccessACustomScaleOrARowIsRefusedAndTheListRebuilt() {
        writeAccess(AppOpsManager.MODE_ERRORED);
        MainActivity main = start();
        FontSizeAdapter before = main.adapter;
        // A refused custom apply still replaces the adapter, which assertNotSame checks, but it
        // stores nothing: eight rows remain.
        main.findViewById(R.id.tv_apply_custom_scale).performClick();
        assertEquals("Error changing font size :(", ShadowToast.getTextOfLatestToast());
        assertEquals(-1f, fontScale(), 0f);
        assertNotSame(before, main.adapter);
        assertEquals(8, main.scaleStore.getAllFontSizes().size());

        // Clearing the toasts ensures the next error toast comes from the row apply, not the
        // earlier custom one.
        ShadowToast.reset();
        row(main, 1).findViewById(R.id.apply_tv).performClick();
        assertEquals("Error changing font size :(", ShadowToast.getTextOfLatestToast());
        assertEquals(-1f, fontScale(), 0f);
    }

    @Test
    public void withoutAccessADialogThatStaysAsksWithRequest199OrCloses() {
        writeAccess(AppOpsManager.MODE_ERRORED);
        MainActivity main = start();
        // Without access and with no intro_key, the permissions dialog is up right after start,
        // and back does not dismiss it.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(context.getString(R.string.permissions), shadowOf(dialog).getTitle());
        assertEquals(context.getString(R.string.error_message), shadowOf(dialog).getMessage());
        assertEquals(context.getString(R.string.cancel), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        // The positive button opens the system write-settings screen for this package with request
        // 199, and the activity stays open.
        press(DialogInterface.BUTTON_POSITIVE);
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, request.intent.getAction());
        assertEquals("package:com.tools.font.resizer", request.intent.getDataString());
        assertEquals(199, request.requestCode);
        assertFalse(main.isFinishing());

        MainActivity refused = start();
        // A second start shows the dialog again, and the negative button finishes the activity.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(refused.isFinishing());
    }

    @Test
    public void afterTheIntroEachResumeWithoutAccessAsksWithRequest100OrCloses() {
        writeAccess(AppOpsManager.MODE_ERRORED);
        // With intro_key already 1, the same prompt asks with request 100 instead of 199.
        PreferenceHelper.getInstance(context).putInt("intro_key", 1);
        MainActivity main = start();
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(100, shadowOf(main).getNextStartedActivityForResult().requestCode);

        MainActivity refused = start();
        press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(refused.isFinishing());
    }

    @Test
    public void aResult199WithoutAccessClosesAndA100WithAccessRestarts() {
        writeAccess(AppOpsManager.MODE_ERRORED);
        MainActivity main = start();
        // Without access, result 100 is ignored while 199 finishes the activity.
        main.onActivityResult(100, Activity.RESULT_OK, null);
        assertFalse(main.isFinishing());
        main.onActivityResult(199, Activity.RESULT_OK, null);
        assertTrue(main.isFinishing());

        writeAccess(AppOpsManager.MODE_ALLOWED);
        // With access, 199 leaves the activity open. Result 100 then stores intro_key as 1, starts
        // a new MainActivity and finishes this one.
        MainActivity granted = start();
        granted.onActivityResult(199, Activity.RESULT_OK, null);
        assertFalse(granted.isFinishing());
        granted.onActivityResult(100, Activity.RESULT_OK, null);
        assertEquals(1, PreferenceHelper.getInstance(context).getInt("intro_key"));
        assertEquals(MainActivity.class.getName(),
                shadowOf(granted).getNextStartedActivity().getComponent().getClassName());
        assertTrue(granted.isFinishing());
    }
}
