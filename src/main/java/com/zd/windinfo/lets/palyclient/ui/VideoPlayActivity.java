/*
 * Plays one video: the url extra goes to the player view, which gets a ControlPanel and starts
 * right away in initView.
 */
package com.zd.windinfo.lets.palyclient.ui;

import android.os.Bundle;

import com.zd.windinfo.lets.palyclient.base.BaseActivity;
import com.zd.windinfo.lets.palyclient.databinding.ActivityVideoPlayBinding;

import org.salient.artplayer.ui.ControlPanel;

//视频播放页面
public class VideoPlayActivity extends BaseActivity {
    private String videoUrl;
    ActivityVideoPlayBinding binding;
    @Override
    protected void setLayout() {
        binding = ActivityVideoPlayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        videoUrl = bundle.getString("url");
        binding.video.setUp(videoUrl);
        binding.video.setControlPanel(new ControlPanel(this));
        binding.video.start();
    }

    @Override
    protected void setUpView() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing together with the activity keeps playback from running while the screen is not
        // in front.
        binding.video.pause();
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }
}
