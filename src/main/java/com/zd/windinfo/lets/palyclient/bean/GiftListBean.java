/*
 * A gift option with an id, price text and picture URL. select is the only settable field; it
 * marks the chosen gift and starts false.
 */
package com.zd.windinfo.lets.palyclient.bean;

public class GiftListBean {
    private int id;
    private String price;
    private String picture;
    private boolean select;

    public int getId() { return id; }
    public String getPrice() { return price; }
    public String getPicture() { return picture; }
    public boolean isSelect() { return select; }
    public void setSelect(boolean select) { this.select = select; }
}
