package com.qiyukf.nimlib;

import android.content.Context;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.api.Unicorn;

/** SDK core: G() whether it is initialised, d() the application context, A() the notification settings. */
public final class c_2 {
    private static Context context;
    private static Config config;

    public static final class Config {
        public String status_bar_ticker_text = "%s";
    }

    public static boolean G() {
        return Unicorn.isInit();
    }

    public static Context d() {
        if (context == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                context = app == null ? null : ((Context) app).getApplicationContext();
            } catch (Exception ignored) {
            }
        }
        return context;
    }

    public static Config A() {
        if (config == null) {
            config = new Config();
            if (d() != null) {
                config.status_bar_ticker_text = context.getString(R.string.ysf_status_bar_ticker_text);
            }
        }
        return config;
    }
}
