/*
 * Shows video entries in a list, loading each address string into the item_love_video image
 * through GlideUtils.
 */
package com.zd.windinfo.lets.palyclient.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.utils.GlideUtils;

public class AdapterLoveList extends BaseQuickAdapter<String, BaseViewHolder> {

    public AdapterLoveList(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, String s) {

        ImageView imageView = viewHolder.getView(R.id.item_love_video);
        // The string is passed to the network image loader as it is.
        GlideUtils.glideNetWorkPic(s,imageView);

    }
}
