// Stand-in for Alipay's PayTask (billing). The served SDK falls back to Alipay's network gateways
// when no Alipay app is installed, which cannot be reached here, so this answers "6001" (the user
// cancelled). Only a test's own call to setPaidForTest makes it answer "9000" (paid).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static boolean sPaidForTest;

    public static void setPaidForTest(boolean paid) {
        sPaidForTest = paid;
    }

    public PayTask(Activity activity) {
    }

    /**
     * Returns at once; Alipay's payV2 blocks until the payment ends.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", sPaidForTest ? "9000" : "6001");
        result.put("result", "");
        result.put("memo", sPaidForTest ? "" : "用户取消");
        return result;
    }
}
