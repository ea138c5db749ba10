/*
 * Mutable pair of a content text and an image URL, each with a getter and setter.
 */
package com.zd.windinfo.lets.palyclient.bean;

public class PlaymsgModel {
    private String content;
    private String imgUrl;

    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getImgUrl() { return imgUrl; }
    public void setImgUrl(String imgUrl) { this.imgUrl = imgUrl; }
}
