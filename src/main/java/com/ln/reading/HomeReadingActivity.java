/*
 * Home screen that lists the items from DataHelper.getHomeData in a RecyclerView shown as a list
 * or a grid. It inherits the drawer setup from NavDrawerReadingActivity, whose doOnCreate runs
 * first. Tapping an item opens TruyenContentActivity. After the list is set up, it offers to
 * resume the item saved by LastRead and opens ReadingActivity at the saved page and section.
 */
package com.ln.reading;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.ln.common.util.AlertUtil;
import com.ln.reading.data.DataHelper;
import com.ln.reading.dto.ModeView;
import com.ln.reading.dto.Truyen;
import com.ln.reading.viewholder.GridViewAdapter;
import com.ln.reading.viewholder.GridViewHolder;
import com.ln.reading.viewholder.IBindViewHolder;

import java.util.List;

public class HomeReadingActivity extends NavDrawerReadingActivity {

    RecyclerView mRecyclerView;
    protected GridViewAdapter mGridAdapter;
    protected GridLayoutManager mGridLayoutManager;
    protected GridLayoutManager mListLayoutManager;

    /**
     * Starts in list mode. setupRecycleView uses this value to choose the layout manager and to
     * tell the adapter how to bind.
     */
    protected ModeView mModeView = ModeView.LIST;

    /**
     * Every bind replaces the click listener, so a recycled holder always opens the item it is
     * showing now.
     */
    private IBindViewHolder<Truyen> mBindViewHolder = new IBindViewHolder<Truyen>() {

        @Override
        public void onBindViewHolder(GridViewHolder holder, final Truyen truyen, int pos) {
            holder.bindView(HomeReadingActivity.this, truyen, Constant.IS_TRUYEN_ENG);
            holder.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openTruyenDetail(truyen);
                }
            });
        }
    };

    @Override
    protected boolean isEngLanguage() {
        return Constant.IS_TRUYEN_ENG;
    }

    @Override
    protected void doOnCreate(Bundle savedInstanceState) {
        super.doOnCreate(savedInstanceState);
        mRecyclerView = findViewById(R.id.recycler_view);
        // Subclasses can override getDataSource to list a different set of items.
        List<Truyen> dataSource = getDataSource();
        mGridAdapter = new GridViewAdapter(dataSource, mBindViewHolder);
        mGridAdapter.setModeView(mModeView);
        mRecyclerView.setHasFixedSize(true);
        int spanCount = gridSpanCount();
        mGridLayoutManager = new GridLayoutManager(this, spanCount, GridLayoutManager.VERTICAL, false);
        // List mode is a one-column grid, so switching modes only swaps managers of the same type.
        // The divider takes its vertical orientation from this manager.
        mListLayoutManager = new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mRecyclerView.getContext(),
                mListLayoutManager.getOrientation());
        // The decoration is added only here, so calling setupRecycleView again does not add extra
        // dividers.
        mRecyclerView.addItemDecoration(dividerItemDecoration);
        setupRecycleView();
        // Runs last, so the list is already in place behind the popup.
        showContinueReadingPopup();
    }


    private void setupRecycleView() {
        // Guards against a call before doOnCreate has found the view.
        if (mRecyclerView == null) return;
        if (mModeView == ModeView.LIST) {
            mRecyclerView.setLayoutManager(mListLayoutManager);
        } else {
            mRecyclerView.setLayoutManager(mGridLayoutManager);
        }
        mGridAdapter.setModeView(mModeView);
        mRecyclerView.setAdapter(mGridAdapter);
    }

    protected List<Truyen> getDataSource() {
        return DataHelper.getHomeData();
    }

    protected int gridSpanCount() {
        // Landscape gives 4 columns and any other orientation gives 2. The value is read once,
        // when doOnCreate builds the grid manager.
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? 4 : 2;
    }

    private void openTruyenDetail(Truyen truyen) {
        TruyenContentActivity.showMe(this, truyen);
    }

    @Override
    protected void continueReading() {
        // Returns null when no title has been saved or the saved title is not in the home data.
        Truyen truyen = LastRead.getBookLastedRead();
        doContinueReading(truyen);
    }

    private void doContinueReading(Truyen truyen) {
        if (truyen != null) {
            // Resumes at the stored zero-based page and the stored section offset.
            int lastPage = LastRead.getLastedRead(truyen);
            int scrolledRead = LastRead.getScrolledRead(truyen);
            ReadingActivity.showMe(this, truyen, lastPage, scrolledRead);
        } else {
            // The message language follows isEngLanguage.
            Toast.makeText(this, isEngLanguage() ? "No last book is reading !!!" : "Không có truyện đang đọc trước đó", Toast.LENGTH_SHORT).show();
        }
    }

    private void showContinueReadingPopup() {
        final Truyen truyen = LastRead.getBookLastedRead();
        if (truyen != null) {
            // The stored page is zero-based, and only the displayed copy is incremented. For
            // example, stored 4 is shown as page 5, while doContinueReading reads the stored 4
            // again.
            int lastPage = LastRead.getLastedRead(truyen);
            String message;
            if (isEngLanguage()) {
                message = "You're reading page " + ++lastPage + " of '" + truyen.getTitle() +
                        "'\nDo you want to continue?";
            } else {
                message = "Bạn đang đọc trang " + ++lastPage + " của truyện '" + truyen.getTitle() +
                        "'\nBạn có muốn tiếp tục đọc?";
            }

            // Only the confirming button is given a listener here, and it resumes the captured
            // item.
            AlertUtil.showAlert2Button(this, message, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    doContinueReading(truyen);
                }
            });
        }
    }


}
