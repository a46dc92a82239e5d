package com.bytedance.sdk.open.aweme.core;

/** Log output of the open SDK. */
public interface OpenLogService {
    void w(String tag, String msg);
}
