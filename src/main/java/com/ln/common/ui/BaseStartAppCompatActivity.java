package com.ln.common.ui;

import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.DrawableRes;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.startapp.android.publish.adsCommon.Banner;
import com.startapp.android.publish.adsCommon.StartAppAd;

/**
 * Sets the screen's layout and Toolbar, starts the ads, then hands on to doOnCreate.
 */
public abstract class BaseStartAppCompatActivity extends AppCompatActivity {
    private static final long DOUBLE_BACK_INTERVAL = 2000;

    protected Toolbar mToolbar;
    protected TextView tvTitlePage;
    private StartAppAd mStartAppAd;
    private long mLastBackPress = -DOUBLE_BACK_INTERVAL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentViewResId());
        mToolbar = findViewById(toolbarId());
        setSupportActionBar(mToolbar);

        StartAppAd.init(this, startappAdsId());
        mStartAppAd = new StartAppAd(this);
        ViewGroup bannerView = findViewById(startappAdViewId());
        if (bannerView != null) {
            bannerView.addView(new Banner(this));
        }
        doOnCreate(savedInstanceState);
    }

    protected abstract int contentViewResId();

    protected abstract int toolbarId();

    protected abstract String startappAdsId();

    protected abstract int startappAdViewId();

    /**
     * The layout of a native ad, 0 for none.
     */
    protected abstract int startappNativeAdLayoutId();

    protected abstract void doOnCreate(Bundle savedInstanceState);

    protected boolean isEngLanguage() {
        return false;
    }

    /**
     * Into tvTitlePage where the screen has one, else the title of the toolbar (the action bar).
     */
    protected void setTitlePage(String title) {
        if (tvTitlePage != null) {
            tvTitlePage.setText(title);
        } else {
            setTitle(title);
        }
    }

    protected void showLeftButton(@DrawableRes int drawableRes, View.OnClickListener listener) {
        mToolbar.setNavigationIcon(drawableRes);
        mToolbar.setNavigationOnClickListener(listener);
    }

    protected void showStartAppAds(long time) {
        mStartAppAd.showAd();
    }

    /**
     * The first back press shows a toast; a second one within two seconds closes the screen.
     */
    protected void handleDoubleBackpress() {
        long now = SystemClock.elapsedRealtime();
        if (now - mLastBackPress < DOUBLE_BACK_INTERVAL) {
            finish();
            return;
        }
        mLastBackPress = now;
        Toast.makeText(this, isEngLanguage() ? "Press back again to exit" : "Nhấn quay lại lần nữa để thoát",
                Toast.LENGTH_SHORT).show();
    }
}
