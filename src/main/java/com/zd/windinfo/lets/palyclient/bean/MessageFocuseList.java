/*
 * A follow relation between userId and focusUserId, with a nested User object and a mutual-follow
 * flag. All fields are read-only.
 */
package com.zd.windinfo.lets.palyclient.bean;

import com.google.gson.annotations.SerializedName;

public class MessageFocuseList {
    private int userId;
    private int focusUserId;
    /**
     * Accepts either "focusEachOther" or "isFocusEachOther" as the JSON key.
     */
    @SerializedName(value = "focusEachOther", alternate = {"isFocusEachOther"})
    private boolean focusEachOther;
    private User user;

    public int getUserId() { return userId; }
    public int getFocusUserId() { return focusUserId; }
    public boolean isFocusEachOther() { return focusEachOther; }
    public User getUser() { return user; }
}
