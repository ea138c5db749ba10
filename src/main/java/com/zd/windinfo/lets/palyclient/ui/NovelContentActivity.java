/*
 * Fills the layout's R.id.fragment container with the novel fragment from NovelSDK when the view
 * is initialised. It opts out of custom status-bar setup and does no further view setup.
 */
package com.zd.windinfo.lets.palyclient.ui;

import android.os.Bundle;

import com.bytedance.novel.pangolin.NovelSDK;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.base.BaseActivity;
import com.zd.windinfo.lets.palyclient.databinding.ActivityNovelContentBinding;

public class NovelContentActivity extends BaseActivity {
    ActivityNovelContentBinding binding;
    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void setLayout() {
        binding = ActivityNovelContentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // commitAllowingStateLoss lets the transaction commit even after state has been saved, at
        // the risk of the change not surviving a restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment, NovelSDK.INSTANCE.getNovelFragment()).commitAllowingStateLoss();
    }

    @Override
    protected void setUpView() {

    }
}
