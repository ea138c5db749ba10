/*
 * Shows one message's detail page. The message id comes from the starting intent, and setUpView
 * shows a loading dialog and posts the id to the message-info endpoint. The returned content is
 * wrapped by getHtmlData and loaded into a WebView with JavaScript enabled.
 */
package com.zd.windinfo.lets.palyclient.ui;

import android.os.Bundle;

import com.zd.cn.basezdlib.utils.JsonUtils;
import com.zd.cn.basezdlib.utils.http.OkHttp3Utils;
import com.zd.cn.basezdlib.utils.http.ResultListener;
import com.zd.windinfo.lets.palyclient.base.BaseActivity;
import com.zd.windinfo.lets.palyclient.databinding.ActivityMessageListInfoBinding;
import com.zd.windinfo.lets.palyclient.utils.MyToastUtils;
import com.zd.windinfo.lets.palyclient.utils.UrlParams;
import com.zd.windinfo.lets.palyclient.utils.UrlUtils;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 消息详情
 */
public class MessageListInfoActivity extends BaseActivity {

    ActivityMessageListInfoBinding binding;
    private int id;

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void setLayout() {
        binding = ActivityMessageListInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The intent extras must hold an int "id"; it is read here so it is set before getMessage
        // builds its request.
        id = getIntent().getExtras().getInt("id");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.title.setOnClickLeftListener(this);
        binding.web.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    protected void setUpView() {
        showLoading();
        getMessage();
    }

    private void getMessage() {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.MESSAGEINFO), UrlParams.buildInfo(id), new ResultListener() {
            @Override
            public void onSucess(Call call, String json) {
                JSONObject object = JsonUtils.pareJsonObject(json);
                // Code 0 loads data.content into the WebView; any other code shows the server
                // message and leaves the page blank. The loading dialog closes in both cases and
                // on failure.
                if (object.optInt("code") == 0) {
                    String content = object.optJSONObject("data").optString("content");
                    binding.web.loadDataWithBaseURL(null, getHtmlData(content), "text/html", "utf-8", null);
                } else {
                    MyToastUtils.showCenter(object.optString("msg"));
                }
                dismissLoading();
            }

            @Override
            public void onFailure(Call call) {
                dismissLoading();
            }
        });
    }
}
