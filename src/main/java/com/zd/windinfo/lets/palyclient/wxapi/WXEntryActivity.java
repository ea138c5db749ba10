/*
 * Turns WeChat's callback into a session through nested HTTP callbacks. The auth code buys a
 * token, the token buys a profile, and the profile goes to signIn, so each step starts only inside
 * the previous step's success listener. A network failure or a refusal at any step calls finish.
 * signIn reads the binding flag from shared preferences. On a successful login it writes the user
 * record and the is_login flag before it leaves for a main screen.
 */
package com.zd.windinfo.lets.palyclient.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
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
import com.zd.windinfo.lets.palyclient.bean.LoginInfoBean;
import com.zd.windinfo.lets.palyclient.txvideo.TXAccountUtils;
import com.zd.windinfo.lets.palyclient.ui.BandPhoneActivity;
import com.zd.windinfo.lets.palyclient.utils.CommentUtils;
import com.zd.windinfo.lets.palyclient.utils.MyToastUtils;
import com.zd.windinfo.lets.palyclient.utils.UrlParams;
import com.zd.windinfo.lets.palyclient.utils.UrlUtils;
import com.zd.windinfo.lets.palyclient.utils.WeChatApiUtil;

import org.json.JSONObject;

import cn.jpush.android.api.JPushInterface;
import okhttp3.Call;

/**
 * WeChat's answer to WeChatApiUtil.requestWeChatLogin. The answer carries an authorisation code,
 * traded for an access token and openid, then for the profile (nickname, avatar). SP
 * is_thired_register 2 binds WeChat to the logged-in user; otherwise it is a login: a known openid
 * logs in, a new one goes on to bind a phone number. A refused call ends with WeChat's message.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent hands the intent to onReq or onResp on this handler. A false return means
        // the intent was not a WeChat callback, so the screen closes at once; onCreate sets no
        // layout of its own.
        if (!WeChatApiUtil.getWxApi().handleIntent(getIntent(), this)) {
            finish();
        }
    }

    /**
     * Requests that WeChat starts are not handled here; only responses drive this screen.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        AppLog.e("微信返回 " + resp.errCode);
        // A cancelled or denied authorisation, or a response that is not an auth response (a share
        // result, for example), ends the screen without any network call.
        if (resp.errCode != BaseResp.ErrCode.ERR_OK || !(resp instanceof SendAuth.Resp)) {
            finish();
            return;
        }
        // The one-time code from SendAuth.Resp goes to the backend's token endpoint. The reply
        // carries openid and access_token, or errcode and errmsg when the code is refused.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.GETWXACCESSTOKEN), UrlParams.buildGetWxToken(((SendAuth.Resp) resp).code), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                JSONObject token = JsonUtils.pareJsonObject(result);
                if (refused(token)) {
                    return;
                }
                // openId is read once here so that the inner profile callback and signIn both use
                // the same value.
                String openId = token.optString("openid");
                // The token and openid together fetch the profile. Only nickname and headimgurl
                // are taken from it.
                OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.GETWXUSERINFO), UrlParams.buildGetWxInfo(token.optString("access_token"), openId), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        JSONObject info = JsonUtils.pareJsonObject(result);
                        if (!refused(info)) {
                            signIn(openId, info.optString("nickname"), info.optString("headimgurl"));
                        }
                    }

                    @Override
                    public void onFailure(Call call) {
                        // A network failure closes the screen silently; only a refusal shows a
                        // toast.
                        finish();
                    }
                });
            }

            @Override
            public void onFailure(Call call) {
                finish();
            }
        });
    }

    /** WeChat answers an error with errcode and errmsg: the screen ends with the message. */
    private boolean refused(JSONObject answer) {
        // optInt gives 0 when errcode is absent, so a normal reply without that key counts as
        // accepted. Only a non-zero errcode, such as the one answering an already-used code with
        // errmsg "invalid code", is a refusal.
        if (answer.optInt("errcode") == 0) {
            return false;
        }
        // The toast is raised before finish, so the message outlives the closing screen.
        MyToastUtils.showCenter(answer.optString("errmsg"));
        finish();
        return true;
    }

    private void signIn(String openId, String nickName, String headImgUrl) {
        // Only an explicit 2 selects binding. An unset key or any other value takes the login
        // path.
        if (SPUtils.getInstance().getInt("is_thired_register") == 2) {
            // The WeChat identity is attached to the id of the user already signed in. The
            // server's msg is shown whatever its code, and the screen closes either way.
            OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.BANDALIORWX), UrlParams.buildBandWx(headImgUrl, nickName, CommentUtils.getUserIds(), openId), new ResultListener() {
                @Override
                public void onSucess(Call call, String result) {
                    MyToastUtils.showCenter(JsonUtils.pareJsonObject(result).optString("msg"));
                    finish();
                }

                @Override
                public void onFailure(Call call) {
                    finish();
                }
            });
            return;
        }
        // The openid is checked with the same parameter builder used for QQ. Code 0 means an
        // account already holds this openid, and data is its user record.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.CHECKOPENID), UrlParams.buildCheckQQ(openId), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                // Any non-zero code falls to the phone-binding branch, not just an unknown openid.
                if (jsonObject.optInt("code") == 0) {
                    LoginInfoBean userBean = JsonUtils.parse(jsonObject.optJSONObject("data").toString(), LoginInfoBean.class);
                    // The user record and is_login are stored before any screen is finished, so
                    // the main screen opened below finds a signed-in user.
                    SPUtils.getInstance().put("user_login_info", GsonUtils.toJson(userBean));
                    SPUtils.getInstance().put("is_login", true);
                    // Through the JPush call, the user id is passed as the sequence number and the
                    // phone number becomes the push alias.
                    JPushInterface.setAlias(WXEntryActivity.this, userBean.getId(), userBean.getPhoneNumber());
                    // The other open screens, the sign-in screen among them, are closed before the
                    // jump, so back does not lead to sign-in.
                    ActivityManager.getAppManager().finishAllActivity();
                    // The chat account's identifier and its password are both derived from the
                    // same user id.
                    TXAccountUtils.register(CommentUtils.getChatImId(String.valueOf(userBean.getId())), CommentUtils.getChatImId(String.valueOf(userBean.getId())));
                    // Both flags default to true when unset, which selects MainActivity.
                    boolean videoStatus = SPUtils.getInstance().getBoolean("video_status", true);
                    boolean isPlay = SPUtils.getInstance().getBoolean("is_play_status", true);
                    // If both flags are false, the target is MainActivityVideoAndPlay. If only
                    // is_play_status is false, it is MainActivityTwo. If only video_status is
                    // false, for example video_status=false with is_play_status=true, it is
                    // MainActivityVideo. If both are true, it is MainActivity.
                    Class<?> main = !videoStatus && !isPlay ? MainActivityVideoAndPlay.class : !isPlay ? MainActivityTwo.class
                            : !videoStatus ? MainActivityVideo.class : MainActivity.class;
                    MyActivityUtil.jumpActivityFinish(WXEntryActivity.this, main);
                } else {
                    // A new openid first binds a phone number, which then logs in.
                    Bundle bundle = new Bundle();
                    // The keys head, nick and openid must match what the binding screen reads back
                    // from its intent.
                    bundle.putString("head", headImgUrl);
                    bundle.putString("nick", nickName);
                    bundle.putString("openid", openId);
                    MyActivityUtil.jumpActivityFinish(WXEntryActivity.this, BandPhoneActivity.class, bundle);
                }
            }

            @Override
            public void onFailure(Call call) {
                finish();
            }
        });
    }
}
