package com.qiyukf.unicorn.api;

import com.qiyukf.nimlib.c_2;

/** SDK entry: initSdk() starts it once the application context is at hand. */
public final class Unicorn {
    private static boolean initialized;

    public static boolean isInit() {
        return initialized;
    }

    public static boolean initSdk() {
        initialized = c_2.d() != null;
        return initialized;
    }
}
