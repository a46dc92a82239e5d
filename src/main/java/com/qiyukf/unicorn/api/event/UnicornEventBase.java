package com.qiyukf.unicorn.api.event;

import android.content.Context;

/** The host's handler of one SDK event type (5: a permission request). */
public interface UnicornEventBase<T> {
    void onEvent(T event, Context context, EventCallback<T> callback);

    boolean onDenyEvent(Context context, T event);
}
