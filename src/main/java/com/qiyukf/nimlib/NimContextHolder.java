package com.qiyukf.nimlib;

import android.content.Context;

/** The application context of the IM core. */
public final class NimContextHolder {
    public static Context getContext() {
        return c_2.d();
    }
}
