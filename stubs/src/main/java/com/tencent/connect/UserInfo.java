// Plain stand-in for the QQ Connect SDK's com.tencent.connect.UserInfo: answers, on the main thread, the local
// identity's profile (nickname "QQ用户" + the openid's first 6 characters, no avatar); without an openid, an error.
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(IUiListener listener) {
        String id = token == null ? null : token.getOpenId();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (id == null || id.length() < 6) {
                listener.onError(new UiError(100030, "not signed in"));
                return;
            }
            try {
                listener.onComplete(new JSONObject().put("ret", 0).put("nickname", "QQ用户" + id.substring(0, 6)).put("figureurl_qq_2", ""));
            } catch (JSONException e) {
                listener.onError(new UiError(-4, e.toString()));
            }
        });
    }
}
