/*
 * Shows one picture per grid cell, loading each address string into item_son_pic through
 * GlideUtils; the feed adapters use it for post pictures.
 */
package com.zd.windinfo.lets.palyclient.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.utils.GlideUtils;

public class AdapterHeartFeltSonPic extends BaseQuickAdapter<String, BaseViewHolder> {

    public AdapterHeartFeltSonPic(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, String s) {

        ImageView imageView = viewHolder.getView(R.id.item_son_pic);
        // The cell only shows the image; taps are handled by the listener the parent adapter sets.
        GlideUtils.glideNetWorkPic(s,imageView);

    }
}
