/*
 * Opens PickChapterDialog for the seventh book, which has 108 chapters. It checks the range label,
 * that Go is enabled only while the field has text, and how a typed 1-based number becomes a
 * section and a 0-based chapter index.
 */
package com.ln.reading;

import android.widget.EditText;

import com.ln.reading.data.DataHelper;
import com.ln.reading.dto.Truyen;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PickChapterDialogTest {

    @Test
    public void typedNumbersAreClampedAndGiveTheirSection() {
        Truyen book = DataHelper.getHomeData().get(6);
        List<String> chapters = DataHelper.getChapters(book.getId());
        PickChapterDialog dialog = new PickChapterDialog(AppRun.launch(), book, chapters, false);
        final int[] picked = new int[2];
        dialog.setListener(new PickChapterDialog.PickChapterDialogListener() {
            @Override
            public void onPickChapter(int sectionIndex, int chapterIndex) {
                picked[0] = sectionIndex;
                picked[1] = chapterIndex;
            }
        });
        dialog.show();
        assertEquals("[1 -> 108]", AppRun.text(dialog.getWindow().getDecorView(), R.id.tvChapters));
        EditText field = dialog.findViewById(R.id.edtChapters);
        field.setText("12");
        assertTrue(dialog.btnGo.isEnabled());
        field.setText("");
        assertFalse(dialog.btnGo.isEnabled());

        // Each row holds the typed number, the section and the chapter: 0 stays on the first
        // chapter, 999 is clamped to index 107, and 101 gives index 100 in section 1.
        int[][] typedAndPicked = {{0, 0, 0}, {999, 1, 107}, {101, 1, 100}};
        for (int[] row : typedAndPicked) {
            field.setText(String.valueOf(row[0]));
            dialog.btnGo.performClick();
            assertArrayEquals("typed " + row[0], new int[]{row[1], row[2]}, picked);
        }
        // A number too large for an int still picks the last chapter, and Go closes the dialog.
        field.setText("99999999999");
        dialog.btnGo.performClick();
        assertArrayEquals(new int[]{1, 107}, picked);
        assertFalse(dialog.isShowing());
    }
}
