/*
 * Stand-in for the Alipay SDK's PayTask (app payment), written from what the app's payment wrapper
 * needs; it is not the vendor's SDK. No payment happens: every order answers unpaid, as when the
 * user leaves the cashier (resultStatus 6001). Orders are marked paid only through the backend
 * stand-in's own test call.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public static final String RESULT_CANCELLED = "6001";
    private static final String MEMO = "未支付";

    public PayTask(Activity activity) {
    }

    /** Keys resultStatus, memo and result. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", RESULT_CANCELLED);
        result.put("memo", MEMO);
        result.put("result", "");
        return result;
    }

    public String pay(String orderInfo, boolean showLoading) {
        return "resultStatus={" + RESULT_CANCELLED + "};memo={" + MEMO + "};result={}";
    }
}
