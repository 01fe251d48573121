/*
 * Round-trips FontSize rows through FontDatabaseHelper. One row is read back field by field, then
 * 100 rows come back newest first, a further read adds no close-guard error, and onUpgrade from 1
 * to 2 leaves the store empty.
 */
package com.tools.font.resizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tools.font.resizer.database.FontDatabaseHelper;
import com.tools.font.resizer.model.FontSize;

import org.junit.Test;
import org.robolectric.shadows.ShadowCloseGuard;

import java.util.List;

public class FontDatabaseHelperTest extends AppCase {

    @Test
    public void storedScalesComeBackWholeNewestFirstAndAnUpgradeEmptiesTheStore() {
        FontDatabaseHelper store = new FontDatabaseHelper(context);
        // The id of 0 passed here is never compared on read; only the name, the three sizes and
        // the scale are.
        store.addFontSize(new FontSize(0, "115% (1.15x)", 22, 18, 14, 1.15f));
        List<Object> rows = store.getAllFontSizes();
        assertEquals(1, rows.size());
        FontSize row = (FontSize) rows.get(0);
        assertEquals("115% (1.15x)", row.getName());
        assertEquals(22, row.getSizeOne());
        assertEquals(18, row.getSizeTwo());
        assertEquals(14, row.getSizeThree());
        assertEquals(1.15f, row.getSizeValue(), 0f);

        for (int saved = 2; saved <= 100; saved++) {
            store.addFontSize(new FontSize(0, saved + "%", 22, 18, 14, saved / 100f));
        }
        rows = store.getAllFontSizes();
        assertEquals(100, rows.size());
        // The row added last, 100%, comes first, so reads return the newest row first.
        assertEquals("100%", ((FontSize) rows.get(0)).getName());
        // The close-guard error count must not grow across a read, so a read must leave nothing
        // open that a close guard would report.
        int open = ShadowCloseGuard.getErrors().size();
        store.getAllFontSizes();
        assertEquals(open, ShadowCloseGuard.getErrors().size());

        store.onUpgrade(store.getWritableDatabase(), 1, 2);
        assertTrue(store.getAllFontSizes().isEmpty());
    }
}
