/*
 * Holds one book's display data: title, author, genre, thumbnail and chapter count. It also holds
 * the number of pages its chapter list splits into at PAGING chapters per page. The constructors
 * resolve string resources through App's context, so that context must be ready. id keeps the
 * title resource id, which DataHelper uses as the book key. The no-argument constructor leaves
 * every field at its default and is the one used when unparcelling.
 */
package com.ln.reading.dto;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.widget.ImageView;

import com.ln.reading.App;

import org.parceler.Parcel;

@Parcel
public class Truyen {
    String theloai;
    @DrawableRes
    int thumb;
    int totalPage = 1;
    /**
     * This is public static and not final, so changing it alters the page count for every Truyen
     * calculated afterwards.
     */
    public static int PAGING = 100;
    int chapterCount;
    int id;
    boolean isFull = true;
    String title;
    String tacgia;


    /**
     * This is the only constructor that computes totalPage. theloai stays null.
     */
    public Truyen(@StringRes int title, @DrawableRes int thumb, int chapterCount, @StringRes int tacgia) {
        this.id = title;
        this.title = App.getContext().getString(title);
        this.tacgia = App.getContext().getString(tacgia);
        this.thumb = thumb;
        this.chapterCount = chapterCount;
        calculateTotalPage();

    }

    public Truyen() {
    }

    /**
     * A resource id of 0 for theloai or tacgia skips the lookup and leaves that field null.
     * totalPage stays at 1.
     */
    public Truyen(@StringRes int title, @DrawableRes int thumb, int chapterCount, @StringRes int theloai, @StringRes int tacgia) {
        this.id = title;
        this.title = App.getContext().getString(title);
        if (theloai != 0)
            this.theloai = App.getContext().getString(theloai);
        this.thumb = thumb;
        this.chapterCount = chapterCount;
        if (tacgia != 0)
            this.tacgia = App.getContext().getString(tacgia);

    }

    /**
     * tacgia is left null, and totalPage stays at 1.
     */
    public Truyen(@StringRes int title, @DrawableRes int thumb, int chapterCount, @StringRes int theloai, boolean isFull) {
        this.id = title;
        this.title = App.getContext().getString(title);
        if (theloai != 0)
            this.theloai = App.getContext().getString(theloai);
        this.thumb = thumb;
        this.chapterCount = chapterCount;
        this.isFull = isFull;

    }

    public String getTheloai() {
        return theloai;
    }

    public String getTitle() {
        return title;
    }

    public int getId() {
        return id;
    }

    public int getChapterCount() {
        return chapterCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isFull() {
        return isFull;
    }

    public void setFull(boolean full) {
        isFull = full;
    }

    /**
     * Does nothing when given a null view.
     */
    public void setThumbToImageview(ImageView imageView) {
        if (imageView != null) {
            imageView.setImageResource(thumb);
        }
    }

    public String getTacgia() {
        return tacgia;
    }

    public void setTacgia(String tacgia) {
        this.tacgia = tacgia;
    }

    public int getTotalPage() {
        return totalPage;
    }

    /**
     * Only a count above PAGING changes totalPage, and it rounds up. With PAGING at 100, 107
     * chapters give 107/100 = 1, plus 1 for the remainder of 7, so 2. 200 chapters give exactly 2.
     * A count of 100 or fewer leaves totalPage as it was, 1 by default.
     */
    public int calculateTotalPage() {
        if (chapterCount > PAGING) {
            totalPage = chapterCount / PAGING;
            if (chapterCount % PAGING != 0) {
                totalPage++;
            }
        }
        return totalPage;

    }
}
