// Plain stand-in for the old WeChat SDK's com.tencent.mm.sdk.modelmsg.WXMediaMessage (a shared message).
package com.tencent.mm.sdk.modelmsg;

public class WXMediaMessage {
    public interface IMediaObject {
    }

    public String title;
    public String description;
    public byte[] thumbData;

    public WXMediaMessage(IMediaObject mediaObject) {
    }
}
