/*
 * Story-contents screen that supplies the data hooks of its base activity. Chapter lists, home
 * data and chapter paths come from DataHelper, and the last-read chapter and scroll offset come
 * from LastRead. Choosing a chapter opens ReadingActivity.
 */
package com.ln.reading;

import android.app.Activity;
import android.content.Intent;

import com.ln.reading.data.DataHelper;
import com.ln.reading.dto.Truyen;

import java.util.List;

import org.parceler.Parcels;

public class TruyenContentActivity extends StartAppTruyenContentActivity {

    public static void showMe(Activity context, Truyen truyen) {
        Intent intent = new Intent(context, TruyenContentActivity.class);
        // The story is passed as a Parceler wrapper under PARAM_DATA, so the receiving side must
        // read that key with Parcels.unwrap.
        intent.putExtra(PARAM_DATA, Parcels.wrap(truyen));
        context.startActivity(intent);
    }

    @Override
    protected List<String> getChapters(int kTruyen) {
        return DataHelper.getChapters(kTruyen);
    }

    @Override
    protected List<Truyen> getHomeData() {
        return DataHelper.getHomeData();
    }

    @Override
    protected int getLastedRead(Truyen truyen) {
        // Returns the chapter index recorded for this story, which the base screen can use to
        // resume reading.
        return LastRead.getLastedRead(truyen);
    }

    @Override
    protected int getLastScrollY(Truyen truyen) {
        return LastRead.getScrolledRead(truyen);
    }

    @Override
    protected String getChapterPath(int kTruyen, int currentIndex) {
        return DataHelper.getChapterPath(kTruyen, currentIndex);
    }

    @Override
    protected void showStartAppReadingActivity(int currentIndex, int scrollY) {
        // Passes the base class's current story together with the chapter index and scroll offset,
        // so reading opens at that chapter and position.
        ReadingActivity.showMe(TruyenContentActivity.this, mTruyen, currentIndex, scrollY);
    }

    @Override
    protected boolean isEngLanguage() {
        // The language choice comes from a build-wide constant, not from this story's data.
        return Constant.IS_TRUYEN_ENG;
    }

}
