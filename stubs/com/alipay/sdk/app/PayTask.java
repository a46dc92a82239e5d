package com.alipay.sdk.app;

import android.app.Activity;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Alipay's PayTask (billing): there is no Alipay cashier here, so no order is ever paid.
 * An empty order answers 4000 (failed), any other order 6001 (cancelled); never 9000.
 */
public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        c_2 status = TextUtils.isEmpty(orderInfo) ? c_2.FAILED : c_2.CANCELED;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", String.valueOf(status.a()));
        result.put("memo", status.b());
        result.put("result", "");
        return result;
    }
}
