/*
 * Sends params as a UTF-8 form body with the token appended to the query. It reads the response
 * body whether the status is a success or an error.
 */
package com.zd.windinfo.lets.palyclient.utils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Blocking form POST to url?access_token=..; returns the body. Call it off the main thread.
 */
public class HttpUtil {

    public static String post(String url, String accessToken, String params) throws Exception {
        // Joins with '&' when the URL already has a query, so "h/x?a=1" becomes
        // "h/x?a=1&access_token=...". A null token is sent as empty.
        HttpURLConnection conn = (HttpURLConnection) new URL(url + (url.contains("?") ? "&" : "?")
                + "access_token=" + URLEncoder.encode(accessToken == null ? "" : accessToken, "UTF-8")).openConnection();
        conn.setRequestMethod("POST");
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(30000);
        conn.setDoOutput(true);
        try (OutputStream out = conn.getOutputStream()) {
            out.write(params.getBytes("UTF-8"));
        }
        int code = conn.getResponseCode();
        // Statuses of 400 and above read the error stream, which can be null; the null check in
        // the loop then yields an empty string.
        try (InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; in != null && (n = in.read(buf)) != -1; ) body.write(buf, 0, n);
            AppLog.e("百度接口返回 " + code);
            return body.toString("UTF-8");
        } finally {
            // Runs even when reading throws, so the connection is released on every path.
            conn.disconnect();
        }
    }
}
