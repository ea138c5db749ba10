/*
 * Renders VipBuyModel options showing a count and a price, with an outline drawable chosen by each
 * item's select flag.
 */
package com.zd.windinfo.lets.palyclient.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.bean.VipBuyModel;

public class AdapterBuyzs extends BaseQuickAdapter<VipBuyModel, BaseViewHolder> {
    public AdapterBuyzs(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipBuyModel item) {
        // Both branches set a background, so a recycled row never keeps the previous item's
        // outline.
        if (item.isSelect()) {
            helper.getView(R.id.itemLine).setBackgroundResource(R.drawable.select_radus);
        } else {
            helper.getView(R.id.itemLine).setBackgroundResource(R.drawable.unselect_radus);
        }

        // Count and price are turned into strings before being written.
        helper.setText(R.id.item_zs_num, item.getCount() + "");
        helper.setText(R.id.item_zs_price, item.getPrice() + "");
    }
}
