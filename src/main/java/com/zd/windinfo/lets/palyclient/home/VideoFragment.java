/*
 * Plays a single looping video whose URL comes from the fragment arguments. getInstance stores the
 * URL. initView passes it through PreloadManager and sets it up on the player view with a control
 * panel. onResume starts playback and onPause pauses it. onDestroy releases the player through the
 * shared MediaPlayerManager.
 */
package com.zd.windinfo.lets.palyclient.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zd.cn.basezdlib.utils.AppLog;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.base.BaseFragment;
import com.zd.windinfo.lets.palyclient.cache.PreloadManager;
import com.zd.windinfo.lets.palyclient.databinding.FragmentVideoBinding;

import org.salient.artplayer.MediaPlayerManager;
import org.salient.artplayer.ui.ControlPanel;

public class VideoFragment extends BaseFragment {
    private FragmentVideoBinding binding;

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container) {
        View v = inflater.inflate(R.layout.fragment_video, container, false);
        binding = FragmentVideoBinding.bind(v);
        return v;
    }

    @Override
    protected void setUpView() {

    }

    //实例化当前类对象
    public static VideoFragment getInstance(String url, int position) {
        VideoFragment videoFragment = new VideoFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        videoFragment.setArguments(args);
        return videoFragment;
    }

    @Override
    protected void initView() {

        // Requires creation through getInstance; otherwise getArguments returns null and this line
        // throws.
        String videoUrl = getArguments().getString("url");

        AppLog.e("video -- url " + videoUrl);

        // The URL given to the player is the one PreloadManager returns, not the raw argument.
        videoUrl = PreloadManager.getInstance(getActivity()).getPlayUrl(videoUrl);
        binding.img.setUp(videoUrl);
        binding.img.setControlPanel(new ControlPanel(getActivity()));

        // Looping is set on the MediaPlayerManager singleton, so it applies to whatever player
        // that manager holds, not only this view.
        MediaPlayerManager.instance().setLooping(true);

    }

    /**
     * 暂停播放
     */
    @Override
    public void onPause() {
        super.onPause();
        binding.img.pause();


    }

    /**
     * 恢复时开始播放
     */
    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume, including the first, so playback starts once the fragment is
        // shown.
        binding.img.start();
        AppLog.e("VideoFragment -- onResume  " + binding.img.isCurrentPlaying());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppLog.e("VideoFragment --- onDestroy");
        // The release goes through the singleton for the whole activity, not just this fragment's
        // view.
        MediaPlayerManager.instance().releasePlayerAndView(getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();


    }
}
