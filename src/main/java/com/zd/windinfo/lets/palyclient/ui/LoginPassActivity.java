/*
 * Signs the user in with phone and password, or hands off to QQ or WeChat login, on a screen that
 * also links to the user and privacy agreements. Every login path first requires the agreement
 * checkbox, whose state is mirrored in isCheck. A successful password login stores the returned
 * LoginInfoBean and a logged-in flag in SPUtils, sets the push alias and registers the chat
 * account. It then closes the tracked activities and opens one of four main screens, chosen by two
 * stored flags read when the layout is set. QQ results come back through onActivityResult and are
 * passed to the Tencent SDK.
 */
package com.zd.windinfo.lets.palyclient.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.tencent.tauth.Tencent;
import com.zd.cn.basezdlib.utils.ActivityManager;
import com.zd.cn.basezdlib.utils.AppLog;
import com.zd.cn.basezdlib.utils.JsonUtils;
import com.zd.cn.basezdlib.utils.MyActivityUtil;
import com.zd.cn.basezdlib.utils.PwdCheckUtil;
import com.zd.cn.basezdlib.utils.http.OkHttp3Utils;
import com.zd.cn.basezdlib.utils.http.ResultListener;
import com.zd.windinfo.lets.palyclient.MainActivity;
import com.zd.windinfo.lets.palyclient.MainActivityTwo;
import com.zd.windinfo.lets.palyclient.MainActivityVideo;
import com.zd.windinfo.lets.palyclient.MainActivityVideoAndPlay;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.base.BaseActivity;
import com.zd.windinfo.lets.palyclient.bean.LoginInfoBean;
import com.zd.windinfo.lets.palyclient.databinding.ActivityLoginPassBinding;
import com.zd.windinfo.lets.palyclient.txvideo.TXAccountUtils;
import com.zd.windinfo.lets.palyclient.utils.CommentUtils;
import com.zd.windinfo.lets.palyclient.utils.MyToastUtils;
import com.zd.windinfo.lets.palyclient.utils.QQApiUtils;
import com.zd.windinfo.lets.palyclient.utils.UrlParams;
import com.zd.windinfo.lets.palyclient.utils.UrlUtils;
import com.zd.windinfo.lets.palyclient.utils.WeChatApiUtil;

import okhttp3.Call;

import org.json.JSONObject;

public class LoginPassActivity extends BaseActivity implements View.OnClickListener {

    private ActivityLoginPassBinding binding;
    /**
     * Starts false, so every login path is refused until the box is checked.
     */
    private boolean isCheck;//是否选中协议


    /**
     * Stored flags read once in setLayout, each defaulting to true when unset; together they pick
     * which main activity opens after login.
     */
    private boolean isPlay;
    private boolean videoStatus;

    @Override
    protected boolean isSetStatusBar() {
        // Applies the status bar configuration here and returns true, unlike the other screens
        // here, which return false.
        statusBarConfig().init();
        return true;
    }

    @Override
    protected void setLayout() {
        binding = ActivityLoginPassBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        isPlay = SPUtils.getInstance().getBoolean("is_play_status", true);
        videoStatus = SPUtils.getInstance().getBoolean("video_status", true);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.loginBtn.setOnClickListener(this);
        binding.loginGoRegister.setOnClickListener(this);
        binding.loginQq.setOnClickListener(this);
        binding.loginWx.setOnClickListener(this);
        binding.tvUserPro.setOnClickListener(this);
        binding.tvUserYs.setOnClickListener(this);

        binding.checkProtocal.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isCheck = isChecked;
            }
        });
    }

    @Override
    protected void setUpView() {
        // Toggling the eye checkbox switches the password field between visible text and masked
        // password input.
        binding.loginLookPass.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.inputPass.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                binding.inputPass.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both agreement links open the same WebViewActivity and differ only in the title
            // passed in the bundle.
            case R.id.tv_user_pro:
                Bundle bundle1 = new Bundle();
                bundle1.putString("title", "用户协议");
                MyActivityUtil.jumpActivity(LoginPassActivity.this, WebViewActivity.class, bundle1);
                break;
            case R.id.tv_user_ys:
                Bundle bundle2 = new Bundle();
                bundle2.putString("title", "隐私协议");
                MyActivityUtil.jumpActivity(LoginPassActivity.this, WebViewActivity.class, bundle2);
                break;

            case R.id.login_qq:

                if (!isCheck) {
                    MyToastUtils.showCenter("请勾选协议");
                    return;
                }

                // Marks the session as a third-party sign-in before the QQ SDK takes over; the
                // WeChat case below does the same.
                SPUtils.getInstance().put("is_thired_register", 1);
                QQApiUtils.loginQQ(this);
                break;
            case R.id.login_wx:

                if (!isCheck) {
                    MyToastUtils.showCenter("请勾选协议");
                    return;
                }

                SPUtils.getInstance().put("is_thired_register", 1);
                WeChatApiUtil.requestWeChatLogin();
                break;


            case R.id.login_go_register:
                MyActivityUtil.jumpActivity(LoginPassActivity.this, RegisterActivity.class);
                break;

            // Checks run in order: phone present, phone matching PwdCheckUtil's mainland mobile
            // format, password present, agreement checked. The first failure shows a toast and
            // returns without a request.
            case R.id.login_btn:
                String phone = binding.inputPhone.getText().toString();
                String pass = binding.inputPass.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    MyToastUtils.showCenter("请输入手机号");
                    return;
                }
                if (!PwdCheckUtil.isChinaPhoneLegal(phone)) {
                    MyToastUtils.showCenter("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(pass)) {
                    MyToastUtils.showCenter("请输入密码");
                    return;
                }
                if (!isCheck) {
                    MyToastUtils.showCenter("请勾选协议");
                    return;
                }
                startLogin(phone, pass);
                break;
        }
    }

    /**
     * 手机号登录
     */
    private void startLogin(String phoneNum, String pass) {
        showLoading();
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USERLOGINNEW),
                UrlParams.buildLoginPass(phoneNum, pass), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String json) {
                        JSONObject jsonObject = JsonUtils.pareJsonObject(json);
                        AppLog.e("登录 " + jsonObject.optInt("code"));
                        if (jsonObject.optInt("code") == 0) {
                            // The data object is parsed into LoginInfoBean and saved as JSON under
                            // "user_login_info", with "is_login" set to true, before any
                            // navigation.
                            LoginInfoBean infoBean = JsonUtils.parse(jsonObject.optJSONObject("data").toString(), LoginInfoBean.class);

                            SPUtils.getInstance().put("user_login_info", GsonUtils.toJson(infoBean));
                            SPUtils.getInstance().put("is_login", true);

                            // In JPush's setAlias the user id goes in as the sequence number and
                            // the phone number as the alias.
                            JPushInterface.setAlias(LoginPassActivity.this, infoBean.getId(), infoBean.getPhoneNumber());
                            // Tracked activities are finished first, so earlier screens are closed
                            // before the main screen opens.
                            ActivityManager.getAppManager().finishAllActivity();

                            // The same chat id, derived from the user id, is used for both
                            // arguments.
                            TXAccountUtils.register(CommentUtils.getChatImId(String.valueOf(infoBean.getId())), CommentUtils.getChatImId(String.valueOf(infoBean.getId())));

                            // Both flags false opens MainActivityVideoAndPlay; only isPlay false
                            // opens MainActivityTwo; only videoStatus false opens
                            // MainActivityVideo; both true, the default, opens MainActivity.
                            if (!videoStatus && !isPlay) {
                                MyActivityUtil.jumpActivity(LoginPassActivity.this, MainActivityVideoAndPlay.class);
                            } else if (!isPlay) {
                                MyActivityUtil.jumpActivity(LoginPassActivity.this, MainActivityTwo.class);
                            } else if (!videoStatus) {
                                MyActivityUtil.jumpActivity(LoginPassActivity.this, MainActivityVideo.class);
                            } else {
                                MyActivityUtil.jumpActivity(LoginPassActivity.this, MainActivity.class);
                            }


                        } else {
                            MyToastUtils.showCenter(jsonObject.optString("msg"));
                        }
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(Call call) {
                        dismissLoading();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        QQApiUtils.getmTencent();
        // QQ login results are forwarded to the Tencent SDK with the listener held by QQApiUtils.
        Tencent.onActivityResultData(requestCode, resultCode, data, QQApiUtils.getListener());

        // The loading dialog is shown after every result and dismissed at once unless
        // QQApiUtils.getLoginStatus() returns true, so it stays up only in that case.
        showLoading();
        if (!QQApiUtils.getLoginStatus()) {
            dismissLoading();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
