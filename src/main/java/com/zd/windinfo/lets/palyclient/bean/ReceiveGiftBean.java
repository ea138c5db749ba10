/*
 * Read-only record of a user (id, nickname, avatar, level) with an integer diamond total; it has
 * only getters.
 */
package com.zd.windinfo.lets.palyclient.bean;

public class ReceiveGiftBean {
    private int userId;
    private String nickName;
    private String avatar;
    private String level;
    private int sumDiamond;

    public int getUserId() { return userId; }
    public String getNickName() { return nickName; }
    public String getAvatar() { return avatar; }
    public String getLevel() { return level; }
    public int getSumDiamond() { return sumDiamond; }
}
