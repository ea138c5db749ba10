// Plain stand-in for the QQ Connect SDK's com.tencent.connect.auth.QQToken (the signed-in openid).
package com.tencent.connect.auth;

public class QQToken {
    private String openId;

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getOpenId() {
        return openId;
    }
}
