/*
 * Binds each settings entry to a row: its title as text and its drawable id as the icon view's
 * background.
 */
package com.zd.windinfo.lets.palyclient.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.bean.SetModelList;

/**
 * Describe:设置列表
 */
public class AdapterSetList extends BaseQuickAdapter<SetModelList, BaseViewHolder> {

    public AdapterSetList(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SetModelList item) {
        helper.setText(R.id.set_item_desc, item.getSetTitle());
        View view = helper.getView(R.id.set_item_img);
        // The id is set as the background, not as an image source, so the drawable fills the
        // view's bounds. It must be a valid drawable resource id.
        view.setBackgroundResource(item.getDrawableId());
    }
}
