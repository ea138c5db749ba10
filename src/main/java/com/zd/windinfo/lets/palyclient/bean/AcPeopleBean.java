package com.zd.windinfo.lets.palyclient.bean;

/** userId is read as a String and parsed by the caller. */
public class AcPeopleBean {
    private String userId;
    private String nickName;
    private String avatar;

    /**
     * Null when the field is absent; callers must check for that and parse it.
     */
    public String getUserId() { return userId; }
    public String getNickName() { return nickName; }
    public String getAvatar() { return avatar; }
}
