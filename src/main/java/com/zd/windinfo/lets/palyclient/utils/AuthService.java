/*
 * Requests a client-credentials token with the fixed key pair and stores it for ImgCensor. The
 * call returns at once, and the result reaches the stored preferences later from the callback.
 */
package com.zd.windinfo.lets.palyclient.utils;

import com.blankj.utilcode.util.SPUtils;
import com.zd.cn.basezdlib.utils.JsonUtils;
import com.zd.cn.basezdlib.utils.http.OkHttp3Utils;
import com.zd.cn.basezdlib.utils.http.ResultListener;

import org.json.JSONObject;

import java.util.HashMap;

import okhttp3.Call;

/**
 * Fetches the image-censor access token in the background and stores it in SP "is_bai_du_key",
 * where ImgCensor reads it. The host is the same setting ImgCensor uses.
 */
public class AuthService {
    private static final String API_KEY = "YOUR_BAIDU_API_KEY";
    private static final String SECRET_KEY = "YOUR_BAIDU_SECRET_KEY";

    public static void getAuth() {
        // The "palyclient.censor" system property can replace the host. The path and both keys go
        // in the query string, and the form body is empty.
        String url = System.getProperty("palyclient.censor", "https://aip.baidubce.com/")
                + "oauth/2.0/token?grant_type=client_credentials&client_id=" + API_KEY + "&client_secret=" + SECRET_KEY;
        OkHttp3Utils.sendPostRequest(url, new HashMap<>(), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                JSONObject object = JsonUtils.pareJsonObject(result);
                // An unparsable body is treated like a missing token: the stored token stays as it
                // was and the body is logged.
                String token = object == null ? "" : object.optString("access_token");
                if (!token.isEmpty()) {
                    SPUtils.getInstance().put("is_bai_du_key", token);
                } else {
                    AppLog.e("百度鉴图 token 获取失败 " + result);
                }
            }

            @Override
            public void onFailure(Call call) {
                AppLog.e("百度鉴图 token 请求失败");
            }
        });
    }
}
