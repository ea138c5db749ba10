/*
 * A plain mutable holder with a setter for every field. Until set, the avatar URL and text are
 * null and vip is false.
 */
package com.zd.windinfo.lets.palyclient.bean;

/** One danmaku line, built from a comment row. */
public class Danmu {
    private String headerUrl;
    private String info;
    private boolean vip;

    public String getHeaderUrl() { return headerUrl; }
    public void setHeaderUrl(String headerUrl) { this.headerUrl = headerUrl; }
    public String getInfo() { return info; }
    public void setInfo(String info) { this.info = info; }
    public boolean isVip() { return vip; }
    public void setVip(boolean vip) { this.vip = vip; }
}
