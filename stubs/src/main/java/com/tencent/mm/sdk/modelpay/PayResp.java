// Plain stand-in for the old WeChat SDK's com.tencent.mm.sdk.modelpay.PayResp (WeChat Pay answer).
package com.tencent.mm.sdk.modelpay;

public class PayResp extends com.tencent.mm.sdk.modelbase.BaseResp {
}
