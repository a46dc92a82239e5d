/*
 * Runnable that passes its stored value to one activity handler chosen by a type code. Code 0
 * uploads a String on an ImageToTextActivity, code 1 hands a String to VipActivity, and any other
 * code applies a RequestResult on a SyjTxtGenerateActivity.
 */
package com.melrino.koc.ui.activity;

import com.melrino.koc.base.BaseActivity;
import com.melrino.koc.request.RequestResult;

public final class ActivityDispatchRunnable implements Runnable {
    public final int type;
    public final BaseActivity activity;
    public final Object value;

    @Override // java.lang.Runnable
    public final void run() {
        switch (type) {
            case 0: {
                ImageToTextActivity.uploadImage((ImageToTextActivity) activity, (String) value);
                break;
            }
            case 1: {
                // Here the value comes before the activity, matching this handler's parameter
                // order.
                VipActivity.onAliPayResult((String) value, (VipActivity) activity);
                break;
            }
            default: {
                SyjTxtGenerateActivity.applyGenerateResult((SyjTxtGenerateActivity) activity, (RequestResult) value);
                break;
            }
        }
    }

    public ActivityDispatchRunnable(BaseActivity activity, Object value, int type) {
        this.type = type;
        this.activity = activity;
        this.value = value;
    }

    /**
     * Shortcut for type 1 that takes exactly the types the VipActivity branch casts to.
     */
    public ActivityDispatchRunnable(String value, VipActivity activity) {
        this.type = 1;
        this.value = value;
        this.activity = activity;
    }
}
