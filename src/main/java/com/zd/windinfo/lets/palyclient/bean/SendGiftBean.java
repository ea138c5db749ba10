/*
 * Read-only record of one gift entry: the user's id, nickname and avatar, price and createTime as
 * text, and the integer videoMoodId.
 */
package com.zd.windinfo.lets.palyclient.bean;

public class SendGiftBean {
    private int userId;
    private String nickName;
    private String avatar;
    private String price;
    private String createTime;
    private int videoMoodId;

    public int getUserId() { return userId; }
    public String getNickName() { return nickName; }
    public String getAvatar() { return avatar; }
    public String getPrice() { return price; }
    public String getCreateTime() { return createTime; }
    public int getVideoMoodId() { return videoMoodId; }
}
