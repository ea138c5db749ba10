// Plain stand-in for the old WeChat SDK's com.tencent.mm.sdk.modelpay.PayReq (WeChat Pay request).
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class PayReq extends BaseReq {
    public String appId, partnerId, prepayId, nonceStr, timeStamp, packageValue, sign;
}
