/*
 * Inflates the message list layout and sets it as the content view; initView and setUpView do
 * nothing, so the screen shows only its static layout.
 */
package com.zd.windinfo.lets.palyclient.ui;

import android.os.Bundle;

import com.zd.windinfo.lets.palyclient.base.BaseActivity;
import com.zd.windinfo.lets.palyclient.databinding.ActivityMessageListBinding;

public class MessageListActivity extends BaseActivity {

    ActivityMessageListBinding binding;

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void setLayout() {
        binding = ActivityMessageListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void setUpView() {

    }
}
