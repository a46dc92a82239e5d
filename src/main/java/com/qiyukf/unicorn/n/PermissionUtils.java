/*
 * A builder front end over PermissionHelper for fragments. request creates a helper bound to the
 * fragment's activity, permission and callback fill it in, and start runs the check or the system
 * request.
 */
package com.qiyukf.unicorn.n;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.qiyukf.unicorn.util.PermissionHelper;

/** Permission checks and requests from a fragment, in builder form. */
public final class PermissionUtils {
    public static boolean hasPermissions(Context context, String[] permissions) {
        return PermissionHelper.hasPermissions(context, permissions);
    }

    /**
     * requireActivity inside ofFragment throws when the fragment is not attached.
     */
    public static Request request(Fragment fragment) {
        return new Request(PermissionHelper.ofFragment(fragment));
    }

    public interface PermissionCallback extends PermissionHelper.PermissionCallback {
    }

    public static final class Request {
        private final PermissionHelper helper;

        Request(PermissionHelper helper) {
            this.helper = helper;
        }

        public Request permission(String[] permissions) {
            helper.permissions(permissions);
            return this;
        }

        public Request callback(PermissionCallback callback) {
            helper.callback(callback);
            return this;
        }

        /**
         * Set a callback before calling start: if every permission is already granted, start calls
         * onGranted at once.
         */
        public void start() {
            helper.request();
        }
    }
}
