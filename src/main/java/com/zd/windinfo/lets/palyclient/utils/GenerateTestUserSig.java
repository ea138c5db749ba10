/*
 * Builds an IM signature string for an account from the current time, the app id, a fixed validity
 * and the secret key. Any failure is logged and gives an empty string.
 */
package com.zd.windinfo.lets.palyclient.utils;

import android.util.Base64;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.util.zip.Deflater;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Signs an IM account on the device (debug only: the secret key ships with the app). The
 * signature is an HMAC-SHA256 over the account, app id and validity, packed with them as
 * deflated, URL-safe Base64 JSON.
 */
public class GenerateTestUserSig {
    public static final int SDKAPPID = 0;
    private static final String SECRETKEY = "YOUR_IM_SECRET_KEY";
    /**
     * Validity in seconds: 7 × 24 × 3600 = 604800, which is seven days counted from TLS.time.
     */
    private static final long EXPIRETIME = 7 * 24 * 3600;

    public static String genTestUserSig(String userId) {
        try {
            // Seconds since the epoch, the unit used by TLS.time and by the validity.
            long time = System.currentTimeMillis() / 1000;
            // The field order and the trailing newline are part of the text that gets signed, so
            // changing either changes the signature.
            String content = "TLS.identifier:" + userId + "\nTLS.sdkappid:" + SDKAPPID + "\nTLS.time:" + time
                    + "\nTLS.expire:" + EXPIRETIME + "\n";
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SECRETKEY.getBytes("UTF-8"), "HmacSHA256"));
            String sig = Base64.encodeToString(mac.doFinal(content.getBytes("UTF-8")), Base64.NO_WRAP);
            JSONObject json = new JSONObject().put("TLS.ver", "2.0").put("TLS.identifier", userId)
                    .put("TLS.sdkappid", SDKAPPID).put("TLS.expire", EXPIRETIME).put("TLS.time", time).put("TLS.sig", sig);
            // finish marks the input as complete, and the loop below drains the output 2 KB at a
            // time until the deflater reports it is finished.
            Deflater deflater = new Deflater();
            deflater.setInput(json.toString().getBytes("UTF-8"));
            deflater.finish();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[2048];
            while (!deflater.finished()) out.write(buf, 0, deflater.deflate(buf));
            deflater.end();
            // The Base64 text is made URL-safe by mapping '+' to '*', '/' to '-' and '=' to '_'.
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
                    .replace('+', '*').replace('/', '-').replace('=', '_');
        } catch (Exception e) {
            AppLog.e("生成 UserSig 失败 " + e);
            return "";
        }
    }
}
