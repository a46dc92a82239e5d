package com.qiyukf.nimlib;

import android.content.Context;

/** The application context of the IM core. */
public final class NimContextHolder {
    public static Context getContext() {
        return SdkCore.getContext();
    }
}
