// Plain stand-in for the old WeChat SDK's com.tencent.mm.sdk.openapi.WXAPIFactory and its IWXAPI. There is no
// WeChat here. As WeChat would, sendReq answers by starting the app's <package>.wxapi.WXEntryActivity (sign-in,
// share) or .wxapi.WXPayEntryActivity (pay); that activity passes its intent to handleIntent, which hands it a
// SendAuth.Resp, a SendMessageToWX.Resp (ERR_OK, share done) or a PayResp (ERR_USER_CANCEL, unpaid, unless a test
// called setPaidForTest(true): then ERR_OK). A sign-in asks this machine's WeChat part (stubs/server WeChatService,
// at the setting palyclient.wx) for a one-time code for the WeChat account of this device (a key kept in the
// SharedPreferences file "local_identity", key "wx_account"); the identity itself lives there. The answer is
// ERR_OK with that code, or -4 (denied) when no code could be had.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class WXAPIFactory {
    private static volatile boolean paid;

    public static void setPaidForTest(boolean paidForTest) {
        paid = paidForTest;
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        Context c = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return new IWXAPI() {
            // Always true and the id is unused; the WeChat SDK registers the app with WeChat.
            public boolean registerApp(String id) {
                return true;
            }

            // Always true here; the WeChat SDK reports whether the WeChat app is installed.
            public boolean isWXAppInstalled() {
                return true;
            }

            public boolean sendReq(BaseReq req) {
                Intent i = new Intent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (req instanceof PayReq) {
                    i.putExtra("wx_type", 5).putExtra("wx_err", paid ? 0 : -2);
                } else if (req instanceof SendAuth.Req) {
                    SharedPreferences sp = c.getSharedPreferences("local_identity", Context.MODE_PRIVATE);
                    String account = sp.getString("wx_account", null);
                    if (account == null) {
                        account = UUID.randomUUID().toString().replace("-", "");
                        sp.edit().putString("wx_account", account).apply();
                    }
                    String url = System.getProperty("palyclient.wx", "https://api.weixin.qq.com/") + "sns/oauth2/authorize?account=" + account;
                    new Thread(() -> {
                        String code = null;
                        try (InputStream in = new URL(url).openStream()) {
                            code = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).optString("code", null);
                        } catch (IOException | JSONException e) {
                            // no code: the sign-in is denied
                        }
                        i.putExtra("wx_type", 1).putExtra("wx_code", code).putExtra("wx_err", code == null ? -4 : 0);
                        new Handler(Looper.getMainLooper()).post(() -> start(i, false));
                    }).start();
                    return true;
                } else {
                    i.putExtra("wx_type", 2);
                }
                return start(i, req instanceof PayReq);
            }

            private boolean start(Intent i, boolean pay) {
                i.setClassName(c, c.getPackageName() + (pay ? ".wxapi.WXPayEntryActivity" : ".wxapi.WXEntryActivity"));
                try {
                    c.startActivity(i);
                    return true;
                } catch (RuntimeException e) {
                    return false;
                }
            }

            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                int type = intent == null ? 0 : intent.getIntExtra("wx_type", 0);
                if (type == 0) return false;
                BaseResp r = type == 5 ? new PayResp() : type == 2 ? new SendMessageToWX.Resp() : new SendAuth.Resp();
                r.errCode = intent.getIntExtra("wx_err", 0);
                if (type == 1) ((SendAuth.Resp) r).code = intent.getStringExtra("wx_code");
                handler.onResp(r);
                return true;
            }
        };
    }
}
