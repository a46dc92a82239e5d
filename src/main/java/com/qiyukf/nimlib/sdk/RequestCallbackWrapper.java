package com.qiyukf.nimlib.sdk;

/** Answer to a request: a code (200 success), the result and the exception, if any. */
public abstract class RequestCallbackWrapper<T> {
    public abstract void onResult(int code, T result, Throwable exception);
}
