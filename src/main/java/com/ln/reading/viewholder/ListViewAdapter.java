/*
 * Shows Truyen items, always in the list layout. An IBindViewHolder fills each row, and rows
 * alternate background colours by position. With no binder, onBindViewHolder leaves the row
 * untouched.
 */
package com.ln.reading.viewholder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ln.reading.App;
import com.ln.reading.base.R;
import com.ln.reading.dto.Truyen;

import java.util.ArrayList;
import java.util.List;

public class ListViewAdapter extends RecyclerView.Adapter<GridViewHolder> {
    List<Truyen> mData = new ArrayList<>();
    IBindViewHolder mBindViewHolder;

    public ListViewAdapter(List<Truyen> mData, IBindViewHolder bindViewHolder) {
        this.mBindViewHolder = bindViewHolder;
        this.mData = mData;
    }

    @Override
    public GridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = GridViewHolder.inflateListView(parent);
        return new GridViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GridViewHolder holder, int position) {

        if (mBindViewHolder != null) {
            Truyen truyen = mData.get(position);
            mBindViewHolder.onBindViewHolder(holder, truyen, position);
            // Even positions use bg_color_item0 and odd ones use bg_color_item1, so position 3
            // gets bg_color_item1.
            if (position % 2 == 0) {
                holder.view.setBackgroundColor(App.getContext().getResources().getColor(R.color.bg_color_item0));
            } else {
                holder.view.setBackgroundColor(App.getContext().getResources().getColor(R.color.bg_color_item1));
            }


        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Holds the given list without copying it and redraws all rows.
     */
    public void updateDataSet(List<Truyen> data) {
        this.mData = data;
        notifyDataSetChanged();
    }
}
