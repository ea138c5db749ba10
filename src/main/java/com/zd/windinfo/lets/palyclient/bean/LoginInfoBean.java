/*
 * Every field is read-only. level, status and authentication are strings, so their codes must be
 * compared as text such as "1", not as numbers.
 */
package com.zd.windinfo.lets.palyclient.bean;

/** The logged-in user, stored as JSON in SP "user_login_info". level "1" = VIP, status "0" = disabled, authentication "1" = certified. */
public class LoginInfoBean {
    private int id;
    private String username;
    private String phoneNumber;
    private String nickName;
    private String avatar;
    private String age;
    private String intro;
    private String wechatNumber;
    private String wechatAvatar;
    private String alipayName;
    private String alipayAccount;
    private String level;
    /**
     * Both end times stay as server text and are never parsed into dates here.
     */
    private String vipEndTime;
    private String status;
    private String authentication;
    private String aEndTime;
    /**
     * diamond is an int, so a missing key leaves it at 0.
     */
    private int diamond;

    public int getId() { return id; }
    public String getUsername() { return username; }
    public String getPhoneNumber() { return phoneNumber; }
    public String getNickName() { return nickName; }
    public String getAvatar() { return avatar; }
    public String getAge() { return age; }
    public String getIntro() { return intro; }
    public String getWechatNumber() { return wechatNumber; }
    public String getWechatAvatar() { return wechatAvatar; }
    public String getAlipayName() { return alipayName; }
    public String getAlipayAccount() { return alipayAccount; }
    public String getLevel() { return level; }
    public String getVipEndTime() { return vipEndTime; }
    public String getStatus() { return status; }
    public String getAuthentication() { return authentication; }
    /**
     * The getter is spelled getaEndTime, with a lowercase a, not getAEndTime; callers must use
     * this exact name.
     */
    public String getaEndTime() { return aEndTime; }
    public int getDiamond() { return diamond; }
}
