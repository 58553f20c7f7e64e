/*
 * Checks the bundled book data that DataHelper and Truyen expose: chapter counts and titles
 * against the asset files, the fallback for an unknown id, and the page count. It also checks that
 * a book wrapped by Parceler keeps its fields after an Intent is flattened to a Parcel and
 * rebuilt.
 */
package com.ln.reading;

import android.content.Intent;
import android.os.Parcel;

import com.ln.reading.data.DataHelper;
import com.ln.reading.dto.Truyen;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BookDataTest {

    @Test
    public void everyBookHasItsChaptersAndTheirAssets() {
        // Expected chapter counts in home-list order; index b pairs with the asset folder
        // book_(b+1), so the folders follow list position, not the id.
        int[] counts = {63, 107, 36, 64, 36, 30, 108};
        List<Truyen> books = DataHelper.getHomeData();
        for (int b = 0; b < books.size(); b++) {
            int id = books.get(b).getId();
            List<String> chapters = DataHelper.getChapters(id);
            assertEquals(counts[b], chapters.size());
            assertEquals(counts[b], books.get(b).getChapterCount());
            assertEquals("Chương " + counts[b], chapters.get(counts[b] - 1));
            // k runs from 0 to the count inclusive, so each book has one more file than chapters:
            // chuong-0 besides chuong-1 to chuong-N, for example 64 files for the first book's 63
            // chapters.
            for (int k = 0; k <= counts[b]; k++) {
                String path = DataHelper.getChapterPath(id, k);
                assertEquals("file:///android_asset/book_" + (b + 1) + "/chuong-" + k + ".html", path);
                // Every such file must exist and hold text, since a missing asset reads as an
                // empty string.
                assertFalse(path, CommonUtil.getTextFromAssetFile(RuntimeEnvironment.getApplication(), path).isEmpty());
            }
        }
    }

    @Test
    public void unknownBookHasNoChaptersAndNoFolder() {
        // Id 0 matches no book: the chapter list is empty yet still accepts an add, and the path
        // keeps an empty folder name, hence the double slash.
        List<String> none = DataHelper.getChapters(0);
        assertTrue(none.isEmpty());
        none.add("Chương 1");
        assertEquals("file:///android_asset//chuong-1.html", DataHelper.getChapterPath(0, 1));
    }

    @Test
    public void totalPageIsTheCeilingOfChaptersOverPaging() {
        // 107 and 200 chapters both give two pages and 100 gives one, so an exact multiple adds no
        // extra page.
        assertEquals(2, new Truyen(R.string.book_2, R.drawable.book_2, 107, R.string.book_tg_2).getTotalPage());
        assertEquals(2, new Truyen(R.string.book_2, R.drawable.book_2, 200, R.string.book_tg_2).getTotalPage());
        assertEquals(1, new Truyen(R.string.book_2, R.drawable.book_2, 100, R.string.book_tg_2).getTotalPage());
    }

    @Test
    public void bookSurvivesTheParcelerRoundTripThroughAnIntent() {
        Truyen book = DataHelper.getHomeData().get(1);
        Intent intent = new Intent().putExtra("kdata", Parcels.wrap(book));
        Parcel parcel = Parcel.obtain();
        // Flattening the Intent to a Parcel and creating a new Intent from it is what happens
        // between activities, so any field the wrapper drops shows up here.
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent received = Intent.CREATOR.createFromParcel(parcel);
        // Sets the class loader used to unparcel the extras, so that the wrapper's class can be
        // loaded.
        received.setExtrasClassLoader(Truyen.class.getClassLoader());
        Truyen copy = Parcels.unwrap(received.getParcelableExtra("kdata"));
        assertEquals(book.getId(), copy.getId());
        assertEquals("Truyện số 2", copy.getTitle());
        assertEquals("Khuyết danh 2", copy.getTacgia());
        assertEquals(107, copy.getChapterCount());
        assertEquals(book.getTotalPage(), copy.getTotalPage());
        assertEquals(book.isFull(), copy.isFull());
    }
}
