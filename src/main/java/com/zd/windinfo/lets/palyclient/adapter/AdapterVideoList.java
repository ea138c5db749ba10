/*
 * Binds each of the user's videos to a grid cell: the cover through GlideUtils.glideVideoThum and
 * the like count as text.
 */
package com.zd.windinfo.lets.palyclient.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.bean.MyVideoListBean;
import com.zd.windinfo.lets.palyclient.utils.GlideUtils;

/**
 * Describe:个人中心视图列表
 */
public class AdapterVideoList extends BaseQuickAdapter<MyVideoListBean,
        BaseViewHolder> {


    public AdapterVideoList(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyVideoListBean item) {
        if (item != null) {
            GlideUtils.glideVideoThum(item.getCover(), helper.getView(R.id.video_item_cover));
            // Appending an empty string yields a String, so the text overload of setText is used
            // rather than one that reads an int as a string resource id.
            helper.setText(R.id.item_video_num, item.getLikeCount() + "");
        }

    }
}
