/*
 * A WebView that passes each touch event to an optional GestureDetector before handling the event
 * itself, so gestures are seen without taking the touch away from the page.
 */
package com.ln.reading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * The reading WebView: its touch events also reach the GestureDetector that it is given.
 */
public class CustomWebView extends WebView {
    private GestureDetector mGestureDetector;

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGestureDetector(GestureDetector gestureDetector) {
        mGestureDetector = gestureDetector;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector's result is ignored and super's result is returned, so scrolling and links
        // keep working; with no detector set, the view acts as a plain WebView.
        if (mGestureDetector != null) {
            mGestureDetector.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }
}
