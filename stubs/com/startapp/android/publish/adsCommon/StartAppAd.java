/*
 * Stand-in for the StartApp ad SDK (an ad service, not rebuilt here): only the members that the
 * app calls. It shows no ads.
 */
package com.startapp.android.publish.adsCommon;

import android.app.Activity;
import android.content.Context;

public class StartAppAd {

    public StartAppAd(Context context) {
    }

    /** Starts the SDK for the app's ad id. */
    public static void init(Context context, String appId) {
    }

    /** Shows an interstitial ad: none here. */
    public void showAd() {
    }

    /** The ad shown when a screen is left: none here. */
    public static void onBackPressed(Activity activity) {
    }
}
