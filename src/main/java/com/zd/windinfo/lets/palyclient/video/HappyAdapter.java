/*
 * Binds each HomeVideoListBean to a row of the given layout by passing its video value to the
 * row's VideoView; starting and pausing playback is left to the hosting screen.
 */
package com.zd.windinfo.lets.palyclient.video;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.bean.HomeVideoListBean;

import org.salient.artplayer.VideoView;

public class HappyAdapter extends BaseQuickAdapter<HomeVideoListBean, BaseViewHolder> {

    public HappyAdapter(int layoutResId) {
        super(layoutResId);
    }



    @Override
    protected void convert(BaseViewHolder helper, HomeVideoListBean item) {
        VideoView  videoView = helper.getView(R.id.videoPlay);
        videoView.setUp(item.getVideo());

    }

}
