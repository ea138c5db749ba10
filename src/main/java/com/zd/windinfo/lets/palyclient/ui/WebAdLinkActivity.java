/*
 * Opens the web address from the launching intent's link extra in a WebView with JavaScript
 * enabled.
 */
package com.zd.windinfo.lets.palyclient.ui;

import android.os.Bundle;

import com.zd.windinfo.lets.palyclient.base.BaseActivity;
import com.zd.windinfo.lets.palyclient.databinding.ActivityWebAdLinkBinding;

//webview加载网址
public class WebAdLinkActivity extends BaseActivity {
    private String urlLink;

    ActivityWebAdLinkBinding binding;
    @Override
    protected void setLayout() {
        binding = ActivityWebAdLinkBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.title.setOnClickLeftListener(this);
        Bundle bundle = getIntent().getExtras();
        // getExtras is used directly, so the launching intent must carry the link extra.
        urlLink = bundle.getString("link");
        binding.fragment.getSettings().setJavaScriptEnabled(true);
        binding.fragment.loadUrl(urlLink);
    }

    @Override
    protected void setUpView() {

    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }
}
