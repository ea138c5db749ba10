/*
 * Wires six clickable views to one onClick that branches on view id. Two open WebViewActivity with
 * an agreement title, two start QQ or WeChat sign-in, one requests an SMS code and one submits the
 * registration. Both network calls treat code 0 in the JSON reply as success; otherwise they show
 * the server's msg. The countdown created in initView starts only after a successful code request,
 * and onActivityResult hands results to the Tencent SDK with QQApiUtils' listener.
 */
package com.zd.windinfo.lets.palyclient.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.tencent.tauth.Tencent;
import com.zd.cn.basezdlib.utils.AppLog;
import com.zd.cn.basezdlib.utils.CountDownTimerUtils;
import com.zd.cn.basezdlib.utils.JsonUtils;
import com.zd.cn.basezdlib.utils.MyActivityUtil;
import com.zd.cn.basezdlib.utils.PwdCheckUtil;
import com.zd.cn.basezdlib.utils.http.OkHttp3Utils;
import com.zd.cn.basezdlib.utils.http.ResultListener;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.base.BaseActivity;
import com.zd.windinfo.lets.palyclient.databinding.ActivityRegisterBinding;
import com.zd.windinfo.lets.palyclient.utils.MyToastUtils;
import com.zd.windinfo.lets.palyclient.utils.QQApiUtils;
import com.zd.windinfo.lets.palyclient.utils.UrlParams;
import com.zd.windinfo.lets.palyclient.utils.UrlUtils;
import com.zd.windinfo.lets.palyclient.utils.WeChatApiUtil;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 注册: phone, SMS code and password; on success it closes and the sign-in screen shows again.
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener {

    private ActivityRegisterBinding binding;
    /**
     * Countdown bound to the get-code view; created in initView and started only from
     * getPhoneCode's success branch.
     */
    private CountDownTimerUtils utils;

    @Override
    protected boolean isSetStatusBar() {
        statusBarConfig().init();
        return true;
    }

    @Override
    protected void setLayout() {
        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.getCode.setOnClickListener(this);
        binding.loginBtn.setOnClickListener(this);
        binding.loginQq.setOnClickListener(this);
        binding.loginWx.setOnClickListener(this);
        binding.tvUserPro.setOnClickListener(this);
        binding.tvUserYs.setOnClickListener(this);
        // 60000 ms in 1000 ms ticks gives sixty one-second steps.
        utils = new CountDownTimerUtils(binding.getCode, 60000L, 1000L, this);
    }

    @Override
    protected void setUpView() {
        // Checked shows the password as plain text; unchecked restores the masked text type.
        binding.loginLookPass.setOnCheckedChangeListener((buttonView, isChecked) -> binding.inputPass.setInputType(isChecked
                ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT));
    }

    @Override
    public void onClick(View v) {
        // Read on every click, though only the get-code and register branches use it.
        String phone = binding.inputPhone.getText().toString();
        switch (v.getId()) {
            case R.id.tv_user_pro:
            case R.id.tv_user_ys:
                Bundle bundle = new Bundle();
                // The two links share this case; only the title passed to WebViewActivity differs.
                bundle.putString("title", v.getId() == R.id.tv_user_pro ? "用户协议" : "隐私协议");
                MyActivityUtil.jumpActivity(this, WebViewActivity.class, bundle);
                break;
            case R.id.login_qq:
            case R.id.login_wx:
                // Third-party sign-in also needs the agreement box, and the check comes before the
                // flag below is stored.
                if (!binding.checkProtocal.isChecked()) {
                    MyToastUtils.showCenter("请勾选协议");
                    return;
                }
                // Written before the QQ or WeChat flow starts, so it is already set by the time
                // that flow returns.
                SPUtils.getInstance().put("is_thired_register", 1);
                if (v.getId() == R.id.login_qq) {
                    QQApiUtils.loginQQ(this);
                } else {
                    WeChatApiUtil.requestWeChatLogin();
                }
                break;
            case R.id.get_code:
                // An invalid phone toasts inside checkPhone and no request is sent.
                if (checkPhone(phone)) {
                    getPhoneCode(phone);
                }
                break;
            case R.id.login_btn:
                String code = binding.inputCode.getText().toString();
                String pass = binding.inputPass.getText().toString();
                // Checks run in the order phone, code, password, agreement, and the first failure
                // toasts and stops. For example, a valid phone with an empty code shows 请输入验证码
                // without the password being looked at.
                if (!checkPhone(phone)) {
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    MyToastUtils.showCenter("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(pass)) {
                    MyToastUtils.showCenter("请输入密码");
                    return;
                }
                if (!binding.checkProtocal.isChecked()) {
                    MyToastUtils.showCenter("请勾选协议");
                    return;
                }
                register(phone, pass, code);
                break;
        }
    }

    /**
     * Empty input is caught first, then the format is checked by PwdCheckUtil; each failure shows
     * its own toast and returns false.
     */
    private boolean checkPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            MyToastUtils.showCenter("请输入手机号");
            return false;
        }
        if (!PwdCheckUtil.isChinaPhoneLegal(phone)) {
            MyToastUtils.showCenter("请输入正确的手机号");
            return false;
        }
        return true;
    }

    /**
     * 获取短信验证码; the countdown starts only when the server accepts the request.
     */
    private void getPhoneCode(String phone) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.GETCODE), UrlParams.buildGetCode(phone), new ResultListener() {
            @Override
            public void onSucess(Call call, String data) {
                JSONObject json = JsonUtils.pareJsonObject(data);
                AppLog.e("验证码 " + json);
                // Only code 0 starts the countdown; the server's msg is shown either way.
                if (json.optInt("code") == 0) {
                    utils.start();
                }
                MyToastUtils.showCenter(json.optString("msg"));
            }

            @Override
            public void onFailure(Call call) {
            }
        });
    }

    /**
     * 注册
     */
    private void register(String phone, String pass, String code) {
        // Dismissed in both callbacks below, whatever the outcome.
        showLoading();
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.REGISTERUSER), UrlParams.buildRegister(phone, pass, code), new ResultListener() {
            @Override
            public void onSucess(Call call, String data) {
                JSONObject json = JsonUtils.pareJsonObject(data);
                AppLog.e("注册 " + data);
                dismissLoading();
                // On code 0 this screen finishes; any other code keeps the filled form open for
                // another try.
                if (json.optInt("code") == 0) {
                    MyToastUtils.showCenter("注册成功,请登录");
                    finish();
                } else {
                    MyToastUtils.showCenter(json.optString("msg"));
                }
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
        // Fetches the Tencent instance through QQApiUtils before the static SDK call below
        // dispatches the result to QQApiUtils' listener.
        QQApiUtils.getmTencent();
        Tencent.onActivityResultData(requestCode, resultCode, data, QQApiUtils.getListener());
    }
}
