/*
 * Plain mutable holder that pairs a title string with an int drawable id, each read and written
 * through its own getter and setter.
 */
package com.zd.windinfo.lets.palyclient.bean;

public class SetModelList {
    private String setTitle;
    private int drawableId;

    public int getDrawableId() {
        return drawableId;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }

    public String getSetTitle() {
        return setTitle;
    }

    public void setSetTitle(String setTitle) {
        this.setTitle = setTitle;
    }
}
