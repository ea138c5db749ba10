/*
 * Wraps the WeChat open SDK for login, payment and web page sharing, all through one lazily
 * created IWXAPI held in a static field. Each public request first asks that API whether the
 * WeChat app is installed; if it is not, the request shows a centered toast and returns without
 * sending anything. Share requests also attach a thumbnail made from the app logo, which
 * getBytesFromCompressBitmap shrinks toward a 32 KB limit.
 */
package com.zd.windinfo.lets.palyclient.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.base.BaseApplication;

import java.io.ByteArrayOutputStream;

public class WeChatApiUtil {
    private static IWXAPI mWxapi;
    private static Object SYNC = new Object();
    /**
     * Read once when the class is initialized, so getWxApi and the logo decode in shareWxUrl both
     * use this same context.
     */
    private static Context context = BaseApplication.getAppContext();

    /**
     *  以下是对微信的API二次封装
     * */
    public static IWXAPI getWxApi() {
        // Checked twice: the outer check skips locking once the API exists, and the inner one
        // stops a thread that waited on SYNC from creating and registering a second instance.
        if (mWxapi == null) {
            synchronized (SYNC) {
                if (mWxapi == null) {
                    mWxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
                    // Registration follows creation and runs once, under the lock, before any
                    // request can be sent through the returned API.
                    mWxapi.registerApp("YOUR_WECHAT_APP_ID");
                }
            }
        }
        return mWxapi;
    }
    /**
     * 微信登录
     * */
    public static void requestWeChatLogin(){
        if(!getWxApi().isWXAppInstalled()){
            MyToastUtils.showCenter("您未安装微信客户端");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.openId = "YOUR_WECHAT_APP_ID";
        req.scope = "snsapi_userinfo";
        req.state = "driver";
        getWxApi().sendReq(req);
    }

    /**
     * 调用微信支付
     * @param appId     应用ID
     * @param nonceStr  随机串
     * @param partnerId 商户号
     * @param prepayId  预支付交易会话ID
     * @param sign      签名
     * @param timeStamp 时间戳
     * */
    public static void payWechat(String appId, String nonceStr, String partnerId,  String prepayId, String sign, String timeStamp){
        if(!getWxApi().isWXAppInstalled()){
            MyToastUtils.showCenter("您未安装微信客户端");
            return;
        }
        com.zd.cn.basezdlib.utils.AppLog.e("开始支付--------"+mWxapi);
        PayReq request = new PayReq();
        request.appId = appId;
        request.nonceStr = nonceStr;
        // Fixed package value. Every other field comes from the caller, so the server-side order
        // data must supply all of them.
        request.packageValue = "Sign=WXPay";
        request.partnerId = partnerId;
        request.prepayId = prepayId;
        request.sign=sign;
        request.timeStamp = timeStamp;
        getWxApi().sendReq(request);
    }

    /**
     * 分享url到微信
     * @param title 分享的标题
     * @param description 分享的描述
     *  @param  webpageUrl 网络url
     *  @param isSession： true :朋友圈 false:平台会话 (as every caller passes it)
     * */
    public static void shareWxUrl(String description, String title,
                                  String webpageUrl, boolean isSession){
        if(!getWxApi().isWXAppInstalled()){
            MyToastUtils.showCenter("您未安装微信客户端");
            return;
        }
        WXWebpageObject webPageObject = new WXWebpageObject();
        WXMediaMessage msg = new WXMediaMessage(webPageObject);
        msg.title =title;
        msg.description = description;
        webPageObject.webpageUrl = webpageUrl;
        final SendMessageToWX.Req shareRequest= new SendMessageToWX.Req();
        shareRequest.transaction= "webpage";
        if(isSession){
            // Scene 1 is the moments feed and scene 0 a chat session: the share dialogs pass
            // false for 微信 and true for 朋友圈.
            shareRequest.scene = 1;
        }else{
           shareRequest.scene = 0;
       }
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.logo);
        // The thumbnail targets 32 * 1024 = 32768 bytes. The result can still be larger than that
        // if even quality 0 does not fit.
        msg.thumbData = getBytesFromCompressBitmap(bitmap, 1024 * 32);
        shareRequest.message = msg;
        getWxApi().sendReq(shareRequest);
    }
    public static byte[] getBytesFromCompressBitmap(Bitmap bitmap,int size){
            int quality=30;
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, quality, os); // PNG无损，所以质量参数会被忽略
            // Only this first attempt is PNG. If it exceeds size, the loop recompresses as JPEG at
            // quality 25, 20, 15, 10, 5 and finally 0, stopping at the first result within size,
            // so at most six JPEG passes run.
            byte[] input = os.toByteArray();
            //首先计算出压缩质量
            while (input.length > size && quality >= 5) {
                quality -= 5;
                if (quality < 0) {
                    quality = 0;
                }
                // Reset discards the previous attempt, so toByteArray returns only the newest
                // encoding.
                os.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG,
                        quality, os);
                input = os.toByteArray();
            }
            try {
                os.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            com.zd.cn.basezdlib.utils.AppLog.e("bute---"+input.length);
            return input;
    }


}
