/*
 * Shows the contents screen for one book: a single-column list of chapter titles under a header
 * with the cover, title, intro text and a start-or-continue button. The book comes from the
 * intent. The subclass supplies the chapter titles, the intro file, the saved position and the
 * launch of the reader. Tapping a row or picking a chapter opens the reader at that chapter with
 * scroll 0. The header button opens the reader at the saved chapter and scroll offset.
 */
package com.ln.reading;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;

import com.ln.reading.base.R;
import com.ln.reading.dto.Truyen;
import com.ln.reading.viewholder.ChapterAdapter;
import com.ln.reading.viewholder.INavigation;

import java.util.List;

import org.parceler.Parcels;

public abstract class StartAppTruyenContentActivity extends NavDrawerReadingActivity {
    /**
     * Same key the reader uses for its wrapped book extra.
     */
    static final String PARAM_DATA = "kdata";

    private static int kAdsCount = 0;

    protected List<String> mChapters;
    protected Truyen mTruyen;
    /**
     * Saved chapter index, refreshed on every resume; the header button label depends on it.
     */
    protected int mLastRead = 0;
    private RecyclerView mRecyclerView;
    private ChapterAdapter mAdapter;

    @Override
    protected void doOnCreate(Bundle savedInstanceState) {
        super.doOnCreate(savedInstanceState);

        showBackbutton();
        // Must come before the lines below, which read mTruyen.
        unwrapParamDataFromIntent();

        mTruyen.setThumbToImageview(ivBookIcon);
        tvBookName.setText(mTruyen.getTitle());
        setTitlePage(mTruyen.getTitle());

        mChapters = getChapters(mTruyen.getId());
        mRecyclerView = findViewById(R.id.recycler_view);
        getHomeData();

        // A tapped row's position is passed straight to the reader as the chapter index, with
        // scroll 0.
        mAdapter = new ChapterAdapter(new INavigation() {
            @Override
            public void onViewClick(int position) {
                openReading(position, 0);
            }
        }, mChapters, mBindViewHolder);

        mRecyclerView.setHasFixedSize(true);
        // One span makes the grid a plain vertical list.
        GridLayoutManager manager = new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
    }

    protected void unwrapParamDataFromIntent() {
        Parcelable wrapped = getIntent().getParcelableExtra(PARAM_DATA);
        mTruyen = Parcels.unwrap(wrapped);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed whenever the screen resumes, so a position saved by the reader is picked up
        // and the header's start or continue button is bound again.
        mLastRead = getLastedRead(mTruyen);
        mAdapter.notifyItemChanged(0);
    }

    /**
     * The header always exists. Its intro text is read from file position 0.
     */
    private ChapterAdapter.IBindHeaderViewHolder mBindViewHolder = new ChapterAdapter.IBindHeaderViewHolder() {
        @Override
        public boolean hasHeaderViewHolder() {
            return true;
        }

        @Override
        public void onBindHeaderViewHolder(ChapterAdapter.VanAnViewHolder holder) {
            mTruyen.setThumbToImageview(holder.tvBookThumb);
            holder.tvBookName.setText(mTruyen.getTitle());

            String fileName = getChapterPath(mTruyen.getId(), 0);
            final String bodyText = CommonUtil.getTextFromAssetFile(StartAppTruyenContentActivity.this, fileName);
            holder.tvVanAn.setText(Html.fromHtml(bodyText));
            boolean isEngLanguage = isEngLanguage();
            // The label depends only on the chapter index, so a reader left partway through
            // chapter 0 still sees the start label.
            if (mLastRead > 0) {
                holder.tvReading.setText(isEngLanguage ? R.string.app_contread : R.string.app_contread_vn);
            } else {
                holder.tvReading.setText(isEngLanguage ? R.string.app_startread : R.string.app_startread_vn);
            }

            holder.tvReading.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read again at tap time rather than taken from mLastRead. An
                    // index outside the list, such as 12 when there are 10 chapters, falls back to
                    // chapter 0.
                    int lastRead = getLastedRead(mTruyen);
                    int lastScrollY = getLastScrollY(mTruyen);
                    if (lastRead >= mChapters.size() || lastRead < 0) {
                        lastRead = 0;
                    }
                    openReading(lastRead, lastScrollY);
                }
            });

            // A null or empty chapter list shows a red notice in place of the normal contents
            // heading.
            if (mChapters == null || mChapters.size() <= 0) {
                holder.tvContent.setText(isEngLanguage ? R.string.app_newcommint : R.string.app_newcommint_vn);
                holder.tvContent.setTextColor(Color.RED);
            } else {
                holder.tvContent.setText(isEngLanguage ? R.string.app_content : R.string.app_content_vn);
                holder.tvContent.setTextColor(getResources().getColor(R.color.colorPrimary));
            }
        }
    };

    @Override
    protected void pickChapter() {
        // Only the chapter index from the pick is used, and the reader opens at scroll 0.
        PickChapterDialog dialog = new PickChapterDialog(this, mTruyen, mChapters, isEngLanguage());
        dialog.setListener(new PickChapterDialog.PickChapterDialogListener() {
            @Override
            public void onPickChapter(int sectionIndex, int chapterIndex) {
                openReading(chapterIndex, 0);
            }
        });
        dialog.show();
    }

    private void openReading(int lastRead, int scrollY) {
        showStartAppReadingActivity(lastRead, scrollY);
    }

    @Override
    protected void handleDoubleBackpress() {
        finish();
    }

    @Override
    protected boolean hasMenuChapter() {
        return true;
    }

    @Override
    protected boolean hasMenuReading() {
        return false;
    }

    /**
     * Position 0 is the intro text shown in the header.
     */
    protected abstract String getChapterPath(int truyenId, int chapterPageNum);

    protected abstract List<String> getChapters(int truyenId);

    protected abstract List<Truyen> getHomeData();

    /**
     * The saved chapter index for the book; a value of 0 or less shows the start label.
     */
    protected abstract int getLastedRead(Truyen truyen);

    protected abstract int getLastScrollY(Truyen truyen);

    /**
     * Opens the reader at the given chapter index and scroll offset.
     */
    protected abstract void showStartAppReadingActivity(int position, int lastScrollY);
}
