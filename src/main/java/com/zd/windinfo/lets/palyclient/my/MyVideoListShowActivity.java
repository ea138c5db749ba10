/*
 * Hosts MyVideoFragment opened at a chosen item of a MyVideoListBean list passed in the starting
 * intent. setLayout reads the "pos" index and the "info" list from the extras. initView copies
 * both, under the same keys, into the fragment's arguments before adding the fragment to
 * fragment_video. The extras must be present at start, and "info" must hold the list as a
 * Serializable.
 */
package com.zd.windinfo.lets.palyclient.my;

import android.os.Bundle;

import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.base.BaseActivity;
import com.zd.windinfo.lets.palyclient.bean.MyVideoListBean;
import com.zd.windinfo.lets.palyclient.databinding.ActivityMyVideoListShowBinding;
import com.zd.windinfo.lets.palyclient.home.MyVideoFragment;

import java.io.Serializable;
import java.util.List;

public class MyVideoListShowActivity extends BaseActivity {
    ActivityMyVideoListShowBinding binding;
    private int pos;
    private List<MyVideoListBean> listBeans;

    @Override
    protected boolean isSetStatusBar() {
        statusBarConfig().init();
        return true;
    }

    @Override
    protected void setLayout() {
        binding = ActivityMyVideoListShowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Bundle bundle = getIntent().getExtras();
        // getInt returns 0 when "pos" is absent, so the first item is used by default.
        pos = bundle.getInt("pos");
        listBeans = (List<MyVideoListBean>) bundle.getSerializable("info");
    }

    @Override
    protected void setUpView() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        MyVideoFragment videoFragment = new MyVideoFragment();
        Bundle args = new Bundle();
        args.putInt("pos",pos);
        args.putSerializable("info", (Serializable) listBeans);
        videoFragment.setArguments(args);
        // The fragment is added only on first creation; after recreation the framework restores
        // its own copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_video, videoFragment).commit();
        }


    }

}
