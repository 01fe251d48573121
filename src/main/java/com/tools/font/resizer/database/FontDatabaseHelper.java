/*
 * Stores font size presets in one SQLite table and reads them back as a List<Object>, so the
 * adapter can mix ads in among them. Version 1 creates the table. An upgrade drops it and
 * recreates it empty, which loses every saved preset.
 */
package com.tools.font.resizer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.tools.font.resizer.model.FontSize;

import java.util.ArrayList;
import java.util.List;

public class FontDatabaseHelper extends SQLiteOpenHelper {

    public FontDatabaseHelper(Context context) {
        super(context, "fontresizer", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // size_value is declared INTEGER, yet SQLite's integer affinity keeps a fractional value
        // such as 1.15 as a real, so getFloat reads it back.
        db.execSQL("CREATE TABLE fontsizes(_id INTEGER PRIMARY KEY, size_name TEXT, size_one INTEGER, size_two INTEGER, size_three INTEGER, size_value INTEGER );");
    }

    public void addFontSize(FontSize fontSize) {

        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        // SQLite gives _id the next free row id, so no insert meets a taken key.
        contentValues.put("size_name", fontSize.getName());
        contentValues.put("size_one", fontSize.getSizeOne());
        contentValues.put("size_two", fontSize.getSizeTwo());
        contentValues.put("size_three", fontSize.getSizeThree());
        contentValues.put("size_value", fontSize.getSizeValue());
        database.insert("fontsizes", null, contentValues);

    }

    public List<Object> getAllFontSizes() {

        List<Object> fontSizes = new ArrayList<>();
        SQLiteDatabase database = this.getWritableDatabase();
        // Rows come back in descending _id order, the newest first.
        String selectQuery = "SELECT  * FROM fontsizes ORDER BY _id DESC";
        Cursor cursor = database.rawQuery(selectQuery, null);

        // An empty table makes moveToFirst false, which returns an empty list.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                // SELECT * returns the columns in the order of the CREATE TABLE, so indices 0 to 5
                // match the constructor's arguments.
                FontSize fontSize = new FontSize(
                        Integer.parseInt(cursor.getString(0)),
                        cursor.getString(1),
                        cursor.getInt(2),
                        cursor.getInt(3),
                        cursor.getInt(4),
                        cursor.getFloat(5)
                );
                fontSizes.add(fontSize);
            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }

        return fontSizes;

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        db.execSQL("DROP TABLE IF EXISTS fontsizes");
        onCreate(db);

    }
}
