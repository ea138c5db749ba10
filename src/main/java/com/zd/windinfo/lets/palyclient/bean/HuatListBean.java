/*
 * A read-only row of id, name, intro and picture. The focus flag has no setter, so it reflects
 * only what the server sent.
 */
package com.zd.windinfo.lets.palyclient.bean;

import com.google.gson.annotations.SerializedName;

public class HuatListBean {
    private int id;
    private String name;
    private String intro;
    private String picture;
    /**
     * Accepts either "focus" or "isFocus" as the JSON key.
     */
    @SerializedName(value = "focus", alternate = {"isFocus"})
    private boolean focus;

    public int getId() { return id; }
    public String getName() { return name; }
    public String getIntro() { return intro; }
    public String getPicture() { return picture; }
    public boolean isFocus() { return focus; }
}
