// Stand-in for TUIKit's config.GeneralConfig (Tencent TUIKit): general settings (the signed-in user's face URL).
package com.tencent.qcloud.tim.uikit.config;

public class GeneralConfig {
    private String userFaceUrl;

    public void setUserFaceUrl(String userFaceUrl) { this.userFaceUrl = userFaceUrl; }

    public String getUserFaceUrl() { return userFaceUrl; }
}
