// Stand-in for com.tencent.imsdk.v2.V2TIMCallback (Tencent IM SDK): result of a chat-service call, delivered on the main thread.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onError(int code, String desc);

    void onSuccess();
}
