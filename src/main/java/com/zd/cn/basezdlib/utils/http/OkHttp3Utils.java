/*
 * Each public method builds an OkHttp request (a form post, a multipart upload or a download GET)
 * and hands it to enqueue. enqueue runs the request on the shared client and posts the outcome to
 * the ResultListener through the static main-looper handler. Downloads first derive a target file
 * from the URL's last path segment, and enqueue then streams the body into that file instead of
 * reading it as a string. The listener must be non-null, since every path calls it without a
 * check.
 */
package com.zd.cn.basezdlib.utils.http;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.zd.cn.basezdlib.utils.AppLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Asynchronous HTTP calls over one shared client. Both callbacks run on the main thread; a
 * non-2xx response or an IO failure goes to onFailure.
 */
public class OkHttp3Utils {
    /**
     * One client for every call, so all requests share its connection pool and dispatcher.
     */
    private static final OkHttpClient client = new OkHttpClient();
    /**
     * OkHttp callbacks run on its dispatcher threads, so every listener call is posted through
     * this main-looper handler.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    /** Posts the params as a form; null values are left out. */
    public static void sendPostRequest(String url, Map<String, String> params, ResultListener listener) {
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Entries with a null key are skipped as well. For example, {a=1, b=null} sends
                // only a=1.
                if (entry.getKey() != null && entry.getValue() != null) {
                    builder.add(entry.getKey(), entry.getValue());
                }
            }
        }
        // The log prints the whole params map, including any entries that were skipped.
        AppLog.e("请求 " + url + " " + params);
        enqueue(new Request.Builder().url(url).post(builder.build()).build(), null, listener);
    }

    /** Uploads one local file as the multipart field "file". */
    public static void upLoadFile(String filePath, String url, ResultListener listener) {
        // The file is not checked here; OkHttp reads it only when it writes the request body.
        File file = new File(filePath);
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        enqueue(new Request.Builder().url(url).post(body).build(), null, listener);
    }

    /** Saves an image into the Pictures folder; the result is the saved path. */
    public static void downLoadFilePic(String url, ResultListener listener) {
        download(url, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), listener);
    }

    /** Saves a video into the Movies/download folder; the result is the saved path. */
    public static void downLoadFile(String url, ResultListener listener) {
        download(url, new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "download"), listener);
    }

    private static void download(String url, File dir, ResultListener listener) {
        Request request;
        try {
            // For a malformed or non-http(s) URL, the builder throws. The listener then gets
            // onFailure(null) on the main thread and no call is made.
            request = new Request.Builder().url(url).build();
        } catch (Exception e) {
            AppLog.e("下载地址错误 " + url);
            handler.post(() -> listener.onFailure(null));
            return;
        }
        String name = request.url().pathSegments().get(request.url().pathSize() - 1);
        // A URL ending in "/" has an empty last segment. Such a file is named with the current
        // time in milliseconds and has no extension.
        if (name.isEmpty()) name = String.valueOf(System.currentTimeMillis());
        enqueue(request, new File(dir, name), listener);
    }

    /** Runs the request; with a target file the body is written there and its path reported. */
    private static void enqueue(Request request, File target, ResultListener listener) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                AppLog.e("请求失败 " + request.url() + " " + e);
                handler.post(() -> listener.onFailure(call));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // A non-2xx status is turned into an IOException so that it takes the same
                    // failure path as a network error. For example, a 404 reaches onFailure.
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    String result;
                    if (target == null) {
                        // The whole body is read into memory as one string.
                        result = response.body().string();
                    } else {
                        // The parent is never null, because download always builds the target
                        // inside a directory.
                        File dir = target.getParentFile();
                        // Missing directories are created. If they cannot be created, the
                        // IOException sends the call to onFailure.
                        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("mkdirs " + dir);
                        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(target)) {
                            byte[] buf = new byte[8192];
                            // The body is copied in 8 KB chunks until read returns -1.
                            // try-with-resources closes both streams even when a write fails.
                            for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
                        }
                        result = target.getAbsolutePath();
                    }
                    handler.post(() -> listener.onSucess(call, result));
                } catch (IOException e) {
                    // IO errors raised here reuse the network-failure handler, so they get the
                    // same logging and main-thread delivery.
                    onFailure(call, e);
                } finally {
                    // The response is closed on every path, success or failure, which releases its
                    // connection.
                    response.close();
                }
            }
        });
    }
}
