/*
 * Checks that ChapterAdapter puts an optional header row before the chapter rows. The binder
 * decides whether the header exists, the header shifts each chapter one position down, and clicks
 * still report the chapter's index in the list given to the adapter.
 */
package com.ln.reading;

import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import com.ln.reading.viewholder.ChapterAdapter;
import com.ln.reading.viewholder.INavigation;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ChapterAdapterTest {
    /**
     * A one-element array, so the anonymous listener can store the last clicked position; it stays
     * -1 until a click.
     */
    private final int[] clicked = {-1};
    private final INavigation listener = new INavigation() {
        @Override
        public void onViewClick(int position) {
            clicked[0] = position;
        }
    };

    /**
     * Builds a header binder whose hasHeaderViewHolder returns the given flag and which records in
     * bound whether it was asked to bind.
     */
    private static ChapterAdapter.IBindHeaderViewHolder header(final boolean shown, final boolean[] bound) {
        return new ChapterAdapter.IBindHeaderViewHolder() {
            @Override
            public void onBindHeaderViewHolder(ChapterAdapter.VanAnViewHolder holder) {
                bound[0] = true;
            }

            @Override
            public boolean hasHeaderViewHolder() {
                return shown;
            }
        };
    }

    private RecyclerView.ViewHolder bind(ChapterAdapter adapter, int position) {
        // Creates the holder for that position's view type inside a throwaway parent whose context
        // is the launched activity, then binds it, as RecyclerView would.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(AppRun.launch()), adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void headerRowShiftsChapterPositionsByOne() {
        boolean[] bound = {false};
        ChapterAdapter adapter = new ChapterAdapter(listener, Arrays.asList("Chương 1", "Chương 2", "Chương 3"), header(true, bound));
        assertEquals(4, adapter.getItemCount());
        assertTrue(bind(adapter, 0) instanceof ChapterAdapter.VanAnViewHolder);
        assertTrue(bound[0]);
        RecyclerView.ViewHolder row = bind(adapter, 3);
        assertEquals("Chương 3", AppRun.text(row.itemView, R.id.tvNavigationTitle));
        row.itemView.performClick();
        // Row 3 shows the third chapter and its click reports 2, that is, the adapter position
        // minus the header.
        assertEquals(2, clicked[0]);
    }

    @Test
    public void noHeaderRowWhenTheBinderSaysSo() {
        boolean[] bound = {false};
        ChapterAdapter adapter = new ChapterAdapter(listener, Arrays.asList("Chương 1", "Chương 2"), header(false, bound));
        assertEquals(2, adapter.getItemCount());
        RecyclerView.ViewHolder row = bind(adapter, 0);
        assertEquals("Chương 1", AppRun.text(row.itemView, R.id.tvNavigationTitle));
        row.itemView.performClick();
        assertEquals(0, clicked[0]);
        assertEquals(false, bound[0]);

        // A null binder is treated as no header.
        ChapterAdapter unbound = new ChapterAdapter(listener, Arrays.asList("Chương 1", "Chương 2"), null);
        assertEquals(2, unbound.getItemCount());
        assertEquals("Chương 1", AppRun.text(bind(unbound, 0).itemView, R.id.tvNavigationTitle));
    }
}
