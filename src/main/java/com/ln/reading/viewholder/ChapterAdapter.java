/*
 * Shows a book's chapter titles in a RecyclerView, optionally preceded by one header row that an
 * IBindHeaderViewHolder fills. When the header is on, adapter positions shift by one: position 0
 * is the header and position i shows list entry i - 1. Each chapter row stores its list index as
 * its view tag. A click sends that index, not the adapter position, to the INavigation listener.
 * Selection highlighting uses adapter positions and appears only when the header is on.
 */
package com.ln.reading.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ln.reading.base.R;

import java.util.ArrayList;
import java.util.List;

public class ChapterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<String> navigationDatas;
    private INavigation listener;
    IBindHeaderViewHolder mBindViewHolder;
    /**
     * Off without a binder, which alone binds the header; the binder decides when one is given.
     */
    private boolean hasHeaderContent = false;
    /**
     * Adapter position of the highlighted row. It starts at 0, which is the header when one
     * exists.
     */
    private int mSelected;

    public ChapterAdapter(INavigation listener, List<String> navigationDatas, IBindHeaderViewHolder bindViewHolder) {
        this.mBindViewHolder = bindViewHolder;
        this.navigationDatas = navigationDatas;
        this.listener = listener;
        // The binder is asked only once, here, so a later change in its answer is not picked up.
        if (bindViewHolder != null) {
            hasHeaderContent = bindViewHolder.hasHeaderViewHolder();
        }
    }

    /**
     * Takes an adapter position. Both the old and the new positions are redrawn, so the old row
     * loses its highlight and the new one gains it.
     */
    public void setItemSelected(int id) {
        int tmp = mSelected;
        this.mSelected = id;
        notifyItemChanged(tmp);
        notifyItemChanged(id);
    }

    @Override
    public int getItemViewType(int position) {
        // View type 0 is the header and 1 is a chapter row; onCreateViewHolder inflates a layout
        // by this value.
        if (hasHeaderContent && position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_book_content, parent, false);
            return new VanAnViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_chapter_item, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (hasHeaderContent && i == 0) {
            // header
            VanAnViewHolder viewHolder = (VanAnViewHolder) holder;
            mBindViewHolder.onBindHeaderViewHolder(viewHolder);
        } else {
            int pos = i;
            if (hasHeaderContent) {
                // Example: with a header, adapter position 3 shows navigationDatas.get(2).
                pos = i - 1;
            }

            ChapterAdapter.ViewHolder viewHolder = (ChapterAdapter.ViewHolder) holder;
            String item = navigationDatas.get(pos);
            if (viewHolder.tvNavigationName != null) {
                viewHolder.tvNavigationName.setText(item);
            }
            // The click handler parses this tag back into a number, so it must hold the list
            // index.
            holder.itemView.setTag(pos);
            if (hasHeaderContent) {
                // i is the adapter position, which matches what setItemSelected stores.
                holder.itemView.setBackgroundResource(i == mSelected ? R.color.color_click : android.R.color.transparent);
            }
        }
    }


    @Override
    public int getItemCount() {
        int count = navigationDatas.size();
        if (hasHeaderContent) {
            return count + 1;
        } else {
            return count;
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvNavigationName;

        private ViewHolder(View itemView) {
            super(itemView);
            tvNavigationName = itemView.findViewById(R.id.tvNavigationTitle);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // With a header, a tap on adapter position 3 reports 2.
            listener.onViewClick(Integer.parseInt(view.getTag().toString()));
        }
    }

    /**
     * Exposes the header's views so the binder can fill them.
     */
    public static class VanAnViewHolder extends RecyclerView.ViewHolder {
        public TextView tvBookName;
        public TextView tvVanAn;
        public TextView tvReading;
        public TextView tvContent;
        public ImageView tvBookThumb;

        private VanAnViewHolder(View itemView) {
            super(itemView);
            tvBookThumb = itemView.findViewById(R.id.ivThumb);
            tvBookName = itemView.findViewById(R.id.tvBookName);
            tvVanAn = itemView.findViewById(R.id.tvVanAn);
            tvReading = itemView.findViewById(R.id.tvStartRead);
            tvContent = itemView.findViewById(R.id.tvContent);
        }
    }

    /**
     * Changes the list passed to the constructor in place, so any other holder of that list sees
     * the new contents.
     */
    public void refreshAdapter(ArrayList<String> nagivationList) {
        navigationDatas.clear();
        navigationDatas.addAll(nagivationList);
        notifyDataSetChanged();
    }

    /**
     * hasHeaderViewHolder decides at construction whether position 0 is a header, and
     * onBindHeaderViewHolder then fills that row.
     */
    public interface IBindHeaderViewHolder {
         void onBindHeaderViewHolder(VanAnViewHolder holder);
         boolean hasHeaderViewHolder();


    }
}
