/*
 * Callback that receives a single string URL when an image request succeeds.
 */
package com.zd.windinfo.lets.palyclient.widget;

public interface RequestPicListener {
    void onSucess(String url);



}
