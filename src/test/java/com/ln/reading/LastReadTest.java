/*
 * Checks LastRead's saved progress: the chapter and scroll offset are found by the book's title,
 * negative values read back as 0, and the last book is looked up in the home list by title.
 */
package com.ln.reading;

import com.ln.common.util.PrefHelper;
import com.ln.reading.data.DataHelper;
import com.ln.reading.dto.Truyen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LastReadTest {

    @Test
    public void progressIsKeyedByTitleAndNegativesReadAsZero() {
        Truyen book = DataHelper.getHomeData().get(3);
        LastRead.saveLastedRead(book, 7, 250);
        Truyen sameTitle = new Truyen();
        sameTitle.setTitle(book.getTitle());
        // A different Truyen that has only the same title reads the same chapter 7 and offset 250.
        assertEquals(7, LastRead.getLastedRead(sameTitle));
        assertEquals(250, LastRead.getScrolledRead(sameTitle));

        LastRead.saveLastedRead(book, -3, -40);
        assertEquals(0, LastRead.getLastedRead(book));
        assertEquals(0, LastRead.getScrolledRead(book));
        // The chapter is stored as an int under the title itself, so writing -2 there directly
        // still reads as 0.
        PrefHelper.set(book.getTitle(), -2);
        assertEquals(0, LastRead.getLastedRead(book));
    }

    @Test
    public void lastBookIsNullUntilSavedAndWhenItsTitleIsNoLongerListed() {
        // Robolectric gives each test fresh preferences, so nothing is saved yet.
        assertFalse(LastRead.hasBookLastedRead());
        assertNull(LastRead.getBookLastedRead());

        Truyen book = DataHelper.getHomeData().get(5);
        Truyen upperCase = new Truyen();
        upperCase.setTitle(book.getTitle().toUpperCase());
        // An upper-case title still finds the listed book, so the title match ignores case.
        LastRead.saveLastedRead(upperCase, 2, 0);
        assertTrue(LastRead.hasBookLastedRead());
        assertEquals(book.getId(), LastRead.getBookLastedRead().getId());

        Truyen gone = new Truyen();
        gone.setTitle("Truyện đã gỡ");
        // For a saved title missing from the home list, hasBookLastedRead is true but
        // getBookLastedRead returns null, so callers must check both.
        LastRead.saveLastedRead(gone, 1, 0);
        assertTrue(LastRead.hasBookLastedRead());
        assertNull(LastRead.getBookLastedRead());
    }
}
