/*
 * Process-wide map from a service interface to its one registered implementation.
 */
package com.bytedance.sdk.open.aweme.core;

import java.util.concurrent.ConcurrentHashMap;

/** Registry of the open SDK's services, one implementation per interface. */
public class OpenServiceManager {
    private static final OpenServiceManager INST = new OpenServiceManager();
    private final ConcurrentHashMap<Class<?>, Object> services = new ConcurrentHashMap<>();

    public static OpenServiceManager getInst() {
        return INST;
    }

    /**
     * Returns null when nothing has been registered for the type.
     */
    public <T> T getService(Class<T> type) {
        return type.cast(services.get(type));
    }

    /**
     * Registering a second service for the same type replaces the first.
     */
    public <T> void registerService(Class<T> type, T service) {
        services.put(type, service);
    }
}
