package com.qiyukf.unicorn.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.qiyukf.nimlib.c_2;

/** Short toasts, shown on the main thread whichever thread asks. */
public final class ToastUtil {
    public static void showToast(final int resId) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(c_2.d(), resId, Toast.LENGTH_SHORT).show());
    }
}
