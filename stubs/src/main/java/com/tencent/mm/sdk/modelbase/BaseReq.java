// Plain stand-in for the old WeChat SDK's com.tencent.mm.sdk.modelbase.BaseReq (a request to WeChat).
package com.tencent.mm.sdk.modelbase;

public class BaseReq {
    public String transaction;
    public String openId;
}
