/*
 * Sends a local image to a remote image-moderation service and hands the raw reply to a listener.
 * The file is read, Base64-encoded and URL-encoded into an image= form body on the caller's
 * thread. A new thread then posts it with the access token stored under is_bai_du_key. The
 * endpoint base comes from the palyclient.censor system property when that property is set. Any
 * failure is printed, and the listener is not called.
 */
package com.zd.windinfo.lets.palyclient.utils;

import com.blankj.utilcode.util.SPUtils;
import com.zd.windinfo.lets.palyclient.widget.RequestPicListener;

import java.net.URLEncoder;

public class ImgCensor {


    /**
     * A static method, not a constructor, although it shares the class name. onSucess runs on the
     * worker thread, so a listener that touches views must switch to the main thread itself.
     */
    public static void ImgCensor(String path,RequestPicListener requestPicListener){
        try {
            AppLog.e("百度鉴图发送 " + path);
            String param = "image=" + URLEncoder.encode(Base64Util.encode(FileUtil.readFileByBytes(path)), "UTF-8");
            // 获取图片鉴别key
            final String accessToken = SPUtils.getInstance().getString("is_bai_du_key");
            // The log records only whether a token is stored, never its value.
            AppLog.e("百度鉴别是否过期  token " + (accessToken == null || accessToken.isEmpty() ? "empty" : "present"));
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        String result = HttpUtil.post(System.getProperty("palyclient.censor", "https://aip.baidubce.com/") + "rest/2.0/solution/v1/img_censor/v2/user_defined", accessToken, param);
                        if (requestPicListener != null) {
                            requestPicListener.onSucess(result);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).start();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
