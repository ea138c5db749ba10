/*
 * Completes a third-party login for an account that has no phone number yet. The avatar, nickname
 * and open id arrive as intent extras, and the user enters a phone number and an SMS code to bind.
 * The get-code button validates the number and asks GETCODE for a code, and the 60-second
 * countdown starts only after the server accepts. The bind button validates the number and the
 * code, shows loading, and posts everything to BANDPHONE. On code 0 it registers the video
 * account, stores the login info and login flag in SPUtils, sets the push alias, finishes tracked
 * activities and opens MainActivity.
 */
package com.zd.windinfo.lets.palyclient.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.zd.cn.basezdlib.utils.ActivityManager;
import com.zd.cn.basezdlib.utils.AppLog;
import com.zd.cn.basezdlib.utils.CountDownTimerUtils;
import com.zd.cn.basezdlib.utils.JsonUtils;
import com.zd.cn.basezdlib.utils.MyActivityUtil;
import com.zd.cn.basezdlib.utils.PwdCheckUtil;
import com.zd.cn.basezdlib.utils.http.OkHttp3Utils;
import com.zd.cn.basezdlib.utils.http.ResultListener;
import com.zd.windinfo.lets.palyclient.MainActivity;
import com.zd.windinfo.lets.palyclient.base.BaseActivity;
import com.zd.windinfo.lets.palyclient.bean.LoginInfoBean;
import com.zd.windinfo.lets.palyclient.databinding.ActivityBandPhoneNumberBinding;
import com.zd.windinfo.lets.palyclient.txvideo.TXAccountUtils;
import com.zd.windinfo.lets.palyclient.utils.MyToastUtils;
import com.zd.windinfo.lets.palyclient.utils.UrlParams;
import com.zd.windinfo.lets.palyclient.utils.UrlUtils;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 第三方登录如果进来未绑定手机号，去绑定
 */

public class BandPhoneActivity extends BaseActivity {

    ActivityBandPhoneNumberBinding binding;

    private String avatar;
    private String nickName;
    private String openId;
    /**
     * Countdown bound to the get-code button; it is created in initView and started only from a
     * successful getPhoneCode reply.
     */
    private CountDownTimerUtils utils;


    @Override
    protected void setLayout() {
        binding = ActivityBandPhoneNumberBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        Bundle bundle = getIntent().getExtras();
        // The extras are read in setLayout so the three fields are filled before any click can
        // reach sendRegister; the launching screen must supply the keys head, nick and openid.
        avatar = bundle.getString("head");
        nickName = bundle.getString("nick");
        openId = bundle.getString("openid");

    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.bandTitle.setOnClickLeftListener(this);

        // 60000 ms in total with 1000 ms ticks gives 60 one-second steps on the button.
        utils = new CountDownTimerUtils(binding.bindGetCode,60000L,1000L,this);
    }

    @Override
    protected void setUpView() {
        binding.bindGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = binding.bindPhoneInput.getText().toString();
                // The empty check runs before the format check, so an empty field gets the
                // enter-number prompt rather than the wrong-format one.
                if (TextUtils.isEmpty(phone)){
                    MyToastUtils.showCenter("请输入手机号");
                    return;
                }
                if (!PwdCheckUtil.isChinaPhoneLegal(phone)){
                    MyToastUtils.showCenter("请输入正确的手机号");
                    return;
                }
                getPhoneCode(phone);
            }
        });

        binding.bindBtnBand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone is re-read and re-validated here instead of being taken from the
                // get-code step, so the number that gets bound is whatever the field holds now,
                // even if it was edited after the code was sent.
                String phone = binding.bindPhoneInput.getText().toString();
                if (TextUtils.isEmpty(phone)){
                    MyToastUtils.showCenter("请输入手机号");
                    return;
                }
                if (!PwdCheckUtil.isChinaPhoneLegal(phone)){
                    MyToastUtils.showCenter("请输入正确的手机号");
                    return;
                }
                String code = binding.bindCodePut.getText().toString();
                if (TextUtils.isEmpty(code)){
                    MyToastUtils.showCenter("请输入验证码");
                    return;
                }

                // Every sendRegister callback dismisses this loading view.
                showLoading();

                // The phone number, its verification code and the stored profile are sent.
                sendRegister(phone,avatar,nickName,openId,code);
            }
        });
    }

    /**
     * 绑定手机号码登录
     */
    private void sendRegister(String phone, String avatar, String nickName, String openId, String code) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.BANDPHONE), UrlParams.buildBandPhone(phone, avatar, nickName, openId, code), new ResultListener() {
            @Override
            public void onSucess(Call call, String data) {
                JSONObject json = JsonUtils.pareJsonObject(data);
                AppLog.e("三方登录 "+data);
                // Code 0 is success; optInt also yields 0 when the field is absent.
                if (json.optInt("code") == 0) {
                    // 注册第一次 设置默认用户名 和密码
                    TXAccountUtils.register("w" + phone, "w" + phone);

                    // The reply's data object becomes the LoginInfoBean whose id and phone number
                    // feed the push alias below.
                    LoginInfoBean bean = JsonUtils.parse(json.optJSONObject("data").toString(), LoginInfoBean.class);

                    //保存登录信息
                    SPUtils.getInstance().put("user_login_info", GsonUtils.toJson(bean));
                    // 设置已经登录
                    SPUtils.getInstance().put("is_login", true);

                    // 提交极光推送
                    JPushInterface.setAlias(BandPhoneActivity.this,
                            bean.getId(),bean.getPhoneNumber());

                    // ActivityManager.finishAllActivity runs before the jump, and the jump still
                    // uses this activity as its context within the same callback.
                    ActivityManager.getAppManager().finishAllActivity();
                    MyActivityUtil.jumpActivity(BandPhoneActivity.this, MainActivity.class);

                } else {
                    MyToastUtils.showCenter(json.optString("msg"));
                }

                // Runs on both branches, and after the jump on success.
                dismissLoading();
            }

            @Override
            public void onFailure(Call call) {
                // A failed request only clears loading and leaves the entered phone and code in
                // place.
                dismissLoading();
            }
        });
    }

    /**
     * 获取短信验证码
     */
    private void getPhoneCode(String phone) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.GETCODE), UrlParams.buildGetCode(phone),
                new ResultListener() {
                    @Override
                    public void onSucess(Call call, String data) {
                        JSONObject json = JsonUtils.pareJsonObject(data);
                        AppLog.e("验证码 " + json);
                        if (json.optInt("code") == 0) {
                            // The countdown starts only on code 0, so after a rejected request the
                            // button is still ready to tap again.
                            utils.start();
                            MyToastUtils.showCenter(json.optString("msg"));

                        } else {
                            MyToastUtils.showCenter(json.optString("msg"));
                        }
                    }

                    @Override
                    public void onFailure(Call call) {

                    }
                });

    }
}
