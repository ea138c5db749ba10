/*
 * Binds each topic entry to a row that shows only the topic's name; the list library calls convert
 * for each visible row with its entry.
 */
package com.zd.windinfo.lets.palyclient.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.bean.HuatListBean;

public class AdapterTopic extends BaseQuickAdapter<HuatListBean, BaseViewHolder> {


    public AdapterTopic(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HuatListBean item) {
        helper.setText(R.id.item_huat, item.getName());
    }
}
