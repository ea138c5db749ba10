/*
 * Lets the user enter a nickname and an account, checks that both are non-empty, and posts them
 * with the user ids to UPDATEUSERINFO through buildUpdateBandWx. Loading is shown before the
 * request and cleared in every callback. On code 0 it posts RefreshBean(true) to EventBus, shows
 * the server message, calls the inherited getInfoToNet and finishes. Other codes only show the
 * message.
 */
package com.zd.windinfo.lets.palyclient.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.zd.cn.basezdlib.utils.AppLog;
import com.zd.cn.basezdlib.utils.JsonUtils;
import com.zd.cn.basezdlib.utils.http.OkHttp3Utils;
import com.zd.cn.basezdlib.utils.http.ResultListener;
import com.zd.windinfo.lets.palyclient.base.BaseActivity;
import com.zd.windinfo.lets.palyclient.bean.LoginInfoBean;
import com.zd.windinfo.lets.palyclient.bean.RefreshBean;
import com.zd.windinfo.lets.palyclient.databinding.ActivityBandWxNumBinding;
import com.zd.windinfo.lets.palyclient.utils.CommentUtils;
import com.zd.windinfo.lets.palyclient.utils.MyToastUtils;
import com.zd.windinfo.lets.palyclient.utils.UrlParams;
import com.zd.windinfo.lets.palyclient.utils.UrlUtils;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class BandWxNumActivity extends BaseActivity {
    ActivityBandWxNumBinding binding;

    private LoginInfoBean bean;

    @Override
    protected void setLayout() {
        binding = ActivityBandWxNumBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.aliTitle.setOnClickLeftListener(this);
    }

    @Override
    protected void setUpView() {
        binding.aliBtn.setOnClickListener(view -> {
            String name = binding.aliName.getText().toString();
            String phone = binding.aliPhone.getText().toString();
            // The nickname is checked before the account; whitespace-only text counts as filled,
            // since TextUtils.isEmpty tests only for null or zero length.
            if (TextUtils.isEmpty(name)) {
                MyToastUtils.showCenter("请输入昵称");
                return;
            }
            if (TextUtils.isEmpty(phone)) {
                MyToastUtils.showCenter("请输入微信账号");
                return;
            }
            showLoading();
            sendPost(name, phone);
        });
    }

    private void sendPost(String name, String phone) {
        // The argument order differs from the BANDALI call: here the user ids come first, then the
        // name and the account.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.UPDATEUSERINFO),
                UrlParams.buildUpdateBandWx(CommentUtils.getUserIds(), name, phone),
                new ResultListener() {
                    @Override
                    public void onSucess(Call call, String data) {
                        AppLog.e("修改用户信息 " + data);
                        JSONObject json = JsonUtils.pareJsonObject(data);
                        // A missing or non-numeric code also reads as 0 through optInt and is
                        // treated as success.
                        if (json.optInt("code") == 0) {
                            // Here the refresh event goes out before getInfoToNet, the reverse of
                            // the order in BandAliActivity; both happen before finish().
                            EventBus.getDefault().post(new RefreshBean(true));
                            MyToastUtils.showCenter(json.optString("msg"));
                            getInfoToNet();
                            finish();

                        } else {
                            MyToastUtils.showCenter(json.optString("msg"));
                        }
                        // Called on both branches, including after finish() on success.
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(Call call) {
                        // A failure only clears loading; the fields keep their text for a retry.
                        dismissLoading();
                    }
                });
    }
}
