/*
 * Reads and writes int and String values by key in the default SharedPreferences of the
 * application held by AppHelper.
 */
package com.ln.common.util;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.ln.common.AppHelper;

/**
 * The application's default SharedPreferences. A key never saved reads as 0 or null.
 */
public class PrefHelper {

    private static SharedPreferences prefs() {
        // The preferences are fetched anew on every call through AppHelper, so
        // AppHelper.initApplicationInstance must have run before the first read or write.
        return PreferenceManager.getDefaultSharedPreferences(AppHelper.getContext());
    }

    public static int getInt(String key) {
        return prefs().getInt(key, 0);
    }

    public static String getString(String key) {
        return prefs().getString(key, null);
    }

    public static void set(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static void set(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
