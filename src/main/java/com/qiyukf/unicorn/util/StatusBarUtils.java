/*
 * Sets the colour of the activity window's status bar.
 */
package com.qiyukf.unicorn.util;

import android.app.Activity;
import android.view.WindowManager;

/** Colours the status bar. */
public final class StatusBarUtils {
    public static void setStatusBarColor(Activity activity, int color) {
        // The window paints the status bar colour only when it draws the system bar backgrounds.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(color);
    }
}
