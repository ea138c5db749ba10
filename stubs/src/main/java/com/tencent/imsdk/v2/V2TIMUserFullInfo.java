// Stand-in for com.tencent.imsdk.v2.V2TIMUserFullInfo (Tencent IM SDK): the profile fields a user sets; unset fields stay null.
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo {
    String nickName, faceUrl;

    public void setNickname(String nickName) { this.nickName = nickName; }

    public void setFaceUrl(String faceUrl) { this.faceUrl = faceUrl; }
}
