/*
 * Stores reading progress keyed by item title: the page under the title, the section under the
 * title plus "section", and the last item read under kPrefReading. getBookLastedRead turns that
 * saved title back into an item by searching DataHelper's home data.
 */
package com.ln.reading;

import android.text.TextUtils;

import com.ln.common.util.PrefHelper;
import com.ln.reading.data.DataHelper;
import com.ln.reading.dto.Truyen;

import java.util.List;

public class LastRead {
    private static final String kPrefReading = "kPrefReading";
    private static final String kPrefReading_Section = "section";

    public static void saveLastedRead(Truyen truyen, int pos, int section) {
        // A negative page is saved as 0. The section is saved as given, and getScrolledRead clamps
        // negatives when it is read back.
        if (pos < 0) pos = 0;
        PrefHelper.set(truyen.getTitle(), pos);
        PrefHelper.set(truyen.getTitle() + kPrefReading_Section, section);
        // Overwritten on every save, so only the most recent item is remembered.
        PrefHelper.set(kPrefReading, truyen.getTitle());
    }

    public static int getLastedRead(Truyen truyen) {
        int lastPage = PrefHelper.getInt(truyen.getTitle());
        if (lastPage < 0) lastPage = 0;
        return lastPage;
    }

    public static int getScrolledRead(Truyen truyen) {
        int scrolled = PrefHelper.getInt(truyen.getTitle() + kPrefReading_Section);
        if (scrolled < 0) scrolled = 0;
        return scrolled;
    }

    public static boolean hasBookLastedRead() {
        String name = PrefHelper.getString(kPrefReading);
        return !TextUtils.isEmpty(name);
    }

    public static Truyen getBookLastedRead() {
        String name = PrefHelper.getString(kPrefReading);
        List<Truyen> dataSource = DataHelper.getHomeData();
        for (Truyen tr : dataSource) {
            // Matches ignoring case, and the first match wins. A missing or null name matches
            // nothing, so the method returns null.
            if (tr.getTitle().equalsIgnoreCase(name)) {
                return tr;
            }
        }
        return null;
    }
}
