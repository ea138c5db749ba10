/*
 * Price and count text plus a select flag. The flag is the only field with a setter, so an option
 * can be marked as chosen.
 */
package com.zd.windinfo.lets.palyclient.bean;

public class VipBuyModel {
    private String price;
    private String count;
    private boolean select;

    public String getPrice() { return price; }
    public String getCount() { return count; }
    public boolean isSelect() { return select; }
    public void setSelect(boolean select) { this.select = select; }
}
