/*
 * One gift notification: the sender's nickname, avatar and level, plus the time. It holds no user
 * id or gift details and is read-only.
 */
package com.zd.windinfo.lets.palyclient.bean;

public class MessageGiftList {
    private String nickName;
    private String avatar;
    private String level;
    private String createTime;

    public String getNickName() { return nickName; }
    public String getAvatar() { return avatar; }
    public String getLevel() { return level; }
    public String getCreateTime() { return createTime; }
}
