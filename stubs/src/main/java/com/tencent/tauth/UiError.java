// Plain stand-in for the QQ Connect SDK's com.tencent.tauth.UiError (an error answer).
package com.tencent.tauth;

public class UiError {
    private final int errorCode;
    private final String errorMessage;

    /**
     * Fields stay private here; the QQ SDK exposes errorCode and errorMessage as public fields.
     */
    public UiError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return "errorCode: " + errorCode + ", errorMsg: " + errorMessage;
    }
}
