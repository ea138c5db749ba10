// Plain stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (the served AAR's payV2 calls Alipay's servers and
// waits for its own cashier activity, so it cannot run here). Nothing can pay here: payV2 answers resultStatus
// "6001" (cancelled), unless a test called setPaidForTest(true): then "9000" (paid).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean paid;

    public static void setPaidForTest(boolean paidForTest) {
        paid = paidForTest;
    }

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> m = new HashMap<>();
        m.put("resultStatus", paid ? "9000" : "6001");
        m.put("memo", paid ? "" : "用户取消");
        m.put("result", "");
        return m;
    }
}
