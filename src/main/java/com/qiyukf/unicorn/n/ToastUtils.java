package com.qiyukf.unicorn.n;

import com.qiyukf.unicorn.util.ToastUtil;

/** Short toasts of the session screens. */
public final class ToastUtils {
    public static void show(int resId) {
        ToastUtil.showToast(resId);
    }
}
