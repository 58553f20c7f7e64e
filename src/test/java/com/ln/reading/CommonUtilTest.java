/*
 * Exercises CommonUtil's helpers from a launched home screen: the name-and-version string, the
 * about dialog with its links and send action, wiring a SearchView into a menu item, building
 * asset paths and reading asset text.
 */
package com.ln.reading;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.widget.SearchView;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.MenuItem;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilTest {

    @Test
    public void aboutDialogSearchBarAndApplicationInfoWorkWhenCalled() {
        Activity home = AppRun.launch();
        // The application name followed by the version in parentheses.
        assertEquals("Đọc truyện(1.0.0)", CommonUtil.getApplicationInfo(home));

        CommonUtil.openInfomation(home, "Nhóm dịch", "https://example.org", "Nhóm dịch");
        AlertDialog about = (AlertDialog) ShadowDialog.getLatestDialog();
        Spanned message = (Spanned) ((TextView) about.findViewById(android.R.id.message)).getText();
        // The about message begins with that same string and a contact line; its two URL spans are
        // the given link text with its address, then a mail link.
        assertTrue(message.toString().startsWith("Đọc truyện(1.0.0)\nContact Us: contact@example.com\n"));
        URLSpan[] links = message.getSpans(0, message.length(), URLSpan.class);
        assertEquals(2, links.length);
        assertEquals("Nhóm dịch", message.subSequence(message.getSpanStart(links[0]), message.getSpanEnd(links[0])).toString());
        assertEquals("https://example.org", links[0].getURL());
        assertEquals("mailto:contact@example.com", links[1].getURL());
        // The negative button is the one that starts a send Intent, which is seen only after
        // idling the main looper.
        about.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppRun.idle();
        assertEquals(Intent.ACTION_SEND, shadowOf(home).getNextStartedActivity().getAction());

        // MenuBuilder gives a real Menu outside any options-menu inflation, so the item can hold a
        // SearchView as its action view.
        MenuBuilder menu = new MenuBuilder(home);
        MenuItem item = menu.add(0, 7, 0, "search");
        item.setActionView(new SearchView(home));
        final String[] query = new String[1];
        SearchView.OnQueryTextListener listener = new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String text) {
                query[0] = text;
                return true;
            }

            @Override
            public boolean onQueryTextChange(String text) {
                return false;
            }
        };
        // setupMenuSearchbar returns the item with the given id, sets the hint and leaves the view
        // collapsed; setQuery with submit true must reach the listener's onQueryTextSubmit.
        assertSame(item, CommonUtil.setupMenuSearchbar(menu, 7, "Tìm truyện", listener, null));
        SearchView search = (SearchView) item.getActionView();
        assertEquals("Tìm truyện", search.getQueryHint());
        assertTrue(search.isIconified());
        search.setQuery("ma", true);
        assertEquals("ma", query[0]);
    }

    @Test
    public void assetPathsPassWebAddressesAndPrefixTheRest() {
        // Addresses starting with http or https pass through unchanged; anything else gets the
        // asset prefix, and null becomes the text null after that prefix.
        assertEquals("http://a.b/c.png", CommonUtil.getAssetPath("http://a.b/c.png"));
        assertEquals("https://a.b/c.png", CommonUtil.getAssetPath("https://a.b/c.png"));
        assertEquals("file:///android_asset/null", CommonUtil.getAssetPath(null));
        assertEquals("file:///android_asset/book_3/chuong-2.html", CommonUtil.getAssetChapterPath("book_3", 2));
    }

    @Test
    public void assetTextIsReadWithOrWithoutThePrefixAndEmptyWhenMissing() {
        Activity home = AppRun.launch();
        String intro = "<p>Giới thiệu truyện số 4.</p>\n";
        // The same file reads identically with or without the asset prefix, and a missing file
        // yields an empty string instead of an exception.
        assertEquals(intro, CommonUtil.getTextFromAssetFile(home, "file:///android_asset/book_4/chuong-0.html"));
        assertEquals(intro, CommonUtil.getTextFromAssetFile(home, "book_4/chuong-0.html"));
        assertEquals("", CommonUtil.getTextFromAssetFile(home, "book_4/chuong-999.html"));
    }
}
