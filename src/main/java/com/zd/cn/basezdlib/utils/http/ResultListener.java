package com.zd.cn.basezdlib.utils.http;

import okhttp3.Call;

/**
 * Result of an OkHttp3Utils call, delivered on the main thread.
 */
public interface ResultListener {
    /** The raw body of a 2xx response (for downloads, the saved file's path). */
    void onSucess(Call call, String result);

    /** A network failure or a non-2xx response. */
    void onFailure(Call call);
}
