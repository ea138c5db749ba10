// Plain stand-in for the tsy pay library's com.tsy.sdk.pay.weixin.WXPay (WeChat Pay). Nothing can pay here: every
// payment answers onCancel() on the main thread, unless a test called setPaidForTest(true): then onSuccess().
package com.tsy.sdk.pay.weixin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class WXPay {
    private static WXPay instance;
    private static volatile boolean paid;

    public interface WXPayResultCallBack {
        void onSuccess();

        void onError(int errorCode);

        void onCancel();
    }

    public static void setPaidForTest(boolean paidForTest) {
        paid = paidForTest;
    }

    /**
     * Ignores both arguments, unlike the library, which registers appId with WeChat.
     */
    public static void init(Context context, String appId) {
        if (instance == null) instance = new WXPay();
    }

    public static WXPay getInstance() {
        return instance;
    }

    public void doPay(String payParam, WXPayResultCallBack callback) {
        boolean p = paid;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (p) callback.onSuccess();
            else callback.onCancel();
        });
    }
}
