/*
 * Loads the saved user with CommentUtils.getUserParams in initView, shows that user's WeChat
 * avatar in setUpView, and on the bind button stores is_thired_register as 2 before calling
 * WeChatApiUtil.requestWeChatLogin.
 */
package com.zd.windinfo.lets.palyclient.ui;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.base.BaseActivity;
import com.zd.windinfo.lets.palyclient.bean.LoginInfoBean;
import com.zd.windinfo.lets.palyclient.databinding.ActivityBandWxBinding;
import com.zd.windinfo.lets.palyclient.utils.CommentUtils;
import com.zd.windinfo.lets.palyclient.utils.GlideUtils;
import com.zd.windinfo.lets.palyclient.utils.WeChatApiUtil;

public class BandWxActivity extends BaseActivity implements View.OnClickListener {
    ActivityBandWxBinding binding;

    private LoginInfoBean bean;

    @Override
    protected void setLayout() {
        binding = ActivityBandWxBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.bandTitle.setOnClickLeftListener(this);
        binding.bangBtn.setOnClickListener(this);

        // setUpView reads this field, so it must be loaded here first; it can be null, and in that
        // case no avatar is shown.
        bean = CommentUtils.getUserParams();
    }

    @Override
    protected void setUpView() {
        if (bean != null) {
            GlideUtils.glideNetHeard(bean.getWechatAvatar(), binding.bandAvatar);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the bind button is handled; any other view routed here does nothing.
        if (v.getId() == R.id.bang_btn) {
            // The flag is saved before the login request, so it is already stored when the login
            // result is handled.
            SPUtils.getInstance().put("is_thired_register",2);
            WeChatApiUtil.requestWeChatLogin();
        }

    }
}
