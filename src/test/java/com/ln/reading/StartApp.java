package com.ln.reading;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.ln.reading.AppRun.text;

/**
 * The README's start command, not a test: starts the app as Android does and prints what its
 * home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void printHomeScreen() {
        Activity home = AppRun.launch();
        System.out.println(home.getTitle());
        RecyclerView list = home.findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = AppRun.row(list, i);
            System.out.println(text(row, R.id.tvBookName) + " | " + text(row, R.id.tvTacgia) + " | "
                    + text(row, R.id.tvChapterCountT) + " " + text(row, R.id.tvChapterCountV));
        }
    }
}
