package com.ln.reading;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.ln.common.ui.BaseStartAppCompatActivity;
import com.ln.reading.base.R;

/**
 * Supplies the StartApp ad id and banner view id to the base class. It returns 0 for the native ad
 * layout id.
 */
public abstract class StartappAdsAppCompatActivity extends BaseStartAppCompatActivity {
    @Override
    protected String startappAdsId() {
        return getString(R.string.startapp_ad_id);
    }

    @Override
    protected int startappAdViewId() {
        return R.id.startAppBanner;
    }

    @Override
    protected int startappNativeAdLayoutId() {
        return 0;
    }

    @Override
    protected void doOnCreate(Bundle savedInstanceState) {
        // required override
    }

    /**
     * The back arrow finishes the activity directly instead of going through onBackPressed.
     */
    protected void showBackbutton() {
        showLeftButton(R.drawable.ic_arrow_back_black_24dp, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Dispatches drawer items. It returns true when an item is handled and false for unknown ids,
     * so the caller can handle those.
     */
    public boolean handleNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.nav_rate) {
            // rate app
            CommonUtil.showRateDialog(this);
            return true;
        } else if (id == R.id.nav_apps) {
            // open others app
            CommonUtil.openOthersApp(this, isEngLanguage());
            return true;
        } else if (id == R.id.nav_apps) {
            // open share app
            CommonUtil.shareApp(this, getPackageName());
            return true;
        } else if (id == R.id.nav_setting_font) {
            showFontTypeSetting();
            return true;
        } else if (id == R.id.nav_setting_size) {
            showFontSetting();
            return true;
        } else if (id == R.id.nav_setting_line_height) {
            showLineHeightSetting();
            return true;
        } else if (id == R.id.nav_setting_color_background) {
            showColorsSetting();
            return true;
        } else if (id == R.id.nav_reading) {
            continueReading();
            return true;
        } else if (id == R.id.nav_select_chapter) {
            pickChapter();
            return true;
        }

        return false;
    }

    /**
     * Empty hooks that subclasses override to respond to the reading and chapter menu items.
     */
    protected void continueReading() {
    }

    protected void pickChapter() {
    }
}
