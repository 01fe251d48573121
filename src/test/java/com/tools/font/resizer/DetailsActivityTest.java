/*
 * Drives DetailsActivity through Robolectric with the scale passed as the selected_scale extra and
 * the ad step set on the application first. The tests check that the preview sizes follow the
 * scale, and that applying writes the system font scale and shows a restart dialog after a
 * one-second delay. They also check that missing write access leaves the setting unwritten, and
 * how the ad step moves when the screen is entered.
 */
package com.tools.font.resizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.Intent;
import android.content.res.Configuration;

import com.tools.font.resizer.util.AdManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class DetailsActivityTest extends AppCase {

    /**
     * The step is set before the activity is built, so the screen sees it as it starts. setup()
     * runs create, start and resume, so the checks that follow see the screen as first shown.
     */
    private ActivityController<DetailsActivity> details(float scale, int adStep) {
        ((MyApplication) context).setAdStep(adStep);
        Intent intent = new Intent(context, DetailsActivity.class).putExtra("selected_scale", scale);
        return Robolectric.buildActivity(DetailsActivity.class, intent).setup();
    }

    private int adStep() {
        return ((MyApplication) context).getAdStep();
    }

    @Test
    public void detailsPreviewTheScaleAndApplyItWithARestartNotice() {
        AdManager.loadInterstitialAd(context);
        ActivityController<DetailsActivity> controller = details(1.3f, 0);
        DetailsActivity details = controller.get();
        // The base sizes are 14, 18 and 22 dp, each multiplied by the scale; at 1.3 the small text
        // should measure 18.2 dp, within 0.01.
        assertEquals(14 * 1.3f, dp(details.findViewById(R.id.tv_small)), 0.01f);
        assertEquals(18 * 1.3f, dp(details.findViewById(R.id.tv_medium)), 0.01f);
        assertEquals(22 * 1.3f, dp(details.findViewById(R.id.tv_large)), 0.01f);
        assertEquals(18 * 1.3f, dp(details.findViewById(R.id.tv_current_size)), 0.01f);
        // The avatar's description is the scale times 100 with one decimal, so 1.3 gives 130.0%.
        assertEquals("130.0%", details.findViewById(R.id.avatar).getContentDescription());
        assertFalse(AdManager.getInterstitialAd().b());
        // Entering with step 0 moves the step to 1.
        assertEquals(1, adStep());

        details.findViewById(R.id.btn_apply).performClick();
        assertEquals(1.3f, fontScale(), 0f);
        // The dialog is absent at 900 ms and present at 1000 ms, which pins its delay between
        // those two times.
        idle(900);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        idle(100);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(context.getString(R.string.important), shadowOf(dialog).getTitle());
        assertEquals(context.getString(R.string.need_to_restart), shadowOf(dialog).getMessage());
        dialog.onBackPressed();
        assertFalse(dialog.isShowing());

        Configuration scaled = new Configuration(details.getResources().getConfiguration());
        scaled.fontScale = 1.3f;
        // The success toast comes from a configuration change that carries the new scale.
        controller.configurationChange(scaled);
        assertEquals("Success!", ShadowToast.getTextOfLatestToast());

        // The close button is found by its text, not by an id.
        withText(details, context.getString(R.string.close)).performClick();
        assertTrue(details.isFinishing());
    }

    @Test
    public void withoutAccessTheScaleIsNotApplied() {
        writeAccess(AppOpsManager.MODE_ERRORED);
        // With access denied, applying shows the error toast, leaves FONT_SCALE unwritten (-1) and
        // shows no restart dialog, even after a full second.
        details(1.3f, 11).get().findViewById(R.id.btn_apply).performClick();
        idle(1000);
        assertEquals("Error changing font size :(", ShadowToast.getTextOfLatestToast());
        assertEquals(-1f, fontScale(), 0f);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void theAdStepSkipsOn258LoadsAFreshAdWhenNoneIsReadyAndStopsPastTen() {
        AdManager.loadInterstitialAd(context);
        // At 2, 5 and 8 the step rises by one and b() stays true.
        for (int step : new int[] {2, 5, 8}) {
            details(1f, step);
            assertEquals(step + 1, adStep());
            assertTrue(AdManager.getInterstitialAd().b());
        }

        // After d(), entering at step 3 leaves the step at 3 with b() true again, while at 11 the
        // step stays 11 and b() stays false.
        AdManager.getInterstitialAd().d();
        details(1f, 3);
        assertEquals(3, adStep());
        assertTrue(AdManager.getInterstitialAd().b());

        AdManager.getInterstitialAd().d();
        details(1f, 11);
        assertEquals(11, adStep());
        assertFalse(AdManager.getInterstitialAd().b());
    }
}
