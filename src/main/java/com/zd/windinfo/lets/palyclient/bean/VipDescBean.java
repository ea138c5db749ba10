/*
 * Read-only pair of a picture string and its explain text.
 */
package com.zd.windinfo.lets.palyclient.bean;

public class VipDescBean {
    private String picture;
    private String explain;

    public String getPicture() { return picture; }
    public String getExplain() { return explain; }
}
