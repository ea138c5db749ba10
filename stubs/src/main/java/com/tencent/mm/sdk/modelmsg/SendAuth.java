// Plain stand-in for the old WeChat SDK's com.tencent.mm.sdk.modelmsg.SendAuth (sign-in request and answer).
// The answer carries an authorisation code, which the app trades through the WeChat calls (GETWXACCESSTOKEN,
// GETWXUSERINFO) for an openid and a profile.
package com.tencent.mm.sdk.modelmsg;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public final class SendAuth {
    public static class Req extends BaseReq {
        public String scope;
        public String state;
    }

    public static class Resp extends BaseResp {
        public String code;
    }
}
