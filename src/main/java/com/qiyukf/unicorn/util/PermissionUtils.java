/*
 * Maps request codes to waiting callbacks. register stores a callback under a fresh code, and
 * onRequestPermissionsResult removes it and calls onGranted or onDenied.
 */
package com.qiyukf.unicorn.util;

import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Map;

/** Pending permission requests by request code, answered from the activity's permission result. */
public final class PermissionUtils {
    private static final Map<Integer, PermissionHelper.PermissionCallback> PENDING = new HashMap<>();
    private static int nextCode = 0x5900;

    static synchronized int register(PermissionHelper.PermissionCallback callback) {
        // Codes cycle from 0x5901 up to 0x59ff and then wrap to 0x5900, so the first call returns
        // 0x5901.
        nextCode = nextCode >= 0x59ff ? 0x5900 : nextCode + 1;
        PENDING.put(nextCode, callback);
        return nextCode;
    }

    public static void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        PermissionHelper.PermissionCallback callback;
        synchronized (PermissionUtils.class) {
            // The callback is removed under the lock but called outside it; an unknown or already
            // answered code is ignored.
            callback = PENDING.remove(requestCode);
        }
        if (callback == null) {
            return;
        }
        // An empty result counts as denied, and so does any denial: [granted, denied] gives
        // denied.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.onGranted();
        } else {
            callback.onDenied();
        }
    }
}
