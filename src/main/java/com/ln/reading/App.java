/*
 * Keeps the application instance and static getters and setters for four reader display settings:
 * font size, colour skin, line spacing and font type. Each setting is stored through PrefHelper
 * under its own key constant. getContext delegates to AppHelper, and onCreate fills AppHelper with
 * this instance.
 */
package com.ln.reading;

import android.app.Application;

import com.ln.common.AppHelper;
import com.ln.common.util.PrefHelper;

public class App extends Application {

    /**
     * Each getter and its setter share one of these keys, so renaming a key leaves values saved
     * under the old key unread.
     */
    public static final String PREF_FONT_SIZE = "kFontSizePref";
    public static final String PREF_COLOR = "kColorPref";
    public static final String PREF_LINE = "kTextLinePref";
    public static final String PREF_FONT = "kFontTypePref";

    @Override
    public void onCreate() {
        super.onCreate();
        AppHelper.initApplicationInstance(this);
    }

    public static Application getContext() {
        return AppHelper.getContext();
    }

    public static int getFontSize() {
        return PrefHelper.getInt(PREF_FONT_SIZE);
    }

    public static void setFontSize(int size) {
        PrefHelper.set(PREF_FONT_SIZE, size);
    }

    public static void setColorSkin(int idColor) {
        PrefHelper.set(PREF_COLOR, idColor);
    }

    public static int getColorSkin() {
        int idColorBg = PrefHelper.getInt(PREF_COLOR);
        // A stored 0 is returned as 1, so callers never get skin id 0. For example, stored 0 gives
        // 1 and stored 3 gives 3.
        return idColorBg == 0 ? 1 : idColorBg;
    }

    public static int getLineSpacing() {
        int num = PrefHelper.getInt(PREF_LINE);
        // Negative stored values are clamped to 0. Font type below uses the same rule, while font
        // size is returned unclamped.
        if (num < 0) num = 0;
        return num;
    }

    public static void setLineSpacing(int num) {
        PrefHelper.set(PREF_LINE, num);
    }

    public static int getFontType() {
        int num = PrefHelper.getInt(PREF_FONT);
        if (num < 0) num = 0;
        return num;
    }

    public static void setFontType(int num) {
        PrefHelper.set(PREF_FONT, num);
    }
 }
