/*
 * Wraps a single refresh flag that is fixed when the object is built.
 */
package com.zd.windinfo.lets.palyclient.bean;

public class RefreshBean {
    private boolean isRefresh;
    public RefreshBean(boolean isRefresh){
        this.isRefresh=isRefresh;
    }
}
