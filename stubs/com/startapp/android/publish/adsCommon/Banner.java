/*
 * Stand-in for the StartApp ad SDK's banner (an ad service, not rebuilt here): an empty view
 * that shows no ad.
 */
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.widget.FrameLayout;

public class Banner extends FrameLayout {

    public Banner(Context context) {
        super(context);
    }
}
