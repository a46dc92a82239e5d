package com.qiyukf.uikit;

import android.content.Context;

import com.qiyukf.nimlib.c_2;

/** The application context of the UI kit. */
public final class UikitContextHolder {
    public static Context getContext() {
        return c_2.d();
    }
}
