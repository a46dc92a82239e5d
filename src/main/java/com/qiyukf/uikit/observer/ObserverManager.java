/*
 * Keeps a list of Listener objects behind synchronized add and remove methods. Null listeners are
 * ignored, the same listener can be added twice, and removal drops only the first occurrence. A
 * Handler on the context's main looper is created at construction.
 */
package com.qiyukf.uikit.observer;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public final class ObserverManager {

    private Handler mainHandler;
    private List<Listener> listeners = new ArrayList<>();


    public ObserverManager(Context context) {
        mainHandler = new Handler(context.getMainLooper());
    }


    public interface Listener {
    }


    public final synchronized void addListener(Listener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }


    public final synchronized void removeListener(Listener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

}
