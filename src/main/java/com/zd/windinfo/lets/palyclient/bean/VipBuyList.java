/*
 * Price and deadline text plus a select flag. The flag is the only field with a setter, so list
 * code can mark one option as chosen.
 */
package com.zd.windinfo.lets.palyclient.bean;

public class VipBuyList {
    private String price;
    private String deadline;
    private boolean select;

    public String getPrice() { return price; }
    public String getDeadline() { return deadline; }
    public boolean isSelect() { return select; }
    public void setSelect(boolean select) { this.select = select; }
}
