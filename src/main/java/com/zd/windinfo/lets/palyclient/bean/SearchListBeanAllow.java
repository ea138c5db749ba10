/*
 * Pairs focusUserId with a nested User that carries the profile strings.
 */
package com.zd.windinfo.lets.palyclient.bean;

public class SearchListBeanAllow {
    private int focusUserId;
    private User user;

    public int getFocusUserId() { return focusUserId; }
    public User getUser() { return user; }
}
