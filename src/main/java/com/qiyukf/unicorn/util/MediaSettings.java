package com.qiyukf.unicorn.util;

import android.os.Build;

/** Media settings: whether originals are decoded from their URI, and whether files are read by URI (scoped storage). */
public final class MediaSettings {
    public static boolean isOriginalImage() {
        return false;
    }

    public static boolean useContentUri() {
        return Build.VERSION.SDK_INT >= 29;
    }
}
