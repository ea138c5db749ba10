/*
 * The constructor fixes the context, order string and callback, and doPay does the work: it starts
 * a new background thread for the SDK's payV2 call, reads the resultStatus text from the returned
 * map, and posts it to a main-looper handler. That handler maps the status onto exactly one
 * callback method, or drops it when no callback was given.
 */
package com.zd.cn.basezdlib.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Pays a server-signed order string with the Alipay SDK on a worker thread and reports the
 * result on the main thread.
 */
public class Alipay {
    private final Context mContext;
    private final String mOrderInfo;
    private final AlipayResultCallBack mCallback;

    public interface AlipayResultCallBack {
        void onSuccess();

        void onDealing();

        void onError(int error_code);

        void onCancel();
    }

    public Alipay(Context context, String orderInfo, AlipayResultCallBack callback) {
        mContext = context;
        mOrderInfo = orderInfo;
        mCallback = callback;
    }

    public void doPay() {
        // The handler is created on the calling thread but bound to the main looper, so the
        // callback runs on the main thread whichever thread calls doPay.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The context must be an Activity, because it is cast here. The payment call runs
                // on this worker thread, not the main thread.
                Map<String, String> result = new PayTask((Activity) mContext).payV2(mOrderInfo, true);
                // A null result map leaves status null, which falls through to onError(-1).
                final String status = result == null ? null : result.get("resultStatus");
                AppLog.e("支付宝支付结果 " + status);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // With no callback, the result is only logged and then dropped.
                        if (mCallback == null) return;
                        if ("9000".equals(status)) {
                            mCallback.onSuccess();
                        } else if ("8000".equals(status)) {
                            mCallback.onDealing();
                        } else if ("6001".equals(status)) {
                            mCallback.onCancel();
                        } else {
                            // Any other status becomes the error code. For example, "4000" gives
                            // onError(4000), while a null or non-numeric status makes parseInt
                            // throw and gives -1.
                            int code;
                            try {
                                code = Integer.parseInt(status);
                            } catch (Exception e) {
                                code = -1;
                            }
                            mCallback.onError(code);
                        }
                    }
                });
            }
        }).start();
    }
}
