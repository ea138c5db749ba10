// Plain stand-in for the QQ Connect SDK's com.tencent.tauth.IUiListener (sign-in and share callback).
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError e);

    void onCancel();

    void onWarning(int code);
}
