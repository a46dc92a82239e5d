package com.qiyukf.unicorn.api.event;

/** How the host handled an SDK event. */
public interface EventCallback<T> {
    void onProcessEventSuccess(T result);

    void onNotPorcessEvent();

    void onPorcessEventError();

    void onInterceptEvent();
}
