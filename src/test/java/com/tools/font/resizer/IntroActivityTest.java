/*
 * Runs IntroActivity through its slides, using Next and Back buttons found by their text. The
 * privacy slide refuses Next with the error toast until the checkbox is checked. Passing that
 * slide stores intro_key as 1 and starts MainActivity. The second test covers which activity
 * results open MainActivity and what back does.
 */
package com.tools.font.resizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import com.tools.font.resizer.util.PreferenceHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class IntroActivityTest extends AppCase {

    @Test
    public void thePrivacySlideHoldsTheUserUntilCheckedThenMainOpens() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        assertNotNull(withText(intro, intro.getString(R.string.scale_fonts)));
        assertNotNull(withText(intro, intro.getString(R.string.scale_fonts_info)));
        View back = withText(intro, "Back");
        // Back is hidden (alpha 0) on the first slide and fully shown once the second slide is
        // reached.
        assertEquals(0f, back.getAlpha(), 0f);

        withText(intro, "Next").performClick();
        assertEquals(1f, back.getAlpha(), 0f);
        withText(intro, "Next").performClick();
        // With the box unchecked, Next shows error_message and neither starts an activity nor
        // finishes.
        assertEquals(intro.getString(R.string.error_message), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(intro).getNextStartedActivity());
        assertFalse(intro.isFinishing());

        ((CheckBox) intro.findViewById(R.id.checkBox)).setChecked(true);
        withText(intro, "Next").performClick();
        assertEquals(1, PreferenceHelper.getInstance(intro).getInt("intro_key"));
        assertEquals(MainActivity.class.getName(),
                shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backClosesAndOnlyAnOkResultOfRequestOneOpensMain() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // A cancelled result for request 1 and an OK result for request 2 are both ignored; only
        // RESULT_OK for request 1 starts MainActivity and finishes.
        intro.onActivityResult(1, Activity.RESULT_CANCELED, null);
        intro.onActivityResult(2, Activity.RESULT_OK, null);
        assertNull(shadowOf(intro).getNextStartedActivity());
        assertFalse(intro.isFinishing());

        intro.onActivityResult(1, Activity.RESULT_OK, null);
        assertEquals(MainActivity.class.getName(),
                shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());

        IntroActivity other = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // Back on a freshly opened intro finishes it at once.
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }
}
