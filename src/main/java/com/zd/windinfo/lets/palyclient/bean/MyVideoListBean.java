/*
 * Serializable record of one video in a user's list: author fields, the video and cover strings,
 * intro, topic, three counters, the like flag and an integer isTop. Because it is Serializable, it
 * can be put whole into a Bundle or Intent extra.
 */
package com.zd.windinfo.lets.palyclient.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class MyVideoListBean implements Serializable {
    private int id;
    private int userId;
    private String nickName;
    private String avatar;
    private String video;
    private String cover;
    private String intro;
    private String topic;
    private int likeCount;
    private int commentCount;
    private int shareCount;
    /**
     * Gson reads this flag from either "like" or "isLike" and writes it back as "like".
     */
    @SerializedName(value = "like", alternate = {"isLike"})
    private boolean like;
    private int isTop;

    public int getId() { return id; }
    public int getUserId() { return userId; }
    public String getNickName() { return nickName; }
    public String getAvatar() { return avatar; }
    public String getVideo() { return video; }
    public String getCover() { return cover; }
    public String getIntro() { return intro; }
    public String getTopic() { return topic; }
    public int getLikeCount() { return likeCount; }
    public int getCommentCount() { return commentCount; }
    public int getShareCount() { return shareCount; }
    public boolean isLike() { return like; }
    /**
     * Changes only the flag; likeCount keeps the value it was loaded with.
     */
    public void setLike(boolean like) { this.like = like; }
    public int getIsTop() { return isTop; }
}
