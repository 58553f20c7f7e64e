/*
 * Shows one chapter of a book as HTML rendered into a scrolling TextView, with previous and next
 * buttons, a chapter picker and reader text settings. On create it reads the book, chapter index
 * and scroll offset from the intent and asks the subclass for the chapter titles. It then applies
 * the stored text settings, opens the chapter and restores the offset. Every chapter change goes
 * through openChapter, which updates the buttons and title and loads the asset file that the
 * subclass's getChapterPath names. Closing saves the chapter index and scroll offset through
 * saveLastedRead. Scrolling down hides the toolbar, and a quick scroll back near the top shows it
 * again.
 */
package com.ln.reading;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
import android.text.Html;
import android.text.Spannable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.ln.reading.base.R;
import com.ln.reading.dto.Truyen;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.List;

import org.parceler.Parcels;

public abstract class StartAppTVReadingActivity extends NavDrawerReadingActivity {

    /**
     * Intent extra keys for the chapter index, the scroll offset and the Parceler-wrapped book.
     */
    protected static final String PARAM_INDEX = "kIndex";
    protected static final String PARAM_SCROLLY = "kScrollY";
    protected static final String PARAM_DATA = "kdata";
    /**
     * Static, so the count carries over across reading screens in the process; navigationNext
     * shows an ad on the eleventh tap since the last reset.
     */
    protected static int kAdsCounter = 0;

    /**
     * Pins the font scale to 1.0 and sets scaledDensity equal to density, so sp sizes match dp
     * sizes whatever the system font size is. For example, with density 2.0, scaledDensity also
     * becomes 2.0, and a 20 sp text is drawn 40 px tall.
     */
    public void adjustFontScale(Configuration configuration) {
        configuration.fontScale = 1.0f;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);
    }

    @Override
    protected int contentViewResId() {
        return R.layout.activity_drawer_reading;
    }

    protected View tvNavNext, tvNavPrev;
    protected TextView tvContent;
    protected int mCurrentSection = 0;
    /**
     * Index into mChapters of the chapter on screen; it starts from the intent and is changed by
     * the nav buttons and the picker.
     */
    protected int mCurrentPage;
    protected List<String> mChapters;
    protected Truyen mTruyen;
    protected NestedScrollView mScrollview;
    protected View mViewLoaging;
    /**
     * Scroll offset taken from the intent and applied once after the first layout.
     */
    protected int lastScrollY = 0;

    @Override
    protected void doOnCreate(Bundle savedInstanceState) {
        super.doOnCreate(savedInstanceState);

        adjustFontScale(getResources().getConfiguration());

        // Must run before the lines below, which read mTruyen.
        getParcelableExtraFromIntent();

        tvTitlePage = findViewById(R.id.tvChapterTitle);
        mTruyen.setThumbToImageview(ivBookIcon);
        tvBookName.setText(mTruyen.getTitle());

        tvNavPrev = findViewById(R.id.navPrev);
        tvNavNext = findViewById(R.id.navNext);
        mViewLoaging = findViewById(R.id.loadingPanel);

        // The WebView in the layout stays hidden; chapter text is rendered into tvContent instead.
        findViewById(R.id.webView).setVisibility(View.GONE);
        mScrollview = findViewById(R.id.scrollview);
        mScrollview.setOnScrollChangeListener(mOnScrollChangeListener);

        tvContent = findViewById(R.id.tvContent);

        // Applies the stored size, colours, line spacing and typeface to tvContent before any text
        // is set.
        initWebView();

        tvNavNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationNext();
            }
        });
        tvNavPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationPrev();
            }
        });
        // openChapter scrolls to the top, so the saved offset has to be applied afterwards, in the
        // posted runnable.
        openChapter(mCurrentPage);
        // Once laid out, goes to the scroll offset from the intent (0 unless continuing).
        mScrollview.post(new Runnable() {
            @Override
            public void run() {
                mScrollview.scrollTo(0, lastScrollY);
            }
        });

    }

    /**
     * Every tap counts toward the ad, even on the last chapter. When the counter passes 10, an ad
     * is shown and the count restarts. On the last chapter the button is hidden instead of moving.
     */
    protected void navigationNext() {
        ++kAdsCounter;

        if (kAdsCounter > 10) {
            showStartAppAds(System.currentTimeMillis());
            kAdsCounter = 0;
        }
        // With 5 chapters the last index is 4: a tap from index 3 opens index 4, and a tap at
        // index 4 hides the button.
        if (mCurrentPage < totalPage() - 1) {
            mCurrentPage++;
            openChapter(mCurrentPage);
        } else {
            tvNavNext.setVisibility(View.GONE);
        }
    }

    protected void navigationPrev() {
        // At index 0 the button is hidden instead of moving below the first chapter.
        if (mCurrentPage >= 1) {
            mCurrentPage--;
            openChapter(mCurrentPage);
        } else {
            tvNavPrev.setVisibility(View.GONE);
        }
    }

    protected void showLoading() {
        mViewLoaging.setVisibility(View.VISIBLE);
    }

    protected void hideLoading() {
        mViewLoaging.setVisibility(View.GONE);
    }

    /**
     * Negative indexes are clamped to 0, and the index must be below totalPage() because
     * mChapters.get uses it. File positions are one above the list index: index 0 reads file
     * position 1, since calculateRealPosition returns its argument unless a subclass overrides it.
     */
    protected void openChapter(int chapter) {
        if (chapter < 0) {
            chapter = 0;
        }
        this.mCurrentPage = chapter;
        enableNavigationIcons();
        showLoading();
        setTitlePage(mChapters.get(chapter));
        readContent(calculateRealPosition(chapter) + 1);
    }

    /**
     * Created on first use and reused for every chapter, bound to tvContent.
     */
    PicassoImageGetter mImageGetter = null;

    /**
     * Reads the whole asset file and parses it as HTML, with images fetched through mImageGetter.
     */
    private void readContent(int position) {
        // Each new chapter starts at the top.
        mScrollview.smoothScrollTo(0, 0);

        final String fileName = getChapterPath(mTruyen.getId(), position);
        if (mImageGetter == null) {
            mImageGetter = new PicassoImageGetter(this, tvContent);
        }
        String bodyText = CommonUtil.getTextFromAssetFile(this, fileName);
        Spannable spanned;
        // API 24 and later use the overload with a mode flag; legacy mode matches the older
        // single-argument parsing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = (Spannable) Html.fromHtml(bodyText, Html.FROM_HTML_MODE_LEGACY, mImageGetter, null);
        } else {
            spanned = (Spannable) Html.fromHtml(bodyText, mImageGetter, null);
        }
        tvContent.setText(spanned);
        hideLoading();
    }

    /**
     * The first chapter hides prev, the last hides next, and any other shows both. With a single
     * chapter, index 0 is both first and last; the first branch wins, so next stays visible until
     * a tap on it hides it.
     */
    protected void enableNavigationIcons() {
        if (mCurrentPage == 0 && mCurrentSection == 0) {
            tvNavPrev.setVisibility(View.GONE);
            tvNavNext.setVisibility(View.VISIBLE);
        } else {
            if (mCurrentPage == totalPage() - 1) {
                tvNavPrev.setVisibility(View.VISIBLE);
                tvNavNext.setVisibility(View.GONE);
            } else {
                tvNavPrev.setVisibility(View.VISIBLE);
                tvNavNext.setVisibility(View.VISIBLE);
            }
        }
    }

    protected int totalPage() {
        // Returns 0 when the chapter list is null.
        return mChapters != null ? mChapters.size() : 0;
    }

    /**
     * Missing extras default to chapter 0 and offset 0. The book must be unwrapped before
     * getChapters, which needs its id.
     */
    protected void getParcelableExtraFromIntent() {
        lastScrollY = getIntent().getIntExtra(PARAM_SCROLLY, 0);
        mCurrentPage = getIntent().getIntExtra(PARAM_INDEX, 0);
        mTruyen = Parcels.unwrap(getIntent().getParcelableExtra(PARAM_DATA));
        mChapters = getChapters(mTruyen.getId());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_settings, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_close) {
            closePage();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void reloadViewUI() {
        initWebView();
        readContent(calculateRealPosition(mCurrentPage) + 1);
    }

    private void initWebView() {
        loadTextZoomWebview();
        loadColorWebview();
        loadTextLineHeight();
        loadFontTypeSetting();
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Base text size in sp, before the stored size setting is added.
     */
    protected static int kFONTSIZE = 19;
    /**
     * Starts at -1 so the first load always applies a size; afterwards the size is applied only
     * when the stored value changes.
     */
    private int mFontSize = -1;
    private int mTextColor = Color.BLACK;
    private int mBgColor = Color.LTGRAY;

    private void loadTextZoomWebview() {
        //text size
        int fontSize = App.getFontSize();
        if (mFontSize != fontSize) {
            mFontSize = fontSize;
            // Only two fifths of the stored value are added, using integer division. A stored 10
            // adds 4, giving (19 + 4) * 1.1 = 25.3 sp; a stored 5 adds 2, giving 23.1 sp; a stored
            // 0 gives 20.9 sp.
            fontSize = (fontSize * 2) / 5;
            tvContent.setTextSize((kFONTSIZE + fontSize) * 1.1f);
        }
    }

    private void loadColorWebview() {
        int colorIndex = App.getColorSkin();
        mTextColor = TextSettingUtil.getTextColor(this, colorIndex);
        mBgColor = TextSettingUtil.getBackgroundColor(this, colorIndex);
        tvContent.setTextColor(mTextColor);
        tvContent.setBackgroundColor(mBgColor);
    }

    private void loadTextLineHeight() {
        int line = App.getLineSpacing();
        float mult = TextSettingUtil.getLineSpacingMultiPlier(line);
        // Adds a fixed 2 dp of extra spacing on top of the stored multiplier.
        tvContent.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                2.0f, getResources().getDisplayMetrics()), mult);
    }

    private void loadFontTypeSetting() {
        int font = App.getFontType();
        Typeface typeFace = TextSettingUtil.getTypeFace(font);
        tvContent.setTypeface(typeFace);
    }

    @Override
    protected void handleDoubleBackpress() {
        closePage();
    }

    /**
     * Shared with the scroll listener. The fade-out callback checks it, so a show that starts
     * while the toolbar is still fading out is not undone by hiding it at the end.
     */
    boolean isToolbarShow = true;

    /**
     * Saves the chapter index and the current scroll offset before finishing, so the contents
     * screen can resume from there.
     */
    private void closePage() {
        StartAppAd.onBackPressed(this);

        saveLastedRead(mTruyen, mCurrentPage, mScrollview.getScrollY());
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
     * The dialog is stretched to fill the screen. Only the chapter index from the pick is used;
     * the first argument is ignored. The list is scrolled only when scrollToPosition returns a
     * positive value, which the default never does.
     */
    @Override
    protected void pickChapter() {
        final PickChapterDialog dialog = new PickChapterDialog(this, mTruyen, getListChapters(), isEngLanguage());
        dialog.setListener(new PickChapterDialog.PickChapterDialogListener() {
            @Override
            public void onPickChapter(int quyen, int chuong) {
                openChapter(chuong);
            }
        });
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.show();
        int scrollPos = scrollToPosition();
        if (scrollPos > 0) {
            dialog.scrollToPosition(scrollPos);
        }
    }

    protected int scrollToPosition() {
        return 0;
    }

    protected List<String> getListChapters() {
        return mChapters;
    }

    /**
     * Maps a list index to the file position used by openChapter and reloadViewUI; the default is
     * the identity.
     */
    protected int calculateRealPosition(int page) {
        return page;
    }

    /**
     * Returns the asset path for the book's file at the given position; readContent passes the
     * list index plus one.
     */
    protected abstract String getChapterPath(int truyenId, int chapterPageNum);

    protected abstract List<String> getChapters(int truyenId);

    /**
     * Called by closePage with the chapter index and the scroll offset in pixels.
     */
    protected abstract void saveLastedRead(Truyen truyen, int lastRead, int lastScrollY);

    private Html.ImageGetter mHtmlImageGetter = new Html.ImageGetter() {
        @Override
        public Drawable getDrawable(String source) {
            int resourceId = getApplicationContext().getResources().getIdentifier(source, "drawable", getPackageName());
            Drawable d = getApplicationContext().getResources().getDrawable(resourceId);
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            return d;
        }
    };

    /**
     * The toolbar is shown only when it is hidden, the offset is below 30 and the view moved up
     * more than 25 px in one event. It is hidden only when it is shown, the offset is above 50 and
     * the view moved down more than 25 px. For example, a scroll from 120 to 90 moves up 30 but
     * ends at 90, so the toolbar stays hidden.
     */
    NestedScrollView.OnScrollChangeListener mOnScrollChangeListener = new NestedScrollView.OnScrollChangeListener() {
        @Override
        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

            try {
                if (!isToolbarShow && scrollY < 30 && (oldScrollY - scrollY > 25)) {
                    isToolbarShow = true;
                    if (getSupportActionBar() != null) {
                        getSupportActionBar().show();
                    }
                    if (mToolbar != null) {
                        // Starts from transparent so the toolbar fades in. The null listener
                        // clears any pending fade-out listener that would set it to GONE.
                        mToolbar.setAlpha(0.0f);
                        mToolbar.setVisibility(View.VISIBLE);
                        mToolbar.animate()
                                .alpha(1.0f)
                                .setDuration(300)
                                .setListener(null);
                    }
                } else if (isToolbarShow && scrollY > 50 && (scrollY - oldScrollY > 25)) {
                    isToolbarShow = false;
                    if (getSupportActionBar() != null) {
                        getSupportActionBar().hide();
                    }
                    if (mToolbar != null) {
                        mToolbar.animate()
                                .alpha(0.0f)
                                .setDuration(300)
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        if (!isToolbarShow) {
                                            mToolbar.setVisibility(View.GONE);
                                        }
                                    }
                                });
                    }
                }

            } catch (Exception e) {
            }
        }
    };
}
