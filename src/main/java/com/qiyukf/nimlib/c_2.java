package com.qiyukf.nimlib;

import android.content.Context;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.api.Unicorn;

/** SDK core: G() whether it is initialised, d() the application context, A() the notification settings. */
public final class c_2 {
    private static Config config;

    public static final class Config {
        public String status_bar_ticker_text = "%s";
    }

    public static boolean G() {
        return Unicorn.isInit();
    }

    public static Context d() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    public static Config A() {
        if (config == null) {
            config = new Config();
            Context context = d();
            if (context != null) {
                config.status_bar_ticker_text = context.getString(R.string.ysf_status_bar_ticker_text);
            }
        }
        return config;
    }
}
