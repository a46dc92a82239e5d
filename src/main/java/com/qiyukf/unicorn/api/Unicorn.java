package com.qiyukf.unicorn.api;

import com.qiyukf.nimlib.SdkCore;
import com.qiyukf.unicorn.service.UnicornProductService;

/** SDK entry: initSdk() starts it once the application context is at hand; logout() ends the user's session. */
public final class Unicorn {
    private static boolean initialized;

    public static boolean isInit() {
        return initialized;
    }

    public static boolean initSdk() {
        initialized = SdkCore.getContext() != null;
        return initialized;
    }

    public static void logout() {
        UnicornProductService.logout();
    }
}
