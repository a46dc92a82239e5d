/*
 * Answers whether the SDK is running through Unicorn's flag, and finds the process's application
 * context by reflection instead of having it passed in; getNotificationConfig builds the
 * notification settings on first use.
 */
package com.qiyukf.nimlib;

import android.content.Context;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.api.Unicorn;

/** SDK core: whether it is initialised, the application context and the notification settings. */
public final class SdkCore {
    private static Config config;

    public static final class Config {
        public String status_bar_ticker_text = "%s";
    }

    public static boolean isInitialized() {
        return Unicorn.isInit();
    }

    public static Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    public static Config getNotificationConfig() {
        // Built once and cached, so a context missing on the first call leaves the "%s" default in
        // place for later calls too.
        if (config == null) {
            config = new Config();
            Context context = getContext();
            if (context != null) {
                config.status_bar_ticker_text = context.getString(R.string.ysf_status_bar_ticker_text);
            }
        }
        return config;
    }
}
