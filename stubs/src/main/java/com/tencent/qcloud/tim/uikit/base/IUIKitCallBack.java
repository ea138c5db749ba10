// Stand-in for TUIKit's base.IUIKitCallBack (Tencent TUIKit): result of a kit call, on the main thread.
package com.tencent.qcloud.tim.uikit.base;

public interface IUIKitCallBack {
    void onSuccess(Object data);

    void onError(String module, int errCode, String errMsg);
}
