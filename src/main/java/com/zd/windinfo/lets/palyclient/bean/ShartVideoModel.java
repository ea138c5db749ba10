/*
 * Plain mutable holder for a video's URL, file id and cover string, each exposed through a
 * matching getter and setter; nothing is checked, so fields that are never set stay null.
 */
package com.zd.windinfo.lets.palyclient.bean;

public class ShartVideoModel {
    private String videoUrl;
    private String fileid;
    private String videocover;

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getFileid() {
        return fileid;
    }

    public void setFileid(String fileid) {
        this.fileid = fileid;
    }

    public String getVideocover() {
        return videocover;
    }

    public void setVideocover(String videocover) {
        this.videocover = videocover;
    }
}
