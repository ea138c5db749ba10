/*
 * Holds one mood entry as read from JSON: author fields, text, topic and picture, three counters,
 * and the like and focus flags. Only likeCount and like have setters, so a like toggle can update
 * the flag and the count in place while every other field keeps its loaded value.
 */
package com.zd.windinfo.lets.palyclient.bean;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.google.gson.annotations.SerializedName;

/** A mood; ttAdView is an ad slot nothing fills. */
public class VoiceListBean {
    private int id;
    private int userId;
    private String nickName;
    private String avatar;
    private String level;
    private String createTime;
    private String intro;
    private String topic;
    private String picture;
    private int likeCount;
    private int commentCount;
    private int shareCount;
    @SerializedName(value = "like", alternate = {"isLike"})
    private boolean like;
    /**
     * Gson accepts "focus" or "isFocus" and writes the field as "focus".
     */
    @SerializedName(value = "focus", alternate = {"isFocus"})
    private boolean focus;
    /**
     * Because it is transient, Gson skips it in both directions, so it never comes from the JSON;
     * it stays null until assigned.
     */
    private transient TTNativeExpressAd ttAdView;

    public int getId() { return id; }
    public int getUserId() { return userId; }
    public String getNickName() { return nickName; }
    public String getAvatar() { return avatar; }
    public String getLevel() { return level; }
    public String getCreateTime() { return createTime; }
    public String getIntro() { return intro; }
    public String getTopic() { return topic; }
    public String getPicture() { return picture; }
    public int getLikeCount() { return likeCount; }
    /**
     * Pairs with setLike, so a toggle can change the count and the flag together.
     */
    public void setLikeCount(int likeCount) { this.likeCount = likeCount; }
    public int getCommentCount() { return commentCount; }
    public int getShareCount() { return shareCount; }
    public boolean isLike() { return like; }
    public void setLike(boolean like) { this.like = like; }
    public boolean isFocus() { return focus; }
    public TTNativeExpressAd getTtAdView() { return ttAdView; }
}
