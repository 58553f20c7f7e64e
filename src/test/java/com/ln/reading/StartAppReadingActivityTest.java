/*
 * Drives the WebView reader activity under Robolectric, using a subclass that takes chapter paths
 * and lists from DataHelper. The test opens the first home book at chapter index 1 and checks the
 * title, the loaded asset URL and the text zoom. It then runs the page-finished callback by hand
 * and checks the colour script. Synthetic vertical flings check that the toolbar hides on an
 * upward swipe and comes back on a downward one. Last, a reader whose position mapping adds one
 * checks that a reload loads the next file.
 */
package com.ln.reading;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.ln.reading.data.DataHelper;
import com.ln.reading.dto.Truyen;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartAppReadingActivityTest {

    /** The app has no subclass of the WebView reader: this one reads the app's own books. */
    public static class WebReader extends StartAppReadingActivity {
        @Override
        protected String getChapterPath(int bookId, int chapter) {
            return DataHelper.getChapterPath(bookId, chapter);
        }

        @Override
        protected List<String> getChapters(int bookId) {
            return DataHelper.getChapters(bookId);
        }

        /**
         * Empty body, so nothing is stored when the reader records a reading position.
         */
        @Override
        protected void saveLastedRead(Truyen truyen, int section) {
        }
    }

    /** Maps each page to the file after it, as a subclass may. */
    public static class NextFileWebReader extends WebReader {
        /**
         * Each page index is shifted by one, so index 1 resolves to chuong-3.html instead of
         * chuong-2.html, as the final assert checks.
         */
        @Override
        protected int calculateRealPosition(int chapter) {
            return chapter + 1;
        }
    }

    /**
     * Sends down, move and up events 10 ms apart at x = 100, with the move at the midpoint: 400 to
     * 100 passes through 250.
     */
    private static void fling(View view, float fromY, float toY) {
        long start = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + 10, MotionEvent.ACTION_MOVE, 100, (fromY + toY) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + 20, MotionEvent.ACTION_UP, 100, toY, 0));
    }

    @Test
    public void loadsTheChapterWithTheSkinAndFlingsHideOrShowTheToolbar() {
        Truyen book = DataHelper.getHomeData().get(0);
        // Index 1 gives the second chapter, shown as "Chương 2" and loaded from chuong-2.html.
        Intent intent = new Intent().putExtra("kdata", Parcels.wrap(book)).putExtra("kIndex", 1);
        WebReader reader = Robolectric.buildActivity(WebReader.class, intent).setup().get();
        CustomWebView web = reader.findViewById(R.id.webView);
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals("Chương 2", AppRun.text(reader, R.id.tvChapterTitle));
        assertEquals("file:///android_asset/book_1/chuong-2.html", shadowOf(web).getLastLoadedUrl());
        assertEquals(120, web.getSettings().getTextZoom());
        // The shadow WebView loads no page, so the page-finished callback is called directly;
        // afterwards the last URL is the javascript: colour script, not the chapter.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        assertEquals("javascript:document.body.style.setProperty(\"color\", \"#000000\");"
                + "document.body.style.setProperty(\"background-color\", \"#ffffff\");", shadowOf(web).getLastLoadedUrl());

        fling(web, 400, 100);
        assertFalse(reader.getSupportActionBar().isShowing());
        assertEquals(View.GONE, reader.findViewById(R.id.toolbar).getVisibility());
        fling(web, 100, 400);
        assertTrue(reader.getSupportActionBar().isShowing());
        assertEquals(View.VISIBLE, reader.findViewById(R.id.toolbar).getVisibility());

        // Built from the same intent, so only the position mapping differs from the first reader.
        WebReader mapped = Robolectric.buildActivity(NextFileWebReader.class, intent).setup().get();
        mapped.reloadViewUI();
        assertEquals("file:///android_asset/book_1/chuong-3.html", shadowOf((CustomWebView) mapped.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
