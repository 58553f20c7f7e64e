/*
 * Exposes the build's language flag and a paging value of 2 as statics.
 */
package com.ln.reading;

public class Constant {
    public static boolean IS_TRUYEN_ENG = BuildConfig.TRUYEN_ENG;

    public static final int kPAGING = 2;
}
