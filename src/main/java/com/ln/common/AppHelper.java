package com.ln.common;

import android.app.Application;

/**
 * Keeps the application instance, so that code without a Context of its own can read resources
 * and preferences.
 */
public class AppHelper {
    private static Application sApplication;

    public static void initApplicationInstance(Application application) {
        sApplication = application;
    }

    public static Application getContext() {
        return sApplication;
    }
}
