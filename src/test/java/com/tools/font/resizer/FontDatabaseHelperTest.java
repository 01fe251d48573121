package com.tools.font.resizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tools.font.resizer.database.FontDatabaseHelper;
import com.tools.font.resizer.model.FontSize;

import org.junit.Test;

import java.util.List;

public class FontDatabaseHelperTest extends AppCase {

    @Test
    public void aStoredScaleComesBackWholeAndAnUpgradeEmptiesTheStore() {
        FontDatabaseHelper store = new FontDatabaseHelper(context);
        store.addFontSize(new FontSize(0, "115% (1.15x)", 22, 18, 14, 1.15f));
        List<Object> rows = store.getAllFontSizes();
        assertEquals(1, rows.size());
        FontSize row = (FontSize) rows.get(0);
        assertEquals("115% (1.15x)", row.getName());
        assertEquals(22, row.getSizeOne());
        assertEquals(18, row.getSizeTwo());
        assertEquals(14, row.getSizeThree());
        assertEquals(1.15f, row.getSizeValue(), 0f);

        store.onUpgrade(store.getWritableDatabase(), 1, 2);
        assertTrue(store.getAllFontSizes().isEmpty());
    }
}
