/*
 * Shows a book one chapter at a time in a web view. On create it reads the book and start index
 * from the intent, gets the chapter titles from the subclass, sets up the web view with the
 * reader's zoom and skin colors, and opens that chapter. openChapter is the path for every load:
 * it updates the prev/next arrows, shows the loading panel, loads the subclass-built URL and
 * records progress, and onPageFinished later injects the colors and hides the panel. A vertical
 * fling hides or shows the toolbar.
 */
package com.ln.reading;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import com.ln.common.ui.CustomWebChromeClient;
import com.ln.reading.base.R;
import com.ln.reading.dto.Truyen;

import java.util.List;

import org.parceler.Parcels;

public abstract class StartAppReadingActivity extends NavDrawerReadingActivity {
    protected final static String PARAM_DATA = "kdata";
    protected final static String PARAM_INDEX = "kIndex";
    /**
     * -1 marks that no zoom has been applied yet; setTextZoomWebview changes the zoom only when
     * the stored value differs.
     */
    private int mFontSize = -1;
    /**
     * Static, so the count of next taps carries over between instances of this screen within the
     * process.
     */
    protected static int kAdsCounter = 0;

    protected int mCurrentSection = 0;
    protected TextView tvNavPrev, tvNavNext;
    protected CustomWebView webView;
    protected MenuItem mSelectedMenu;
    protected int mCurrentPage;

    protected Truyen mTruyen;
    protected View mViewLoaging;

    protected List<String> mChapters;
    /**
     * These defaults last only until setColorWebview, which initWebView calls before the first
     * page loads.
     */
    private String mTextColor = "#ff0000";
    private String mBgColor = "#dddddd";

    @Override
    protected int contentViewResId() {
        return R.layout.activity_drawer_reading;
    }

    @Override
    protected void doOnCreate(Bundle savedInstanceState) {
        super.doOnCreate(savedInstanceState);

        // read book and chapter index from the intent
        getParcelableExtraFromIntent();

        // init main view
        tvTitlePage = findViewById(R.id.tvChapterTitle);
        // Only getParcelableExtraFromIntent sets mTruyen, so that call must stay above this line.
        mTruyen.setThumbToImageview(ivBookIcon);
        tvBookName.setText(mTruyen.getTitle());

        tvNavPrev = findViewById(R.id.navPrev);
        tvNavNext = findViewById(R.id.navNext);
        mViewLoaging = findViewById(R.id.loadingPanel);
        // Both text views are hidden, so chapter text appears only in the web view.
        findViewById(R.id.scrollview).setVisibility(View.GONE);
        findViewById(R.id.tvContent).setVisibility(View.GONE);
        webView = findViewById(R.id.webView);
        webView.setVisibility(View.VISIBLE);
        webView.setGestureDetector(new GestureDetector((new CustomeGestureDetector())));

        // Must run before openChapter so that zoom, colors and the page-finished handler are in
        // place for the first load.
        initWebView();

        tvNavNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigationNext();
            }
        });

        tvNavPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigationPrev();
            }
        });
        openChapter(mCurrentPage);
    }

    protected void navigationNext() {
        // The counter rises on every tap, even at the last chapter. When it passes 13 (the
        // fourteenth tap since a reset) an ad shows and the counter returns to 0.
        kAdsCounter++;
        if(kAdsCounter > 13){
            showStartAppAds(System.currentTimeMillis());
            kAdsCounter = 0;
        }
        if (mCurrentPage < totalPage() - 1) {
            mCurrentPage++;
            openChapter(mCurrentPage);
        }else {
            // At the last chapter nothing loads; only the arrow is hidden.
            tvNavNext.setVisibility(View.GONE);
        }
    }

    protected void navigationPrev() {
        if (mCurrentPage >= 1) {
            mCurrentPage--;
            openChapter(mCurrentPage);
        }else {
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
     * Opens the chapter at the given index and loads it into the web view.
     * @param chapter chapter index, clamped to 0 when negative
     */
    protected void openChapter(int chapter) {
        // Only negative indexes are clamped. An index at or above totalPage() makes mChapters.get
        // throw, so callers must stay in range.
        if(chapter < 0) chapter = 0;
        // Set before enableNavigationIcons, which reads mCurrentPage.
        mCurrentPage = chapter;
        // update top naviagaion
        enableNavigationIcons();
        showLoading();
        setTitlePage(mChapters.get(chapter));
        int position = calculateRealPosition(chapter);
        // getChapterPath takes a 1-based chapter number, so index 0 loads chapter 1, while
        // saveLastedRead gets the 0-based position.
        String url = getChapterPath(mTruyen.getId(), position + 1);

        webView.loadUrl(url);
        saveLastedRead(mTruyen, position);
    }

    /**
     * Maps a list index to a chapter position and returns it unchanged here. openChapter and
     * reloadViewUI both go through it, so an override affects both.
     */
    protected int calculateRealPosition(int chapter) {
        return chapter;
    }

    protected void enableNavigationIcons() {
        // With 10 chapters, page 0 shows only next, page 9 shows only prev, and pages 1 to 8 show
        // both.
        if (mCurrentPage == 0 && mCurrentSection == 0) {
            tvNavPrev.setVisibility(View.GONE);
            tvNavNext.setVisibility(View.VISIBLE);
        } else if (mCurrentPage == totalPage() - 1) {
            tvNavPrev.setVisibility(View.VISIBLE);
            tvNavNext.setVisibility(View.GONE);
        } else {
            tvNavPrev.setVisibility(View.VISIBLE);
            tvNavNext.setVisibility(View.VISIBLE);
        }
    }

    protected int totalPage() {
        if(mChapters != null){
            return mChapters.size();
        } else {
            return 0;
        }
    }

    protected void getParcelableExtraFromIntent() {
        mCurrentPage = getIntent().getIntExtra(PARAM_INDEX, 0);
        mTruyen = Parcels.unwrap(getIntent().getParcelableExtra(PARAM_DATA));
        // Looks up chapters by the book's id, so the book must be unwrapped first.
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

        if (id == R.id.action_close) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void reloadViewUI() {
        setTextZoomWebview();
        setColorWebview();
        // Reloads the current chapter without the loading panel or a progress save. The new colors
        // reach the page through onPageFinished, since setColorWebview only stores them.
        String url = getChapterPath(mTruyen.getId(), calculateRealPosition(mCurrentPage) + 1);
        webView.loadUrl(url);
    }

    private void initWebView() {
        setTextZoomWebview();
        setColorWebview();
        webView.setHapticFeedbackEnabled(false);
        webView.setLongClickable(false);
        // Returning true consumes the long press, so the web view does not act on it.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View arg0) {
                return true;
            }
        });

        webView.setWebChromeClient(new CustomWebChromeClient(this));
        webView.setHorizontalScrollBarEnabled(false);
        webView.setHapticFeedbackEnabled(false);
        webView.setSelected(false);
        WebSettings webSettings = webView.getSettings();
        // JavaScript must stay enabled because onPageFinished sets the page colors through a
        // javascript: URL.
        webSettings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            public void onSelectionStart(WebView view) {
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // apply the current skin colors to the loaded page
                view.loadUrl("javascript:document.body.style.setProperty(\"color\", \""+
                            mTextColor +"\");" + "document.body.style.setProperty(\"background-color\", \""+
                                mBgColor +"\");");
                hideLoading();
            }

            // This request-and-error form of the callback exists from API 23, hence the target
            // annotation.
            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                Log.e("error", error.toString());
                Toast.makeText(StartAppReadingActivity.this, "error" + error.toString(), Toast.LENGTH_SHORT).show();
                StartAppReadingActivity.this.invalidateOptionsMenu();
            }
        });
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Back first closes an open drawer; only a press made with the drawer closed reaches the
        // base handling.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    private void setTextZoomWebview() {
        int fontSize = App.getFontSize();
        if(mFontSize != fontSize){
            mFontSize = fontSize;
            // Zoom percent is 120 plus twice the font size, so size 5 gives 130%.
            webView.getSettings().setTextZoom(120 + mFontSize *2);
        }
    }

    private void setColorWebview() {
        int skin = App.getColorSkin();
        int textColor = TextSettingUtil.getTextColor(this, skin);
        int bgColor = TextSettingUtil.getBackgroundColor(this, skin);

        mTextColor = toHexColor(textColor);
        mBgColor = toHexColor(bgColor);
    }

    // keeps only the last six hex digits (drops the alpha part)
    private String toHexColor(int colorRgb){
        // For 0xFF112233, toHexString gives ff112233 (eight digits), toIndex is 2, and the result
        // is #112233.
        String strHexColor = Integer.toHexString(colorRgb);
        int toIndex = strHexColor.length() - 6;
        strHexColor = "#" + (toIndex > 0 ? strHexColor.substring(toIndex) : strHexColor);
        return strHexColor;
    }
    /**
     * Returns the URL to load for a book id and a 1-based chapter number.
     */
    protected abstract String getChapterPath(int bookId, int chapter);

    /**
     * One title per chapter; the list size is the chapter count and each entry becomes the page
     * title.
     */
    protected abstract List<String> getChapters(int bookId);
    /**
     * Receives the 0-based chapter position of the page just opened.
     */
    protected abstract void saveLastedRead(Truyen truyen, int section);

    @Override
    protected boolean hasMenuChapter() {
        return true;
    }

    @Override
    protected boolean hasMenuReading() {
        return false;
    }

    @Override
    protected void handleDoubleBackpress() {
        finish();
    }

    class CustomeGestureDetector extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // If either event is null, the fling is ignored.
            if (e1 != null && e2 != null) {
                // Multi-touch flings are ignored, so pinch gestures do not toggle the toolbar.
                if(e1.getPointerCount() > 1 || e2.getPointerCount() > 1)
                    return false;
                try {
                    // A finger moving up more than 20 pixels hides the action bar and toolbar, and
                    // moving down more than 20 shows them; smaller moves change nothing.
                    if (e1.getY() - e2.getY() > 20) {
                        if(getSupportActionBar() != null){
                            getSupportActionBar().hide();
                        }
                        if(mToolbar != null){
                            mToolbar.setVisibility(View.GONE);
                        }
                        webView.invalidate();
                    } else if (e2.getY() - e1.getY() > 20) {
                        if(getSupportActionBar() != null){
                            getSupportActionBar().show();
                        }
                        if(mToolbar != null){
                            mToolbar.setVisibility(View.VISIBLE);
                        }
                        webView.invalidate();
                    }
                } catch (Exception e) {
                    webView.invalidate();
                }
            }
            // Returning false leaves the fling unconsumed.
            return false;
        }
    }
}
