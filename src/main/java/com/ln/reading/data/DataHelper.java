/*
 * Supplies the book catalogue, each book's chapter list and each book's asset path, all keyed by a
 * book's title string resource id. getHomeData builds the Truyen entries, whose id is that title
 * resource. getChapters and getChapterPath switch on the same ids, so a Truyen's id can be passed
 * straight to either. Adding a book means adding it to all three methods.
 */
package com.ln.reading.data;

import com.ln.reading.CommonUtil;
import com.ln.reading.R;
import com.ln.reading.dto.Truyen;

import java.util.ArrayList;
import java.util.List;

public class DataHelper {

    public static List<Truyen> getHomeData() {

        List<Truyen> data = new ArrayList<>();
        // Each entry passes 0 for the genre resource, so theloai stays null. This constructor does
        // not call calculateTotalPage, so totalPage keeps its default of 1 even for 107 or 108
        // chapters.
        data.add(new Truyen(R.string.book_1, R.drawable.book_1, 63, 0, R.string.book_tg_1));
        data.add(new Truyen(R.string.book_2, R.drawable.book_2, 107, 0, R.string.book_tg_2));
        data.add(new Truyen(R.string.book_3, R.drawable.book_3, 36, 0, R.string.book_tg_3));
        data.add(new Truyen(R.string.book_4, R.drawable.book_4, 64, 0, R.string.book_tg_4));
        data.add(new Truyen(R.string.book_5, R.drawable.book_5, 36, 0, R.string.book_tg_5));
        data.add(new Truyen(R.string.book_6, R.drawable.book_6, 30, 0, R.string.book_tg_6));
        data.add(new Truyen(R.string.book_7, R.drawable.book_7, 108, 0, R.string.book_tg_7));
        return data;
    }


    /**
     * Returns the chapter titles for a book id. An id that matches none of the cases yields a new
     * empty list rather than null.
     */
    public static List<String> getChapters(int id) {
        List<String> data;
        switch (id) {
            case R.string.book_1:
                data = Data.getData_book1();
                break;
            case R.string.book_2:
                data = Data.getData_book2();
                break;
            case R.string.book_3:
                data = Data.getData_book3();
                break;

            case R.string.book_4:
                data = Data.getData_book4();
                break;
            case R.string.book_5:
                data = Data.getData_book5();
                break;
            case R.string.book_6:
                data = Data.getData_book6();
                break;
            case R.string.book_7:
                data = Data.getData_book7();
                break;

            default:
                data = new ArrayList<>();
        }
        return data;

    }

    /**
     * Maps the book id to its asset folder name, then lets CommonUtil.getAssetChapterPath build
     * the path for the chapter index.
     */
    public static String getChapterPath(int id, int chapterIndex) {
        String folder = "";
        switch (id) {
            case R.string.book_1:
                folder = "book_1";
                break;
            case R.string.book_2:
                folder = "book_2";
                break;
            case R.string.book_3:
                folder = "book_3";
                break;

            case R.string.book_4:
                folder = "book_4";
                break;
            case R.string.book_5:
                folder = "book_5";
                break;
            case R.string.book_6:
                folder = "book_6";
                break;
            case R.string.book_7:
                folder = "book_7";
                break;
        }
        return CommonUtil.getAssetChapterPath(folder, chapterIndex);

    }
}
