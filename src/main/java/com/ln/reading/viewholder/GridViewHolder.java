/*
 * Holds the views of one book row or tile and fills them from a Truyen. Both layouts are read
 * through the same ids. The chapter-count views are touched only when tvCountT exists in the
 * inflated layout. bindView sets the title, shows or hides the count and author lines, and sets
 * the thumbnail.
 */
package com.ln.reading.viewholder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ln.reading.base.R;
import com.ln.reading.dto.Truyen;

public class GridViewHolder extends RecyclerView.ViewHolder {
    public ImageView ivThumb;
    public TextView tvTitle;
    public TextView tvCountT;
    public TextView tvCount;
    public TextView tvTacgia;
    public View view;

    public static View inflateGridView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.view_home_grid_item, parent, false);
    }

    public static View inflateListView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.view_home_list_item, parent, false);
    }

    /**
     * findViewById leaves a field null when the inflated layout lacks that id.
     */
    public GridViewHolder(View itemView) {
        super(itemView);
        view = itemView;
        tvTitle = itemView.findViewById(R.id.tvBookName);
        ivThumb = itemView.findViewById(R.id.ivThumb);
        tvCountT = itemView.findViewById(R.id.tvChapterCountT);
        tvCount = itemView.findViewById(R.id.tvChapterCountV);
        tvTacgia = itemView.findViewById(R.id.tvTacgia);

    }

    /**
     * isEnglish picks the English labels for the count and author lines, else the Vietnamese ones.
     */
    public void bindView(Context context, Truyen truyen, boolean isEnglish) {
        String title = truyen.getTitle();
        tvTitle.setText(title);
        int chapterCount = truyen.getChapterCount();
        if (tvCountT != null) {
            // A count of 0 or less hides both count views.
            if (chapterCount > 0) {
                tvCountT.setVisibility(View.VISIBLE);
                tvCount.setVisibility(View.VISIBLE);
                if (isEnglish) {
                    tvCountT.setText(R.string.the_loai);
                } else {
                    tvCountT.setText(R.string.the_loai_vn);
                }
                // Example: 63 chapters show as "63c".
                tvCount.setText(truyen.getChapterCount() + "c");
            } else {
                view.findViewById(R.id.tvChapterCountT).setVisibility(View.GONE);
                tvCount.setVisibility(View.GONE);
            }
        }

        // TextUtils.isEmpty treats null and "" alike, so a book built without an author hides this
        // line.
        if (TextUtils.isEmpty(truyen.getTacgia()))
            tvTacgia.setVisibility(View.GONE);
        else {
            tvTacgia.setVisibility(View.VISIBLE);
            String tg;
            if (isEnglish) {
                tg = context.getString(R.string.tacgia);
            } else {
                tg = context.getString(R.string.tacgia_vn);
            }

            // Shows the localized label, a space, then the author name.
            tvTacgia.setText(tg + " " + truyen.getTacgia());

        }

        // setThumbToImageview skips a null ivThumb.
        truyen.setThumbToImageview(ivThumb);


    }
}
