/*
 * Shows an HTML string passed in by the caller in a WebView with JavaScript enabled, with a back
 * action on the title bar.
 */
package com.zd.windinfo.lets.palyclient.ui;

import android.os.Bundle;

import com.zd.windinfo.lets.palyclient.base.BaseActivity;
import com.zd.windinfo.lets.palyclient.databinding.ActivityMessageInfoBinding;

public class MessageInfoActivity extends BaseActivity {

    ActivityMessageInfoBinding binding;
    private String content;

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void setLayout() {
        binding = ActivityMessageInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.title.setOnClickLeftListener(this);
        // The starting intent must carry extras holding a "content" string; it is loaded as HTML
        // with no base URL.
        content = getIntent().getExtras().getString("content");
        binding.web.getSettings().setJavaScriptEnabled(true);
        binding.web.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }

    @Override
    protected void setUpView() {
    }
}
