// Plain stand-in for the QQ Connect SDK's com.tencent.tauth.Tencent (sign-in and share). There is no QQ here:
// login answers, on the main thread, with a local identity made on this machine (a random openid kept in the
// SharedPreferences file "local_identity", key "qq_openid"); shares answer done ({"ret":0}).
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;

import org.json.JSONObject;

import java.util.UUID;

public class Tencent {
    private final QQToken token = new QQToken();

    /**
     * Ignores all three arguments and returns a new object each call; the QQ SDK uses appId to
     * register the app.
     */
    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent();
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        SharedPreferences sp = activity.getSharedPreferences("local_identity", Context.MODE_PRIVATE);
        String id = sp.getString("qq_openid", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").toUpperCase();
            sp.edit().putString("qq_openid", id).apply();
        }
        answer(listener, "{\"ret\":0,\"openid\":\"" + id + "\",\"access_token\":\"local" + id + "\",\"expires_in\":\"7776000\"}");
        return 0;
    }

    private static void answer(IUiListener l, String json) {
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                l.onComplete(new JSONObject(json));
            } catch (Exception e) {
                l.onError(new UiError(-4, e.toString()));
            }
        });
    }

    /**
     * Stores nothing here, unlike the QQ SDK, which keeps the token for later calls.
     */
    public void setAccessToken(String accessToken, String expiresIn) {
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public String getOpenId() {
        return token.getOpenId();
    }

    public QQToken getQQToken() {
        return token;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        answer(listener, "{\"ret\":0}");
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        answer(listener, "{\"ret\":0}");
    }

    /** Answers already went to the listener; no QQ activity result comes back here. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
