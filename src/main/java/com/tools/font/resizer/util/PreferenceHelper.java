/*
 * Gives process-wide access to one private preferences file holding integer values.
 */
package com.tools.font.resizer.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper {

    private static SharedPreferences preferences;
    private static PreferenceHelper instance;

    private PreferenceHelper(Context context) {
        // The application context is taken, so the file does not hold on to the activity that
        // first asked for it. Only the first context passed in is ever used.
        if (preferences == null) {
            preferences = context.getApplicationContext().getSharedPreferences("preferences", Context.MODE_PRIVATE);
        }
    }

    public static PreferenceHelper getInstance(Context context) {
        if (instance == null) {
            instance = new PreferenceHelper(context);
        }
        return instance;
    }

    public int getInt(String key) {
        // A missing key reads as -1, so -1 cannot be told apart from a stored -1.
        return preferences.getInt(key, -1);
    }

    public void putInt(String key, int item) {
        // apply() writes to disk in the background, but the new value is visible to getInt at
        // once.
        preferences.edit().putInt(key, item).apply();
    }
}
