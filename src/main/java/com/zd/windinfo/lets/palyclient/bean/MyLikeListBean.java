/*
 * Holds one like-list entry: its id, the user id, a type string and two payload slots, a VideoInfo
 * and a MoodAndVioce.
 */
package com.zd.windinfo.lets.palyclient.bean;

/** A like row: type "0" = video, "1" = mood. */
public class MyLikeListBean {
    private int id;
    private int userId;
    /**
     * Kept as text, so it must be compared as the strings "0" and "1", not as numbers.
     */
    private String type;
    private VideoInfo video;
    private MoodAndVioce moodAndVioce;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getUserId() { return userId; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public VideoInfo getVideo() { return video; }
    public void setVideo(VideoInfo video) { this.video = video; }
    public MoodAndVioce getMoodAndVioce() { return moodAndVioce; }
    public void setMoodAndVioce(MoodAndVioce moodAndVioce) { this.moodAndVioce = moodAndVioce; }
}
