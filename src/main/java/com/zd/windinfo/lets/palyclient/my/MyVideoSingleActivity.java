/*
 * Same flow as the list-show activity but for VideoInfo items. The intent's "pos" index and
 * Serializable "info" list are read in setLayout and passed under the same keys to a
 * MyVideoSingleFragment, which is added to fragment_video. It reuses the list-show layout binding,
 * which supplies that container.
 */
package com.zd.windinfo.lets.palyclient.my;

import android.os.Bundle;

import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.base.BaseActivity;
import com.zd.windinfo.lets.palyclient.bean.VideoInfo;
import com.zd.windinfo.lets.palyclient.databinding.ActivityMyVideoListShowBinding;

import java.io.Serializable;
import java.util.List;

public class MyVideoSingleActivity extends BaseActivity {
    ActivityMyVideoListShowBinding binding;
    private int pos;
    private List<VideoInfo> listBeans;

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
        pos = bundle.getInt("pos");
        // The unchecked cast requires the caller to have stored a List of VideoInfo under "info".
        listBeans = (List<VideoInfo>) bundle.getSerializable("info");
    }

    @Override
    protected void setUpView() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        MyVideoSingleFragment videoFragment = new MyVideoSingleFragment();
        Bundle args = new Bundle();
        args.putInt("pos", pos);
        args.putSerializable("info", (Serializable) listBeans);
        videoFragment.setArguments(args);
        // Adding only on first creation avoids a second fragment after recreation, because the
        // fragment manager restores the existing one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_video, videoFragment).commit();
        }
    }
}
