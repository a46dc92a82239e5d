package com.bytedance.sdk.open.aweme.core.impl;

import android.util.Log;

import com.bytedance.sdk.open.aweme.core.OpenLogService;

/** Open-SDK log output to the system log. */
public class SystemOpenLogServiceImpl implements OpenLogService {
    @Override
    public void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}
