/*
 * Collects a name and an account from two text fields, checks that both are non-empty, and posts
 * them with the current user ids to the BANDALI endpoint. The click handler in setUpView shows the
 * loading view before it calls sendPost, and each server callback, success or failure, dismisses
 * it. A reply with code 0 calls the inherited getInfoToNet, broadcasts a RefreshBean on EventBus
 * and closes the screen. Any other code only shows the server message and leaves the screen open.
 */
package com.zd.windinfo.lets.palyclient.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zd.cn.basezdlib.utils.JsonUtils;
import com.zd.cn.basezdlib.utils.http.OkHttp3Utils;
import com.zd.cn.basezdlib.utils.http.ResultListener;
import com.zd.windinfo.lets.palyclient.base.BaseActivity;
import com.zd.windinfo.lets.palyclient.bean.LoginInfoBean;
import com.zd.windinfo.lets.palyclient.bean.RefreshBean;
import com.zd.windinfo.lets.palyclient.databinding.ActivityBandAliBinding;
import com.zd.windinfo.lets.palyclient.utils.CommentUtils;
import com.zd.windinfo.lets.palyclient.utils.MyToastUtils;
import com.zd.windinfo.lets.palyclient.utils.UrlParams;
import com.zd.windinfo.lets.palyclient.utils.UrlUtils;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class BandAliActivity extends BaseActivity {
    ActivityBandAliBinding binding;

    private LoginInfoBean bean;

    @Override
    protected void setLayout() {
        binding = ActivityBandAliBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The activity itself receives the title bar's left-button clicks.
        binding.aliTitle.setOnClickLeftListener(this);
    }

    @Override
    protected void setUpView() {
        binding.aliBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = binding.aliName.getText().toString();
                String phone = binding.aliPhone.getText().toString();
                // The name is checked before the account, so with both empty only the name prompt
                // appears; text is not trimmed, so a field holding only spaces passes
                // TextUtils.isEmpty.
                if (TextUtils.isEmpty(name)) {
                    MyToastUtils.showCenter("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    MyToastUtils.showCenter("请输入支付宝账号");
                    return;
                }
                // Loading starts here and is ended only by sendPost's callbacks.
                showLoading();
                sendPost(name,phone);
            }
        });
    }

    private void sendPost(String name, String phone) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.BANDALI), UrlParams.buildBandAli(name, phone,CommentUtils.getUserIds()), new ResultListener() {
            @Override
            public void onSucess(Call call, String data) {
                JSONObject json = JsonUtils.pareJsonObject(data);
                // optInt gives 0 when code is missing or not numeric, so such a reply also takes
                // the success branch.
                if (json.optInt("code") == 0) {
                    getInfoToNet();
                    // Subscribers get RefreshBean(true) before the screen closes.
                    EventBus.getDefault().post(new RefreshBean(true));
                    MyToastUtils.showCenter(json.optString("msg"));

                    finish();

                } else {
                    MyToastUtils.showCenter(json.optString("msg"));
                }
                // Reached on both branches, so the loading view is cleared even after finish() has
                // been called on success.
                dismissLoading();
            }

            @Override
            public void onFailure(Call call) {
                // A network failure only clears the loading view; no message is shown, and the
                // form keeps its text for another try.
                dismissLoading();
            }
        });
    }
}
