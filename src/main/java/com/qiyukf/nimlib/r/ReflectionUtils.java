/*
 * Looks the name up class by class from the target's runtime class upward, opening non-public
 * methods, and reports every failure as null.
 */
package com.qiyukf.nimlib.r;

import java.lang.reflect.Method;

/** Reflection: invokeMethod(target, name) calls the no-argument method name of target or its superclasses. */
public final class ReflectionUtils {
    public static Object invokeMethod(Object target, String methodName) {
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Method method = type.getDeclaredMethod(methodName);
                method.setAccessible(true);
                return method.invoke(target);
            } catch (NoSuchMethodException e) {
                // A miss moves on to the superclass; null also comes back when no class declares
                // the name or the call throws.
                continue;
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }
}
