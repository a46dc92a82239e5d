/*
 * On API 28 and later, stores the largest of the top, left and right safe insets of the activity's
 * display cutout into ScreenUtils.cutoutHeight.
 */
package com.qiyukf.unicorn.util;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.WindowInsets;

/** Refreshes the cutout size that ScreenUtils reports from the activity's window. */
public final class CutoutUpdater {
    public static void update(Activity activity) {
        if (Build.VERSION.SDK_INT < 28) {
            return;
        }
        // Root insets are null before the decor view is attached, and the stored value is then
        // left unchanged.
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
        if (cutout != null) {
            // Top 80, left 0 and right 0 give 80; the bottom inset is ignored.
            ScreenUtils.cutoutHeight = Math.max(Math.max(cutout.getSafeInsetTop(), cutout.getSafeInsetLeft()), cutout.getSafeInsetRight());
        }
    }
}
