// Plain stand-in for the old WeChat SDK's com.tencent.mm.sdk.openapi.WXAPIFactory and its IWXAPI. There is no
// WeChat here. As WeChat would, sendReq answers by starting the app's <package>.wxapi.WXEntryActivity (sign-in,
// share) or .wxapi.WXPayEntryActivity (pay); that activity passes its intent to handleIntent, which hands it a
// SendAuth.Resp (ERR_OK; code = a new one-time authorisation code for a local identity kept in the
// SharedPreferences file "local_identity", key "wx_openid": that openid, a dot and a random part; the WeChat
// calls trade it, see stubs/server WeChatService), a SendMessageToWX.Resp (ERR_OK, share done) or a PayResp
// (ERR_USER_CANCEL, unpaid, unless a test called setPaidForTest(true): then ERR_OK).
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

import java.util.UUID;

public class WXAPIFactory {
    private static volatile boolean paid;

    public static void setPaidForTest(boolean paidForTest) {
        paid = paidForTest;
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        Context c = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return new IWXAPI() {
            public boolean registerApp(String id) {
                return true;
            }

            public boolean isWXAppInstalled() {
                return true;
            }

            public boolean sendReq(BaseReq req) {
                Intent i = new Intent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (req instanceof PayReq) {
                    i.putExtra("wx_type", 5).putExtra("wx_err", paid ? 0 : -2);
                } else if (req instanceof SendAuth.Req) {
                    SharedPreferences sp = c.getSharedPreferences("local_identity", Context.MODE_PRIVATE);
                    String id = sp.getString("wx_openid", null);
                    if (id == null) {
                        id = "o" + UUID.randomUUID().toString().replace("-", "").substring(0, 27);
                        sp.edit().putString("wx_openid", id).apply();
                    }
                    i.putExtra("wx_type", 1).putExtra("wx_code", id + "." + UUID.randomUUID().toString().replace("-", ""));
                } else {
                    i.putExtra("wx_type", 2);
                }
                i.setClassName(c, c.getPackageName() + (req instanceof PayReq ? ".wxapi.WXPayEntryActivity" : ".wxapi.WXEntryActivity"));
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
