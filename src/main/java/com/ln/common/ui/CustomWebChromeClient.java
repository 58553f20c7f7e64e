package com.ln.common.ui;

import android.app.Activity;
import android.webkit.WebChromeClient;

/**
 * The WebChromeClient of the reading WebView, with the platform's default behaviour.
 */
public class CustomWebChromeClient extends WebChromeClient {

    public CustomWebChromeClient(Activity activity) {
    }
}
