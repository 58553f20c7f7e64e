/*
 * Lets the reader pick a chapter by tapping a row in a one-column list or by typing a 1-based
 * number and pressing Go. Both paths end in openReading, which passes the 0-based chapter index
 * and its section index to the listener and then dismisses the dialog. The list adapter is built
 * in the constructor but attached only in show.
 */
package com.ln.reading;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ln.reading.base.R;
import com.ln.reading.dto.Truyen;
import com.ln.reading.viewholder.ChapterAdapter;
import com.ln.reading.viewholder.INavigation;

import java.util.List;

public class PickChapterDialog extends Dialog implements View.OnClickListener{
    Button btnGo;
    TextView tvChapterT;
    EditText edtChapter;
    TextView tvPopupTitle;
    RecyclerView recyclerView;
    ChapterAdapter mAdapter;
    /**
     * Set from the list size in the constructor; it is the upper bound for typed numbers and the
     * fallback when an entry does not parse.
     */
    int chapterCount = 1;

    Truyen mData;
    PickChapterDialogListener mListener;
    protected List<String> mListChapters;

    public PickChapterDialog(@NonNull Context context, Truyen data, List<String> chapters, boolean isEnglish) {
        super(context);
        setContentView(R.layout.dialog_chapter_picker);
        mData = data;
        mListChapters = chapters;
        chapterCount = mListChapters.size();
        tvPopupTitle = findViewById(R.id.tvPopupTitle);
        tvPopupTitle.setText(isEnglish ? R.string.action_select_chapter : R.string.action_select_chapter_vn);
        findViewById(R.id.btnClose).setOnClickListener(this);
        btnGo = findViewById(R.id.btnGo);
        // Go starts disabled and the watcher re-checks it on every edit, so clearing the field
        // disables it again.
        btnGo.setEnabled(false);
        btnGo.setOnClickListener(this);
        tvChapterT = findViewById(R.id.tvChapters);
        // Shows the allowed range, for example [1 -> 120] for a 120-chapter list.
        tvChapterT.setText("["+1+" -> "+chapterCount+"]");
        edtChapter = findViewById(R.id.edtChapters);
        edtChapter.addTextChangedListener(new TextWatcher(){

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() > 0 ){
                    btnGo.setEnabled(true);
                }else {
                    btnGo.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        recyclerView = findViewById(R.id.recycler_view);
        // mBindViewHolder is a field initializer, so it is already assigned here, because
        // initializers run right after super(context) returns. Rows report a 0-based position that
        // goes straight to openReading.
        mAdapter = new ChapterAdapter(new INavigation() {
            @Override
            public void onViewClick(int position) {
                openReading(position);
            }
        }, mListChapters, mBindViewHolder);

        GridLayoutManager linearLayoutManager = new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    public void setListener(PickChapterDialogListener listener){
        mListener = listener;
    }

    @Override
    public void show() {
        super.show();
        // Attaching the adapter after super.show() means rows are bound only once the dialog is on
        // screen.
        recyclerView.setAdapter(mAdapter);
    }
    /**
     * Takes a section index and scrolls to that section's first chapter, s × Truyen.PAGING, which
     * undoes the division in openReading.
     */
    public void scrollToPosition(int pos){
        recyclerView.scrollToPosition(pos * Truyen.PAGING);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnClose){
            dismiss();
        } else if (id == R.id.btnGo){
            goToChapter();
        }
    }

    private ChapterAdapter.IBindHeaderViewHolder mBindViewHolder = new ChapterAdapter.IBindHeaderViewHolder() {
        @Override
        public boolean hasHeaderViewHolder() {
            return false;
        }

        @Override
        public void onBindHeaderViewHolder(ChapterAdapter.VanAnViewHolder holder) {}
    };

    public void goToChapter(){
        int toChapter;
        try {
            toChapter = Integer.parseInt(edtChapter.getText().toString());
        } catch (NumberFormatException e) {
            toChapter = chapterCount;
        }
        // Out-of-range entries are clamped, not rejected. With 120 chapters, 0 opens chapter 1 and
        // 999 opens chapter 120, as does an entry too long for an int or not a number.
        if (toChapter < 1){
            toChapter = 1;
        } else if (toChapter > chapterCount){
            toChapter = chapterCount;
        }
        // Typed numbers are 1-based, but the list and the listener use 0-based indexes.
        openReading( toChapter-1);
    }
    public void openReading(int chapterIndex){
        // With no listener the pick is dropped, but the dialog still closes.
        if(mListener != null){
            // Integer division gives the section: chapters 0 to PAGING-1 are section 0, the next
            // PAGING chapters are section 1, and so on.
            mListener.onPickChapter(chapterIndex / Truyen.PAGING, chapterIndex);
        }
        dismiss();
    }
    public interface PickChapterDialogListener{
        public void onPickChapter(int sectionIndex, int chapterIndex);
    }
}
