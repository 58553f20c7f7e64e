/*
 * Drives the app end to end through AppRun: it launches the home screen, clicks a book row, then a
 * chapter row, and each new screen is built from the Intent the previous one started. The tests
 * cover the book list, a book's header and chapter list, turning chapters and the ad counter,
 * picking a chapter, text settings that persist, saved reading progress, the drawer's store and
 * share actions, and back handling. The helpers idle the main looper after each step, so posted
 * work has run before the asserts.
 */
package com.ln.reading;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ln.reading.data.DataHelper;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.ln.reading.AppRun.row;
import static com.ln.reading.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReaderJobsTest {

    @Test
    public void startListsTheSevenBooksInAlternatingRows() {
        // The application's static context must already be the application Robolectric created
        // when the first screen starts.
        assertSame(RuntimeEnvironment.getApplication(), App.getContext());
        HomeReadingActivity home = (HomeReadingActivity) AppRun.launch();
        RecyclerView list = home.findViewById(R.id.recycler_view);
        assertEquals(7, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals("Truyện số 1", text(first, R.id.tvBookName));
        assertEquals("Tác giả: Khuyết danh 1", text(first, R.id.tvTacgia));
        // The chapter count is shown with a c suffix.
        assertEquals("63c", text(first, R.id.tvChapterCountV));
        assertNotNull(((ImageView) first.findViewById(R.id.ivThumb)).getDrawable());
        // Row backgrounds alternate by position: row 0 uses bg_color_item0 and row 1 uses
        // bg_color_item1.
        assertEquals(home.getResources().getColor(R.color.bg_color_item0), ((ColorDrawable) first.getBackground()).getColor());
        View second = row(list, 1);
        assertEquals(home.getResources().getColor(R.color.bg_color_item1), ((ColorDrawable) second.getBackground()).getColor());
        assertEquals("Truyện số 7", text(row(list, 6), R.id.tvBookName));
    }

    static TruyenContentActivity openBook(int position) {
        HomeReadingActivity home = (HomeReadingActivity) AppRun.launch();
        // Clicking the row makes home start the book screen; AppRun.next builds the activity for
        // that Intent.
        row((RecyclerView) home.findViewById(R.id.recycler_view), position).performClick();
        return (TruyenContentActivity) AppRun.next(home);
    }

    static ReadingActivity openChapter(TruyenContentActivity book, int index) {
        // The row is index + 1 because row 0 of the chapter list is the header, so index 2 opens
        // the third chapter.
        row((RecyclerView) book.findViewById(R.id.recycler_view), index + 1).performClick();
        return (ReadingActivity) AppRun.next(book);
    }

    @Test
    public void bookShowsItsHeaderAndChaptersAndBackArrowCloses() {
        TruyenContentActivity book = openBook(1);
        RecyclerView chapters = book.findViewById(R.id.recycler_view);
        // 107 chapters plus the header row make 108 items.
        assertEquals(108, chapters.getAdapter().getItemCount());
        View header = row(chapters, 0);
        assertEquals("Truyện số 2", text(header, R.id.tvBookName));
        assertEquals("Giới thiệu truyện số 2.", text(header, R.id.tvVanAn).trim());
        assertEquals("Bắt đầu đọc", text(header, R.id.tvStartRead));
        assertEquals("Mục lục", text(header, R.id.tvContent));
        assertEquals("Chương 1", text(row(chapters, 1), R.id.tvNavigationTitle));
        assertEquals("Truyện số 2", ((Toolbar) book.findViewById(R.id.toolbar)).getTitle());
        // The toolbar's back arrow finishes the book screen.
        navigationButton(book).performClick();
        assertTrue(book.isFinishing());
    }

    static View navigationButton(Activity activity) {
        // The navigation button is a Toolbar child with no id, so it is found as the first
        // ImageButton child.
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) return toolbar.getChildAt(i);
        }
        throw new AssertionError("no navigation button");
    }

    @Test
    public void readerTurnsChaptersShowsAdsAndHidesToolbarOnScroll() throws InterruptedException {
        ReadingActivity reader = openChapter(openBook(0), 2);
        assertEquals("Chương 3", text(reader, R.id.tvChapterTitle));
        assertTrue(text(reader, R.id.tvContent).contains("Nội dung chương 3 của truyện số 1."));
        View next = reader.findViewById(R.id.navNext), prev = reader.findViewById(R.id.navPrev);
        next.performClick();
        assertEquals("Chương 4", text(reader, R.id.tvChapterTitle));
        assertTrue(text(reader, R.id.tvContent).contains("Nội dung chương 4 của"));
        // Four clicks back from the fourth chapter still end on the first, so the reader does not
        // go before it, and prev is hidden there.
        for (int i = 0; i < 4; i++) prev.performClick();
        assertEquals("Chương 1", text(reader, R.id.tvChapterTitle));
        assertEquals(View.GONE, prev.getVisibility());
        Spanned chapter = (Spanned) ((TextView) reader.findViewById(R.id.tvContent)).getText();
        // The first image in the chapter is a placeholder whose inner drawable is filled in when
        // loading ends.
        PicassoImageGetter.BitmapDrawablePlaceHolder image = (PicassoImageGetter.BitmapDrawablePlaceHolder)
                chapter.getSpans(0, chapter.length(), ImageSpan.class)[0].getDrawable();
        // Polls up to 200 times at 50 ms, about 10 seconds, and idles the main looper each time so
        // the load result can be delivered.
        for (int i = 0; i < 200 && image.drawable == null; i++) {
            Thread.sleep(50); // Glide loads the asset on a background thread
            AppRun.idle();
        }
        assertNotNull(image.drawable);

        StartAppTVReadingActivity.kAdsCounter = 0;
        // Ten chapter turns raise the counter to 10; the eleventh turn resets it to 0.
        for (int i = 0; i < 10; i++) next.performClick();
        assertEquals(10, StartAppTVReadingActivity.kAdsCounter);
        next.performClick();
        assertEquals(0, StartAppTVReadingActivity.kAdsCounter);
        // The reader is now on chapter 12, and sixty more turns would pass 63, so it stops on the
        // last chapter and hides next.
        for (int i = 0; i < 60; i++) next.performClick();
        assertEquals("Chương 63", text(reader, R.id.tvChapterTitle));
        assertEquals(View.GONE, next.getVisibility());

        NestedScrollView scroll = reader.findViewById(R.id.scrollview);
        // The arguments are view, new x, new y, old x and old y: scrolling down from 60 to 100
        // hides the action bar, and scrolling up from 100 to 10 shows it again.
        reader.mOnScrollChangeListener.onScrollChange(scroll, 0, 100, 0, 60);
        assertFalse(reader.getSupportActionBar().isShowing());
        reader.mOnScrollChangeListener.onScrollChange(scroll, 0, 10, 0, 100);
        assertTrue(reader.getSupportActionBar().isShowing());
    }

    static void drawer(NavDrawerReadingActivity activity, int itemId) {
        NavigationView navigation = activity.findViewById(R.id.nav_view);
        // Runs the menu item's action as a tap in the navigation view would; true means the action
        // was handled.
        assertTrue(navigation.getMenu().performIdentifierAction(itemId, 0));
        AppRun.idle();
    }

    @Test
    public void pickChapterByRowOrTypedNumber() {
        TruyenContentActivity book = openBook(0);
        drawer(book, R.id.nav_select_chapter);
        PickChapterDialog dialog = (PickChapterDialog) ShadowDialog.getLatestDialog();
        View go = dialog.findViewById(R.id.btnGo);
        // Go stays disabled until a number is typed; typing 5 then opens a new reader on the fifth
        // chapter.
        assertFalse(go.isEnabled());
        ((EditText) dialog.findViewById(R.id.edtChapters)).setText("5");
        assertTrue(go.isEnabled());
        go.performClick();
        ReadingActivity reader = (ReadingActivity) AppRun.next(book);
        assertEquals("Chương 5", text(reader, R.id.tvChapterTitle));

        drawer(reader, R.id.nav_select_chapter);
        dialog = (PickChapterDialog) ShadowDialog.getLatestDialog();
        // Inside the reader, a row of the dialog's list switches the chapter in place: row 1 gives
        // the second chapter, and the dialog closes.
        row((RecyclerView) dialog.findViewById(R.id.recycler_view), 1).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("Chương 2", text(reader, R.id.tvChapterTitle));
    }

    static void choose(int index) {
        // Clicks the item at index in the list of the latest AlertDialog, as a tap would.
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        choices.performItemClick(null, index, 0);
        AppRun.idle();
    }

    @Test
    public void textSettingsApplyAtOnceAndOnLaterOpens() {
        ReadingActivity reader = openChapter(openBook(0), 0);
        TextView content = reader.findViewById(R.id.tvContent);
        drawer(reader, R.id.nav_setting_font);
        choose(3);
        assertSame(Typeface.MONOSPACE, content.getTypeface());
        drawer(reader, R.id.nav_setting_size);
        choose(6);
        assertEquals((19 + 12) * 1.1f, content.getTextSize(), 0.01f);
        drawer(reader, R.id.nav_setting_line_height);
        choose(3);
        assertEquals(1.8f, content.getLineSpacingMultiplier(), 0.001f);
        drawer(reader, R.id.nav_setting_color_background);
        choose(3);
        int text = reader.getResources().getColor(R.color.tColor_4), background = reader.getResources().getColor(R.color.bgColor_4);
        assertEquals(text, content.getCurrentTextColor());
        assertEquals(background, ((ColorDrawable) content.getBackground()).getColor());

        // A reader opened later for another book shows the same four settings, so they are saved
        // and applied again when a reader is created.
        content = openChapter(openBook(1), 0).findViewById(R.id.tvContent);
        assertSame(Typeface.MONOSPACE, content.getTypeface());
        assertEquals((19 + 12) * 1.1f, content.getTextSize(), 0.01f);
        assertEquals(1.8f, content.getLineSpacingMultiplier(), 0.001f);
        assertEquals(text, content.getCurrentTextColor());
        assertEquals(background, ((ColorDrawable) content.getBackground()).getColor());

        // NextFileReader is started directly with only the book extra; its text stays the same
        // after the line-height change re-renders, so the reload keeps the override's page
        // mapping.
        Intent intent = new Intent().putExtra("kdata", Parcels.wrap(DataHelper.getHomeData().get(0)));
        ReadingActivity mapped = Robolectric.buildActivity(NextFileReader.class, intent).setup().get();
        assertTrue(text(mapped, R.id.tvContent).contains("Nội dung chương 2 của"));
        drawer(mapped, R.id.nav_setting_line_height);
        choose(1);
        assertTrue(text(mapped, R.id.tvContent).contains("Nội dung chương 2 của"));
    }

    /** Maps each page to the file after it, as a subclass may. */
    public static class NextFileReader extends ReadingActivity {
        @Override
        protected int calculateRealPosition(int page) {
            return page + 1;
        }
    }

    /**
     * A short screen, so the chapter is taller than the scroll view and the scroll to 40 is not
     * clamped.
     */
    @Test
    @Config(qualifiers = "h260dp")
    public void leavingTheReaderSavesAndTheNextStartContinuesThere() {
        HomeReadingActivity home = (HomeReadingActivity) AppRun.launch();
        drawer(home, R.id.nav_reading);
        // With no saved book, the drawer's reading item only shows a toast.
        assertEquals("Không có truyện đang đọc trước đó", ShadowToast.getTextOfLatestToast());

        ReadingActivity reader = openChapter(openBook(1), 5);
        NestedScrollView scroll = reader.findViewById(R.id.scrollview);
        scroll.scrollTo(0, 40);
        assertEquals(40, scroll.getScrollY());
        // Back from the reader saves the book, chapter and scroll offset, then finishes.
        reader.onBackPressed();
        assertTrue(reader.isFinishing());

        home = (HomeReadingActivity) AppRun.launch();
        // The next launch asks whether to continue; its positive button reopens the sixth chapter
        // at offset 40.
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(question.isShowing());
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        reader = (ReadingActivity) AppRun.next(home);
        assertEquals("Chương 6", text(reader, R.id.tvChapterTitle));
        assertEquals(40, ((NestedScrollView) reader.findViewById(R.id.scrollview)).getScrollY());

        // The drawer's reading item opens the same book and chapter.
        drawer(home, R.id.nav_reading);
        reader = (ReadingActivity) AppRun.next(home);
        assertEquals("Truyện số 2", text(reader, R.id.tvBookName));
        assertEquals("Chương 6", text(reader, R.id.tvChapterTitle));
    }

    @Test
    public void drawerRatesOpensOtherAppsAndShares() {
        HomeReadingActivity home = (HomeReadingActivity) AppRun.launch();
        // With no store app installed, rating opens a web address with ACTION_VIEW; once the
        // package the test installs is present, the same button opens a market: address instead.
        drawer(home, R.id.nav_rate);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idle();
        Intent rate = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.ln.reading", rate.getDataString());
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        shadowOf(home.getPackageManager()).installPackage(store);
        drawer(home, R.id.nav_rate);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idle();
        assertEquals("market://details?id=com.ln.reading", shadowOf(home).getNextStartedActivity().getDataString());

        // The other-apps item aims its Intent at that same package.
        drawer(home, R.id.nav_apps);
        Intent apps = shadowOf(home).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/developer?id=sample-dev", apps.getDataString());
        assertEquals("com.android.vending", apps.getPackage());

        drawer(home, R.id.nav_share);
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Share sends text that ends with the app's web address.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=com.ln.reading"));
    }

    @Test
    public void backClosesTheDrawerFirstThenExitsOnASecondPress() {
        HomeReadingActivity home = (HomeReadingActivity) AppRun.launch();
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // Opened without animation, so the drawer is open at once.
        drawer.openDrawer(GravityCompat.START, false);
        // The first back closes the drawer instead of counting toward exit; idling for one second
        // lets the close animation run.
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        drawer.computeScroll(); // the end of the closing slide, which a drawn frame would run
        AppRun.idle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(home.isFinishing());
        // This press only shows the toast, because the base class's last-press time starts two
        // seconds in the past. Robolectric's clock does not move before the next press, so that
        // press comes 0 ms later, under the two-second interval, and finishes home.
        home.onBackPressed();
        assertFalse(home.isFinishing());
        assertEquals("Nhấn quay lại lần nữa để thoát", ShadowToast.getTextOfLatestToast());
        home.onBackPressed();
        assertTrue(home.isFinishing());

        ReadingActivity reader = openChapter(openBook(2), 1);
        // Back from the reader also records the third book and chapter index 1 as the last read.
        reader.onBackPressed();
        assertTrue(reader.isFinishing());
        assertEquals("Truyện số 3", LastRead.getBookLastedRead().getTitle());
        assertEquals(1, LastRead.getLastedRead(LastRead.getBookLastedRead()));
    }
}
