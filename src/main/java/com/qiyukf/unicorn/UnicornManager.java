package com.qiyukf.unicorn;

import com.qiyukf.unicorn.api.YSFOptions;

/** Holds the SDK options the host sets up. */
public final class UnicornManager {
    private static final YSFOptions OPTIONS = new YSFOptions();

    public static YSFOptions getOptions() {
        return OPTIONS;
    }
}
