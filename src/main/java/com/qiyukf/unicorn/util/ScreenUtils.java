/*
 * Screen measures come from the SDK context's display metrics, or from the system resources when
 * that context is null. A cutout height is also kept here and set by CutoutUpdater.
 */
package com.qiyukf.unicorn.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.qiyukf.nimlib.SdkCore;

/** Screen size, dp conversion, tablet check and the display cutout. */
public class ScreenUtils {
    /**
     * Stays 0 until CutoutUpdater records a cutout, so isCutoutDevice is false before that.
     */
    static int cutoutHeight;

    private static DisplayMetrics metrics() {
        Context context = SdkCore.getContext();
        return (context == null ? Resources.getSystem() : context.getResources()).getDisplayMetrics();
    }

    public static int dpToPx(float dp) {
        // Rounds to the nearest pixel by adding 0.5 before truncating: 10 dp at density 2.75 gives
        // 27.5 + 0.5, so 28.
        return (int) (dp * metrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    public static boolean isCutoutDevice() {
        return cutoutHeight > 0;
    }

    public static int getCutoutHeight() {
        return cutoutHeight;
    }

    public static boolean isTablet(Activity activity) {
        int size = activity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        // True for the large and xlarge size buckets.
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isCutoutShown(Activity activity) {
        // Also requires landscape orientation.
        return isCutoutDevice() && activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
