/*
 * Lazily starts one named background thread with a looper and hands out a Handler bound to it, so
 * work posted through getHandler runs in order on that single thread.
 */
package com.qiyukf.nimlib.common.handler;

import android.os.Handler;
import android.os.HandlerThread;

/** A shared background thread for decoding and file work. */
public final class HandlerProvider {
    private static HandlerProvider instance;
    private final Handler handler;

    private HandlerProvider() {
        HandlerThread thread = new HandlerThread("ysf-worker");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    /**
     * Synchronized so that concurrent first calls still start only one thread.
     */
    public static synchronized HandlerProvider getInstance() {
        if (instance == null) {
            instance = new HandlerProvider();
        }
        return instance;
    }

    public Handler getHandler() {
        return handler;
    }
}
