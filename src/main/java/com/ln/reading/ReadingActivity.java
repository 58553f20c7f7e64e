/*
 * Concrete reading screen that fills the base hooks: DataHelper supplies chapter lists and URLs,
 * LastRead stores progress, and Constant.IS_TRUYEN_ENG sets the language.
 */
package com.ln.reading;

import android.app.Activity;
import android.content.Intent;

import com.ln.reading.data.DataHelper;
import com.ln.reading.dto.Truyen;

import java.util.List;

import org.parceler.Parcels;

public class ReadingActivity extends StartAppTVReadingActivity {
    /**
     * Starts this screen for a book wrapped with Parceler, together with the 0-based chapter index
     * and a scroll offset.
     */
    public static void showMe(Activity from, Truyen data, int chap, int scrollY ){
        Intent intent = new Intent(from, ReadingActivity.class);
        intent.putExtra(PARAM_DATA, Parcels.wrap(data));
        intent.putExtra(PARAM_INDEX, chap);
        intent.putExtra(PARAM_SCROLLY, scrollY);
        from.startActivity(intent);
    }

    @Override
    protected boolean isEngLanguage() {
        return Constant.IS_TRUYEN_ENG;
    }

    @Override
    protected void saveLastedRead(Truyen truyen, int position, int scrollY) {
        LastRead.saveLastedRead(truyen, position, scrollY);
    }

    @Override
    protected String getChapterPath(int bookId, int chapter) {
        return DataHelper.getChapterPath(bookId, chapter);
    }

    @Override
    protected List<String> getChapters(int bookId) {
        return DataHelper.getChapters(bookId);
    }

}
