/*
 * A static front for one shared ObserverManager, created lazily with the UikitContextHolder
 * context on the first register; unregister does nothing until then.
 */
package com.qiyukf.uikit.observer;

import com.qiyukf.uikit.UikitContextHolder;

public final class ObserverRegistry {

    private static ObserverManager manager;


    public static synchronized void register(final ObserverManager.Listener listener) {
        if (manager == null) {
            manager = new ObserverManager(UikitContextHolder.getContext());
        }
        manager.addListener(listener);
    }


    public static void unregister(final ObserverManager.Listener listener) {
        if (manager != null) {
            manager.removeListener(listener);
        }
    }

}
