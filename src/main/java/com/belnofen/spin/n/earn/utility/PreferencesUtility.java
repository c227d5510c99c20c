/*
 * Static accessors over the default shared preferences. Each call fetches the store for the given
 * context and reads with a default of 0 or false when a key is absent. Writes go through apply, so
 * the next read sees the new value at once while the disk write happens later.
 */
package com.belnofen.spin.n.earn.utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The balances and flags the app keeps, in its default shared preferences.
 */
public class PreferencesUtility {

    private static SharedPreferences preferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static int getIntegerPreferences(Context context, String key) {
        return preferences(context).getInt(key, 0);
    }

    public static void setIntegerPreferences(Context context, String key, int value) {
        preferences(context).edit().putInt(key, value).apply();
    }

    public static boolean getBooleanPreferences(Context context, String key) {
        return preferences(context).getBoolean(key, false);
    }

    public static void setBooleanPreferences(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).apply();
    }
}
