/*
 * Read-only user summary: id, avatar, intro, level and nickname. Level is held as text.
 */
package com.zd.windinfo.lets.palyclient.bean;

public class SearchListBean {
    private int id;
    private String avatar;
    private String intro;
    private String level;
    private String nickName;

    public int getId() { return id; }
    public String getAvatar() { return avatar; }
    public String getIntro() { return intro; }
    public String getLevel() { return level; }
    public String getNickName() { return nickName; }
}
