/*
 * One comment notification: who commented (id, nickname, avatar and level), the text, the time and
 * a type. All fields are read-only, and type and level stay raw strings.
 */
package com.zd.windinfo.lets.palyclient.bean;

public class MessageCommentList {
    private int userId;
    private String nickName;
    private String avatar;
    private String level;
    private String content;
    private String createTime;
    private String type;

    public int getUserId() { return userId; }
    public String getNickName() { return nickName; }
    public String getAvatar() { return avatar; }
    public String getLevel() { return level; }
    public String getContent() { return content; }
    public String getCreateTime() { return createTime; }
    public String getType() { return type; }
}
