package com.qiyukf.uikit;

import android.content.Context;

import com.qiyukf.nimlib.SdkCore;

/** The application context of the UI kit. */
public final class UikitContextHolder {
    public static Context getContext() {
        return SdkCore.getContext();
    }
}
