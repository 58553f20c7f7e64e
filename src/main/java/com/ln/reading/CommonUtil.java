/*
 * Static helpers shared by the reading screens. They build asset URLs and read asset text, where
 * getAssetPath adds a prefix that getTextFromAssetFile strips again. They also launch store, rate
 * and share intents, build an about dialog with clickable spans, configure a menu SearchView, and
 * work out a grid column count from the screen width. None of them keep state between calls.
 */
package com.ln.reading;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.IdRes;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SearchView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class CommonUtil {

    /**
     * Prefix for bundled assets in URL form. getTextFromAssetFile removes it again to get the
     * relative path that AssetManager expects.
     */
    private final static String ASSET_FOLDER = "file:///android_asset/";

    public static String getAssetPath(String fileName) {
        // Absolute http or https addresses pass through unchanged. Any other name gets the prefix,
        // so a null name becomes the prefix followed by "null".
        if (fileName != null && (fileName.startsWith("http://") || fileName.startsWith("https://"))) {
            return fileName;
        }
        return ASSET_FOLDER + fileName;
    }

    public static String getAssetChapterPath(String Path, int page) {
        // For example, ("b", 3) gives the asset prefix followed by "b/chuong-3.html".
        return getAssetPath(Path + "/chuong-" + page + ".html");
    }

    /**
     * The flag picks one of two developer listing pages. setPackage limits the intent to the store
     * app, and any launch failure is swallowed, so the call then does nothing.
     */
    public static void openOthersApp(Activity activity, boolean isthanglong) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        String url = isthanglong ? "https://play.google.com/store/apps/developer?id=sample+publisher"
                : "https://play.google.com/store/apps/developer?id=sample-dev";
        intent.setData(Uri.parse(url));
        intent.setPackage("com.android.vending");
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
        }
    }


    /**
     * The pixel width is converted to dp before dividing, and the result is truncated. For
     * example, 1080 px at density 3.0 is 360 dp, which with itemWith 120 gives 3 columns.
     */
    public static int calculateNoOfColumns(Context context, int itemWith) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float dpWidth = displayMetrics.widthPixels / displayMetrics.density;
        return (int) (dpWidth / itemWith);
    }


    /**
     * The Rate button builds the details link from this app's own package name.
     */
    public static void showRateDialog(final Context context) {
        final String packagename = context.getPackageName();
        new AlertDialog.Builder(context)
                .setTitle("Rate This App")
                .setMessage("Please, rate the app at Play Store")
                .setPositiveButton("Rate", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (context != null) {
                            String url = "https://play.google.com/store/apps/details?id=";
                            try {
                                // The market: scheme is used only when the store app is
                                // installed; otherwise the https URL above is kept.
                                context.getPackageManager().getPackageInfo("com.android.vending", 0);
                                url = "market://details?id=";
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                            }
                            // The url here is either the https prefix or the market prefix,
                            // followed by the package name.
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url + packagename)));
                        }
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    /**
     * Walks the running processes and returns the label of the first process whose name resolves
     * as an application. Lookups that throw are skipped, and an empty string is returned when none
     * resolve.
     */
    public static String getApplicationLabel(Activity activity) {
        ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> procInfos = manager.getRunningAppProcesses();
        PackageManager pm = activity.getPackageManager();
        for (ActivityManager.RunningAppProcessInfo procInfo : procInfos) {
            try {
                ApplicationInfo applicationInfo = pm.getApplicationInfo(procInfo.processName, PackageManager.GET_META_DATA);
                return pm.getApplicationLabel(applicationInfo).toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    public static String getApplicationVersion(Activity activity) {
        // Used as the fallback when the package lookup fails.
        String version = "v1.0.0";
        try {
            PackageInfo pinfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            version = pinfo.versionName;
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }
        return version;
    }

    /**
     * For example, label "Reader" and version "1.0.0" give "Reader(1.0.0)". An empty label gives
     * just the version.
     */
    public static String getApplicationInfo(Activity activity) {
        String appName = getApplicationLabel(activity);
        String appVersion = getApplicationVersion(activity);
        if (TextUtils.isEmpty(appName)) {
            return appVersion;
        }
        return appName + "(" + appVersion + ")";
    }

    public static void openInfomation(final Activity context, String username, String url, String linkname) {
        StringBuilder sb = new StringBuilder(getApplicationInfo(context));
        sb.append("\n");
        String mail = "contact@example.com";
        sb.append("Contact Us: ").append(mail).append("\n");
        sb.append("Copyright \u00A9 2018").append(" - ").append(username);

        String message = sb.toString();
        // our clickable urls
        int start = message.indexOf(linkname);
        int end = start + linkname.length();
        SpannableString ss = new SpannableString(message);
        URLSpan web = new URLSpan(url);
        ss.setSpan(web, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // email link
        start = message.indexOf(mail);
        URLSpan email = new URLSpan("mailto:" + mail);
        ss.setSpan(email, start, start + mail.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        AlertDialog.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(context);
        } else {
            builder = new AlertDialog.Builder(context);
        }
        // Close only dismisses the dialog. Share passes this activity's own package to shareApp.
        builder
                .setPositiveButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setNegativeButton("Share", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        shareApp(context, context.getPackageName());
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_info)
                .setMessage(ss)
                .create()
                .show();


    }

    /**
     * Sends a plain-text share intent containing a store details link for appId. It calls
     * startActivity directly, without a chooser.
     */
    public static void shareApp(Activity context, String appId) {
        {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT,
                    "I suggest this app for you : " + "https://play.google.com/store/apps/details?id=" + appId);
            sendIntent.setType("text/plain");
            context.startActivity(sendIntent);
        }
    }


    /**
     * The item with menuId must have a SearchView as its action view. Setting it iconified makes
     * the search start collapsed, and the item is returned so the caller can control it further.
     */
    public static MenuItem setupMenuSearchbar(Menu menu, @IdRes int menuId, String hintSearch,
                                              SearchView.OnQueryTextListener queryListener, SearchView.OnCloseListener onCloseListener) {
        MenuItem searchItem = menu.findItem(menuId);
        SearchView searchView = (SearchView) searchItem.getActionView();

        searchView.setQueryHint(hintSearch);
        searchView.setOnQueryTextListener(queryListener);
        searchView.setOnCloseListener(onCloseListener);
        searchView.setIconified(true);
        return searchItem;
    }


    public static String getTextFromAssetFile(Context context, String url) {
        String text = "";
        AssetManager mngr = context.getAssets();
        InputStream in;
        try {
            // Removing the prefix lets callers pass either a prefixed URL or a bare asset path.
            if (url != null)
                url = url.replace(ASSET_FOLDER, "");
            in = mngr.open(url);
            // The whole file is read with a single read sized by available() and decoded with the
            // platform default charset. On IOException the empty string set above is returned.
            int size = in.available();
            byte[] buffer = new byte[size];
            in.read(buffer);
            in.close();
            text = new String(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return text;
    }
}
