package com.qiyukf.unicorn.n;

import android.app.Activity;
import android.content.res.Configuration;

/** Screen sizes in the session screens' units. */
public class ScreenUtils2 extends com.qiyukf.unicorn.util.ScreenUtils2 {
    public static int dp2px(int dp) {
        return dpToPx(dp);
    }

    public static boolean isTablet(Activity activity) {
        int size = activity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
