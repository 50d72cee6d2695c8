/*
 * Stand-in for PayTask of the Alipay SDK (com.alipay.sdk), which no registry serves here. Alipay
 * is a billing service and there is none here: every payment answers unpaid, status 6001 (cancelled
 * by the user), never the paid status 9000.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static final String STATUS_CANCELLED = "6001";

    public PayTask(Activity activity) {
    }

    /**
     * Answers the order with the keys resultStatus, result and memo; nothing is paid.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", STATUS_CANCELLED);
        result.put("result", "");
        result.put("memo", "no payment service here: the order was not paid");
        return result;
    }
}
