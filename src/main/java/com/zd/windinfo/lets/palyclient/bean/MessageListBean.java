/*
 * A read-only notice with id, content, time and avatar. The id is the value AdapterMessageList
 * puts under "id" when a row is tapped.
 */
package com.zd.windinfo.lets.palyclient.bean;

/** A system notice; content is HTML. */
public class MessageListBean {
    private int id;
    private String content;
    private String createTime;
    private String avatar;

    public int getId() { return id; }
    public String getContent() { return content; }
    public String getCreateTime() { return createTime; }
    public String getAvatar() { return avatar; }
}
