package com.zd.windinfo.lets.palyclient.bean;

import com.google.gson.annotations.SerializedName;

public class CommentSonBean {
    private int id;
    private int userId;
    private String nickName;
    private String avatar;
    private String level;
    private String content;
    private String createTime;
    private int likeCount;
    @SerializedName(value = "like", alternate = {"isLike"})
    private boolean like;

    public int getId() { return id; }
    public int getUserId() { return userId; }
    public String getNickName() { return nickName; }
    public String getAvatar() { return avatar; }
    public String getLevel() { return level; }
    public String getContent() { return content; }
    public String getCreateTime() { return createTime; }
    public int getLikeCount() { return likeCount; }
    public void setLikeCount(int likeCount) { this.likeCount = likeCount; }
    public boolean isLike() { return like; }
    public void setLike(boolean like) { this.like = like; }
}
