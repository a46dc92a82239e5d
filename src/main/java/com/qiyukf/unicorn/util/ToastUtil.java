package com.qiyukf.unicorn.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.qiyukf.nimlib.SdkCore;

/** Short toasts, shown on the main thread whichever thread asks. */
public final class ToastUtil {
    public static void showToast(final int resId) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(SdkCore.getContext(), resId, Toast.LENGTH_SHORT).show());
    }
}
