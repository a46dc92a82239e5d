/*
 * Checks and requests runtime permissions for one activity in builder style. The permissions and
 * callback are set first; request then either calls onGranted at once or asks the system using a
 * code from PermissionUtils.register. After a system dialog, the answer reaches the callback only
 * when the activity's result is passed to PermissionUtils.onRequestPermissionsResult.
 */
package com.qiyukf.unicorn.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/** Asks for runtime permissions through the host activity; the answer comes back through PermissionUtils. */
public final class PermissionHelper {
    private final Activity activity;
    /**
     * An empty array counts as all granted, so calling request with no permissions set calls
     * onGranted directly.
     */
    private String[] permissions = new String[0];
    private PermissionCallback callback;

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    private PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    public static boolean hasPermissions(Context context, String[] permissions) {
        // A null context counts as not granted, and true needs every listed permission to be
        // granted.
        if (context == null) {
            return false;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static PermissionHelper ofFragment(Fragment fragment) {
        // requireActivity throws IllegalStateException when the fragment has no activity.
        return new PermissionHelper(fragment.requireActivity());
    }

    public static PermissionHelper ofActivity(Activity activity) {
        return new PermissionHelper(activity);
    }

    public PermissionHelper permissions(String[] permissions) {
        this.permissions = permissions;
        return this;
    }

    public PermissionHelper callback(PermissionCallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        // The callback must be set before this call, since both branches use it.
        if (hasPermissions(activity, permissions)) {
            callback.onGranted();
        } else {
            ActivityCompat.requestPermissions(activity, permissions, PermissionUtils.register(callback));
        }
    }
}
