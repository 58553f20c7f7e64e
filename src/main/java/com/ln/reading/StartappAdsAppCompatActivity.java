/*
 * Base screen that supplies the StartApp ad id and banner view, routes navigation drawer items,
 * and shows the reader's text-setting dialogs. Each setting dialog is a single-choice list. A tap
 * stores the choice through an App setter, closes the dialog and calls reloadViewUI so a subclass
 * can reapply the settings. continueReading, pickChapter and reloadViewUI do nothing here and are
 * meant to be overridden.
 */
package com.ln.reading;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v7.app.AlertDialog;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.ln.common.ui.BaseStartAppCompatActivity;
import com.ln.reading.base.R;

public abstract class StartappAdsAppCompatActivity extends BaseStartAppCompatActivity {
    /**
     * In the order of TextSettingUtil.getTypeFace.
     */
    private static final CharSequence[] FONT_TYPES = {"Default", "Serif", "Sans serif", "Monospace"};
    /**
     * These are the stored values themselves, not indexes. A stored size that is not in this list
     * leaves no row checked.
     */
    private static final int[] FONT_SIZES = {0, 5, 10, 15, 20, 25, 30};
    /**
     * Line spacing is stored as an index from 0 to 3.
     */
    private static final int LINE_SPACINGS = 4;
    /**
     * Skins are stored as 1 to 15.
     */
    private static final int COLOR_SKINS = 15;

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

    protected void showBackbutton() {
        showLeftButton(R.drawable.ic_arrow_back_black_24dp, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Returns true for each item id handled here and false for any other, so the caller can fall
     * back to its own handling.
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
        } else if (id == R.id.nav_share) {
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

    protected void continueReading() {
    }

    protected void pickChapter() {
    }

    /**
     * Applies changed text settings to the open screen; readers override it.
     */
    protected void reloadViewUI() {
    }

    protected void showFontTypeSetting() {
        showChoices(R.string.action_setting_font, R.string.action_setting_font_vn,
                new TextSettingUtil.TypeFaceAdapter(this, FONT_TYPES), App.getFontType(),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        App.setFontType(which);
                    }
                });
    }

    /**
     * The checked row is found by matching the stored size against the values; for example, a
     * stored 15 checks row 3. If nothing matches, checked stays at -1 and no row is marked.
     */
    protected void showFontSetting() {
        String[] labels = new String[FONT_SIZES.length];
        int fontSize = App.getFontSize();
        int checked = -1;
        for (int i = 0; i < FONT_SIZES.length; i++) {
            labels[i] = String.valueOf(FONT_SIZES[i]);
            if (FONT_SIZES[i] == fontSize) checked = i;
        }
        showChoices(R.string.action_setting_size, R.string.action_setting_size_vn, choiceAdapter(labels, false),
                checked, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        App.setFontSize(FONT_SIZES[which]);
                    }
                });
    }

    protected void showLineHeightSetting() {
        String[] labels = new String[LINE_SPACINGS];
        for (int i = 0; i < LINE_SPACINGS; i++) {
            // Labels show each multiplier, prefixed with x; the row index itself is what gets
            // stored.
            labels[i] = "x" + TextSettingUtil.getLineSpacingMultiPlier(i);
        }
        showChoices(R.string.action_setting_line, R.string.action_setting_line_vn, choiceAdapter(labels, false),
                App.getLineSpacing(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        App.setLineSpacing(which);
                    }
                });
    }

    /**
     * Skins are numbered from 1, each row drawn in its own colours.
     */
    protected void showColorsSetting() {
        // List rows are zero-based and skins one-based: skin 1 checks row 0, and tapping row 4
        // stores skin 5.
        String[] labels = new String[COLOR_SKINS];
        for (int i = 0; i < COLOR_SKINS; i++) {
            labels[i] = String.valueOf(i + 1);
        }
        showChoices(R.string.action_setting_color_bg, R.string.action_setting_color_bg_vn, choiceAdapter(labels, true),
                App.getColorSkin() - 1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        App.setColorSkin(which + 1);
                    }
                });
    }

    /**
     * With skinColors set, each row is painted in the text and background colours of skin position
     * + 1, so the list previews every skin.
     */
    private ListAdapter choiceAdapter(String[] labels, final boolean skinColors) {
        return new ArrayAdapter<String>(this, android.R.layout.simple_list_item_single_choice, labels) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The cast relies on the platform single-choice row layout having a TextView as
                // its root.
                TextView view = (TextView) super.getView(position, convertView, parent);
                if (skinColors) {
                    view.setTextColor(TextSettingUtil.getTextColor(getContext(), position + 1));
                    view.setBackgroundColor(TextSettingUtil.getBackgroundColor(getContext(), position + 1));
                }
                return view;
            }
        };
    }

    /**
     * Stores the tapped choice with the given listener, closes the list and reloads the screen.
     */
    private void showChoices(@StringRes int title, @StringRes int titleVn, ListAdapter choices, int checked,
                             final DialogInterface.OnClickListener store) {
        // The title is picked by language. The store listener runs before dismiss and
        // reloadViewUI, so the reload reads the new value.
        new AlertDialog.Builder(this)
                .setTitle(isEngLanguage() ? title : titleVn)
                .setSingleChoiceItems(choices, checked, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        store.onClick(dialog, which);
                        dialog.dismiss();
                        reloadViewUI();
                    }
                })
                .show();
    }
}
