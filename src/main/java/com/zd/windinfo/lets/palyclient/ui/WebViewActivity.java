/*
 * Shows a server-held document, chosen by the title extra, as HTML in a WebView. initView puts the
 * title in the header, and setUpView starts a loading indicator. Half a second later loadContent
 * maps the title to an endpoint and renders the content field of the reply.
 */
package com.zd.windinfo.lets.palyclient.ui;

import android.os.Bundle;
import android.os.Handler;

import com.zd.cn.basezdlib.utils.AppLog;
import com.zd.cn.basezdlib.utils.JsonUtils;
import com.zd.cn.basezdlib.utils.http.OkHttp3Utils;
import com.zd.cn.basezdlib.utils.http.ResultListener;
import com.zd.windinfo.lets.palyclient.base.BaseActivity;
import com.zd.windinfo.lets.palyclient.databinding.ActivityWebViewBinding;
import com.zd.windinfo.lets.palyclient.utils.UrlParams;
import com.zd.windinfo.lets.palyclient.utils.UrlUtils;

import okhttp3.Call;

import org.json.JSONObject;

/*
内嵌页面
 */
public class WebViewActivity extends BaseActivity {

    private String title,url;

    ActivityWebViewBinding binding;
    @Override
    protected void setLayout() {
        binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webTitle.setOnClickLeftListener(this);
        Bundle bundle=getIntent().getExtras();
        title=bundle.getString("title");
        binding.webTitle.setImageTitle(title);
    }

    @Override
    protected void setUpView() {
        showLoading();
        // Loading starts 500 ms after setup, posted through a Handler on the current thread's
        // looper.
        new Handler().postDelayed(() -> loadContent(title),500);

    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    /**
     * Titles are matched exactly against the strings that callers such as SettingMyActivity pass;
     * any other title falls back to the user agreement endpoint.
     */
    private void loadContent(String title){
        if(title.equals("用户协议")){
            url= UrlUtils.getUrl+"api/userLogin/getUserProtocol";
        }else if(title.equals("隐私协议")){
            url= UrlUtils.getUrl+"api/userLogin/getPrivacyProtocol";
        }else if(title.equals("帮助中心")){
            url=UrlUtils.getUrlType(UrlUtils.UrlType.HELPCENTER);
        }else if(title.equals("开通会员协议")){
            url= UrlUtils.getUrl+"api/user/getVipProtocol";
        }else{
            url= UrlUtils.getUrl+"api/userLogin/getUserProtocol";
        }
        OkHttp3Utils.sendPostRequest(url, UrlParams.buildNull(), new ResultListener() {
            @Override
            public void onSucess(Call call, String response) {
                AppLog.e("协议信息 "+response);
                dismissLoading();
                // The loader is hidden before this check, so a reply without the text data still
                // clears it and leaves the page blank.
                if(!response.contains("data"))return;
                JSONObject obj= JsonUtils.pareJsonObject(response);
                if(obj.optInt("code")==0){
                    String htmlData=obj.optJSONObject("data").optString("content");
                    // data.content holds HTML text; it is wrapped by getHtmlData and loaded as
                    // UTF-8 text/html with no base URL.
                    binding.webView.loadDataWithBaseURL(null, getHtmlData(htmlData), "text/html", "UTF-8", null);
                }
            }

            @Override
            public void onFailure(Call call) {
                dismissLoading();
            }
        });
    }
}
