/*
 * Abstract base that adds a navigation drawer to the ads activity. It supplies the layout and
 * toolbar ids, connects a drawer toggle to the inherited toolbar, and takes the header views. It
 * titles the menu items in English or Vietnamese using isEngLanguage. Back closes an open drawer
 * before double-back handling. Selections go to handleNavigationItemSelected and then close the
 * drawer. Subclasses change the two hooks to show or hide the chapter and reading items.
 */
package com.ln.reading;

import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ln.reading.base.R;

public abstract class NavDrawerReadingActivity extends StartappAdsAppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    protected DrawerLayout mDrawer;
    protected NavigationView mNavigationView;
    protected ImageView ivBookIcon;
    protected TextView tvBookName;

    @Override
    protected int contentViewResId() {
        // This layout comes from the base module's R. It must contain the ids returned by
        // drawerLayoutId, navViewId and toolbarId.
        return R.layout.activity_drawer_recycle;
    }

    @Override
    protected int toolbarId() {
        return R.id.toolbar;
    }

    @Override
    protected void doOnCreate(Bundle savedInstanceState) {
        // super runs first, and the toggle then uses the inherited mToolbar to draw the drawer
        // icon.
        super.doOnCreate(savedInstanceState);
        mDrawer = findViewById(drawerLayoutId());
        mNavigationView = findViewById(navViewId());
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, mDrawer, mToolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        mDrawer.addDrawerListener(toggle);
        // Matches the toolbar icon to the drawer's current open or closed state.
        toggle.syncState();
        mNavigationView.setNavigationItemSelectedListener(this);
        // The first header view must contain both imageView and tvBookName. They are only looked
        // up here; nothing fills them in this class.
        View navigationHeader = mNavigationView.getHeaderView(0);
        ivBookIcon = navigationHeader.findViewById(R.id.imageView);
        tvBookName = navigationHeader.findViewById(R.id.tvBookName);
        // Must come after mNavigationView is assigned, because updateNavigationText reads its
        // menu.
        updateNavigationText();
    }

    protected int drawerLayoutId() {
        return R.id.drawer_layout;
    }

    protected int navViewId() {
        return R.id.nav_view;
    }


    @Override
    public void onBackPressed() {
        // When the drawer is open, a back press only closes it.
        if (mDrawer != null && mDrawer.isDrawerOpen(GravityCompat.START)) {
            mDrawer.closeDrawer(GravityCompat.START);
        } else {
            handleDoubleBackpress();
        }
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // The drawer closes after any item, and returning true marks the item as handled.
        handleNavigationItemSelected(item);
        if (mDrawer != null) {
            mDrawer.closeDrawer(GravityCompat.START);
        }
        return true;
    }

    public void updateNavigationText() {
        Menu menu = mNavigationView.getMenu();
        // All nine menu ids must exist in the drawer menu, because each findItem result is used
        // without a null check.
        if (isEngLanguage()) {
            menu.findItem(R.id.nav_reading).setTitle(R.string.action_reading);
            menu.findItem(R.id.nav_select_chapter).setTitle(R.string.action_select_chapter);
            menu.findItem(R.id.nav_setting_font).setTitle(R.string.action_setting_font);
            menu.findItem(R.id.nav_setting_size).setTitle(R.string.action_setting_size);
            menu.findItem(R.id.nav_setting_line_height).setTitle(R.string.action_setting_line);
            menu.findItem(R.id.nav_setting_color_background).setTitle(R.string.action_setting_color_bg);
            menu.findItem(R.id.nav_apps).setTitle(R.string.action_apps);
            menu.findItem(R.id.nav_share).setTitle(R.string.action_sharing);
            menu.findItem(R.id.nav_rate).setTitle(R.string.action_rate);
        } else {
            menu.findItem(R.id.nav_reading).setTitle(R.string.action_reading_vn);
            menu.findItem(R.id.nav_select_chapter).setTitle(R.string.action_select_chapter_vn);
            menu.findItem(R.id.nav_setting_font).setTitle(R.string.action_setting_font_vn);
            menu.findItem(R.id.nav_setting_size).setTitle(R.string.action_setting_size_vn);
            menu.findItem(R.id.nav_setting_line_height).setTitle(R.string.action_setting_line_vn);
            menu.findItem(R.id.nav_setting_color_background).setTitle(R.string.action_setting_color_bg_vn);
            menu.findItem(R.id.nav_apps).setTitle(R.string.action_apps_vn);
            menu.findItem(R.id.nav_share).setTitle(R.string.action_sharing_vn);
            menu.findItem(R.id.nav_rate).setTitle(R.string.action_rate_vn);
        }
        // Hook defaults hide the chapter item and show the reading item.
        menu.findItem(R.id.nav_select_chapter).setVisible(hasMenuChapter());
        menu.findItem(R.id.nav_reading).setVisible(hasMenuReading());
    }

    protected boolean hasMenuChapter() {
        return false;
    }

    protected boolean hasMenuReading() {
        return true;
    }


}
