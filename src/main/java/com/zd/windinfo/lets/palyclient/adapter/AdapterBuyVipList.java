/*
 * Renders VipBuyList plans showing their deadline and price, and restyles two views to mark the
 * plan whose select flag is set.
 */
package com.zd.windinfo.lets.palyclient.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.bean.VipBuyList;

public class AdapterBuyVipList extends BaseQuickAdapter<VipBuyList, BaseViewHolder> {
    public AdapterBuyVipList(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipBuyList item) {
        // The outer background and the description badge switch drawables together, so a selected
        // row changes both and an unselected row resets both.
        if (item.isSelect()) {
            helper.getView(R.id.vip_buy_bg).setBackgroundResource(R.drawable.vip_buy_selectbg);
            helper.getView(R.id.vip_buy_desc).setBackgroundResource(R.drawable.viep_buy_bg);
        } else {
            helper.getView(R.id.vip_buy_bg).setBackgroundResource(R.drawable.vip_buy_unselectbg);
            helper.getView(R.id.vip_buy_desc).setBackgroundResource(R.drawable.vip_buy_bg_unselect);


        }

        // The same deadline text fills two views, vip_buy_desc and vip_desc.
        helper.setText(R.id.vip_buy_desc, item.getDeadline());
        helper.setText(R.id.vip_desc, item.getDeadline());
        helper.setText(R.id.vip_buy_price, item.getPrice() + "");
    }


}
