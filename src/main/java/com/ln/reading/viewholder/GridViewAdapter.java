/*
 * Lists Truyen items in either a grid or a list layout, leaving what each row shows to an
 * IBindViewHolder. The current ModeView picks the layout when a holder is created, and list mode
 * also stripes rows by position.
 */
package com.ln.reading.viewholder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ln.reading.App;
import com.ln.reading.base.R;
import com.ln.reading.dto.ModeView;
import com.ln.reading.dto.Truyen;

import java.util.ArrayList;
import java.util.List;

public class GridViewAdapter extends RecyclerView.Adapter<GridViewHolder> {
    List<Truyen> mData = new ArrayList<>();
    IBindViewHolder mBindViewHolder;
    ModeView mModeView = ModeView.GRID;

    public GridViewAdapter(List<Truyen> mData, IBindViewHolder bindViewHolder) {
        this.mBindViewHolder = bindViewHolder;
        this.mData = mData;
    }

    public ModeView getModeView() {
        return mModeView;
    }

    public void setModeView(ModeView modeView) {
        mModeView = modeView;
    }

    @Override
    public GridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is fixed when a holder is created, so setModeView affects only holders
        // created afterwards. Both modes share one view type, so holders inflated earlier may
        // still be reused after a change.
        View view = mModeView == ModeView.GRID ? GridViewHolder.inflateGridView(parent) : GridViewHolder.inflateListView(parent);
        return new GridViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GridViewHolder holder, int position) {

        // Without a binder, rows are left unbound and unstriped.
        if (mBindViewHolder != null) {
            Truyen truyen = mData.get(position);
            mBindViewHolder.onBindViewHolder(holder, truyen, position);
            if (mModeView == ModeView.LIST) {
                // Even positions (0, 2, 4) take bg_color_item0 and odd ones take bg_color_item1.
                if (position % 2 == 0) {
                    holder.view.setBackgroundColor(App.getContext().getResources().getColor(R.color.bg_color_item0));
                } else {
                    holder.view.setBackgroundColor(App.getContext().getResources().getColor(R.color.bg_color_item1));
                }
            }

        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Keeps the given list itself and redraws all rows.
     */
    public void updateDataSet(List<Truyen> data) {
        this.mData = data;
        notifyDataSetChanged();
    }
}
