/*
 * Drives QQ sign-in for the app: loginQQ creates the Tencent SDK instance and starts
 * authorization, the shared listener stores the returned token and openid, getUserInfo fetches the
 * avatar and nickname, and sendLogin asks the app server whether that openid already has an
 * account, registering it if not. On server success the user record is saved to SPUtils, the push
 * alias is set, all open activities are finished, and one of four main screens is opened based on
 * two flags read at login time. All state lives in static fields, so loginQQ must run before any
 * callback that reads mContex, isPlay or videoStatus. QQ and Qzone sharing go through the same
 * listener, and two helpers search the installed packages.
 */
package com.zd.windinfo.lets.palyclient.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.zd.cn.basezdlib.utils.ActivityManager;
import com.zd.cn.basezdlib.utils.AppLog;
import com.zd.cn.basezdlib.utils.JsonUtils;
import com.zd.cn.basezdlib.utils.MyActivityUtil;
import com.zd.cn.basezdlib.utils.http.OkHttp3Utils;
import com.zd.cn.basezdlib.utils.http.ResultListener;
import com.zd.windinfo.lets.palyclient.MainActivity;
import com.zd.windinfo.lets.palyclient.MainActivityTwo;
import com.zd.windinfo.lets.palyclient.MainActivityVideo;
import com.zd.windinfo.lets.palyclient.MainActivityVideoAndPlay;
import com.zd.windinfo.lets.palyclient.base.BaseApplication;
import com.zd.windinfo.lets.palyclient.bean.LoginInfoBean;
import com.zd.windinfo.lets.palyclient.txvideo.TXAccountUtils;

import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class QQApiUtils {

    /**
     * Package name of the QQ client, usable as the targetApp argument of hasInstallQQ.
     */
    public static final String PACKAGE_QQ = "com.tencent.mobileqq";
    /**
     * Cached SDK instance; loginQQ always replaces it with a fresh one, while getmTencent creates
     * one only when it is still null.
     */
    private static Tencent mTencent;
    /**
     * Becomes true only at the end of the shared listener's onComplete; any error, cancel or
     * warning sets it back to false.
     */
    private static boolean loginStatus;
    /**
     * Activity from the latest loginQQ call; the user-info request, the push alias and the screen
     * jumps all use it, so it is null until loginQQ has run.
     */
    private static Activity mContex;
    /**
     * Both this and isPlay are captured in loginQQ from SPUtils, defaulting to true, and are read
     * only in sendLogin to choose the main screen.
     */
    private static boolean videoStatus;
    private static boolean isPlay;


    /**
     * Shared by login and by both share methods, so a completed share also reaches onComplete,
     * which parses the response as a token reply and then requests user info.
     */
    private static IUiListener listener = new IUiListener() {
        public void onComplete(Object response) {
            try {
                JSONObject obj = new JSONObject(response.toString());
                // If the response is not valid JSON the exception is only printed; getUserInfo
                // still runs and loginStatus still becomes true.
                mTencent.setAccessToken(obj.optString("access_token"), obj.optString("expires_in"));
                mTencent.setOpenId(obj.optString("openid"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            AppLog.e("---QQ登录  " + response);
            // User info is requested only after the token and openid are set on mTencent, because
            // getUserInfo builds its request from mTencent.getQQToken().
            getUserInfo();
            loginStatus = true;
        }

        public void onError(UiError e) {
            loginStatus = false;
            AppLog.e("---UiError  " + e.toString());
        }

        public void onCancel() {
            loginStatus = false;
            AppLog.e("---登录  关闭");
        }

        @Override
        public void onWarning(int i) {
            loginStatus = false;
            AppLog.e("--onWarning-登录  " + i);
        }
    };

    public static void loginQQ(Activity activity) {
        mContex = activity;
        // A new instance on every login, replacing any one cached by getmTencent; the third
        // argument is the app's file provider authority.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", BaseApplication.getAppContext(), "com.zd.windinfo.lets.palyclient.fileprovider");
        mTencent.login(activity, "all", listener);
        // Read here rather than in sendLogin, so the screen choice uses the values stored when
        // this login began.
        isPlay = SPUtils.getInstance().getBoolean("is_play_status", true);
        videoStatus = SPUtils.getInstance().getBoolean("video_status", true);
    }

    /**
     * 获取用户信息
     */
    private static void getUserInfo() {
        // Relies on mTencent and mContex having been set by loginQQ; it is called only from the
        // shared listener after a login response.
        QQToken mQQToken = mTencent.getQQToken();
        UserInfo userInfo = new UserInfo(mContex, mQQToken);
        IUiListener infoListener = new IUiListener() {
            @Override
            public void onComplete(Object response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.toString());
                    String imageurl = jsonObject.optString("figureurl_qq_2");//头像路径
                    String name = jsonObject.optString("nickname");//名字
                    AppLog.e("qq opid = " + mTencent.getOpenId());
                    // The server login continues only from this success callback, using the openid
                    // held by mTencent.
                    sendLogin(imageurl, name, mTencent.getOpenId());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // The cancel, error and warning callbacks are empty, so a failed user-info request
            // ends the flow without any message.
            @Override
            public void onCancel() {

            }

            @Override
            public void onError(UiError arg0) {

            }

            @Override
            public void onWarning(int i) {

            }
        };
        userInfo.getUserInfo(infoListener);
    }
    /**
     * Two-step server login: CHECKOPENID looks up the openid, and code 0 means an account exists
     * and its data object is stored as the logged-in user. Any other code falls through to
     * QQWXLOGIN, which registers with the QQ avatar, nickname, openid and
     * CommentUtils.getUserIds(). Network failures of either request are ignored.
     */
    private static void sendLogin(final String headimgurl,final String nickname,String openid) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.CHECKOPENID), UrlParams.buildCheckQQ(openid), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                try{
                    // Exceptions in this block, such as a missing data object, are caught and
                    // printed below, leaving the user on the current screen.
                    JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                    AppLog.e("QQ登录返回 "+result);
                    if (jsonObject.optInt("code")==0){
                        LoginInfoBean userBean = JsonUtils.parse(jsonObject.optJSONObject("data").toString(), LoginInfoBean.class);
                        SPUtils.getInstance().put("user_login_info", GsonUtils.toJson(userBean));
                        SPUtils.getInstance().put("is_login", true);
                        // Per the push library's signature, the phone number becomes the alias and
                        // the user id is passed as the request sequence number.
                        JPushInterface.setAlias(mContex, userBean.getId(), userBean.getPhoneNumber());
                        // All activities are closed before the jump, so nothing from the login
                        // flow remains underneath the new main screen.
                        ActivityManager.getAppManager().finishAllActivity();
                        // The same chat id, derived from the user id, is passed as both arguments;
                        // only the existing-account path registers the chat account.
                        TXAccountUtils.register(CommentUtils.getChatImId(String.valueOf(userBean.getId())), CommentUtils.getChatImId(String.valueOf(userBean.getId())));
                        // Both flags false opens MainActivityVideoAndPlay, only isPlay false opens
                        // MainActivityTwo, only videoStatus false opens MainActivityVideo, and
                        // both true (the defaults) opens MainActivity. For example isPlay=true,
                        // videoStatus=false skips the first two branches and reaches
                        // MainActivityVideo.
                        if (!videoStatus && !isPlay) {
                            MyActivityUtil.jumpActivityFinish(mContex, MainActivityVideoAndPlay.class);
                        } else if (!isPlay){
                            MyActivityUtil.jumpActivityFinish(mContex, MainActivityTwo.class);
                        }else if (!videoStatus){
                            MyActivityUtil.jumpActivityFinish(mContex, MainActivityVideo.class);
                        }else {
                            MyActivityUtil.jumpActivityFinish(mContex, MainActivity.class);
                        }
                    }else{
                        // New-account path: the same storing and screen choice as above but
                        // without the chat account registration; a non-zero code shows the
                        // server's msg in a centered toast.
                        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.QQWXLOGIN), UrlParams.buildQWX(headimgurl,nickname,openid,CommentUtils.getUserIds()), new ResultListener() {
                            @Override
                            public void onSucess(Call call, String result) {
                                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                                if (jsonObject.optInt("code")==0){
                                    LoginInfoBean userBean = JsonUtils.parse(jsonObject.optJSONObject("data").toString(), LoginInfoBean.class);
                                    SPUtils.getInstance().put("user_login_info", GsonUtils.toJson(userBean));
                                    SPUtils.getInstance().put("is_login", true);
                                    JPushInterface.setAlias(mContex, userBean.getId(), userBean.getPhoneNumber());
                                    ActivityManager.getAppManager().finishAllActivity();
                                    if (!videoStatus && !isPlay) {
                                        MyActivityUtil.jumpActivityFinish(mContex, MainActivityVideoAndPlay.class);
                                    } else if (!isPlay){
                                        MyActivityUtil.jumpActivityFinish(mContex, MainActivityTwo.class);
                                    }else if (!videoStatus){
                                        MyActivityUtil.jumpActivityFinish(mContex, MainActivityVideo.class);
                                    }else {
                                        MyActivityUtil.jumpActivityFinish(mContex, MainActivity.class);
                                    }
                                }else{
                                    MyToastUtils.showCenter(jsonObject.optString("msg"));
                                }
                            }

                            @Override
                            public void onFailure(Call call) {

                            }
                        });
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call call) {

            }
        });
    }

    /**
     * 判断 用户是否安装QQ客户端
     */
    public static boolean hasInstallQQ(String targetApp, Context context) {
        PackageManager manager = context.getPackageManager();
        //获取手机安装的所有的应用包的信息
        List<PackageInfo> pkgList = manager.getInstalledPackages(0);
        boolean installed = false;
        // Scans every installed package without stopping early; the result is true if any package
        // name equals targetApp.
        for (int i = 0; i < pkgList.size(); i++) {
            PackageInfo pI = pkgList.get(i);
            String packageName = pI.packageName;    //获取到应用程序的包
            if (packageName.equals(targetApp))
                installed = true;
        }
        return installed;
    }

    //遍历已安装apk的包名
    public static String getInstallApkName(Context context, String name) {
        // Returns the package name of the first installed app whose visible label equals name
        // exactly, or null when none matches; name must not be null because equals is called on
        // it.
        PackageManager manager = context.getPackageManager();
        List<PackageInfo> pkgList = manager.getInstalledPackages(0);
        for (int i = 0; i < pkgList.size(); i++) {
            PackageInfo pI = pkgList.get(i);
            //获取到应用程序的label 类似于应用程序的名字
            if (name.equals(pI.applicationInfo.loadLabel(context.getPackageManager()).toString())) {
                AppLog.e("包名: " + pI.packageName);
                return pI.packageName;
            }
        }
        return null;
    }

    public static void shareQQ(Activity activity,String title,String summary,String targetUrl){
        // Builds a bundle of title, summary and target URL and sends it through getmTencent, which
        // creates the SDK instance if loginQQ never ran; the result reaches the shared listener.
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary", summary);
        params.putString("targetUrl", targetUrl);
        getmTencent().shareToQQ(activity, params, listener);
    }
    /**
     * Same bundle as shareQQ, but sent to Qzone.
     */
    public static void shareQQZONE(Activity activity,String title,String summary,String targetUrl){
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary", summary);
        params.putString("targetUrl", targetUrl);
        getmTencent().shareToQzone(activity,params,listener);
    }

    /**
     * Lazy creation with the same arguments as loginQQ uses.
     */
    public static Tencent getmTencent() {
        return mTencent!=null?mTencent:(mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", BaseApplication.getAppContext(), "com.zd.windinfo.lets.palyclient.fileprovider"));
    }

    /**
     * Exposes the listener shared by login and sharing; both branches yield the same value.
     */
    public static IUiListener getListener() {
        return listener!=null?listener:null;
    }

    public static boolean getLoginStatus() {
        return loginStatus;
    }
}
