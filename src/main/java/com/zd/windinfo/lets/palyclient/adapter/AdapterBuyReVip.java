/*
 * Renders AttestBean options as rows showing the deadline and price, with an outline that follows
 * each item's select flag.
 */
package com.zd.windinfo.lets.palyclient.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.bean.AttestBean;

public class AdapterBuyReVip extends BaseQuickAdapter<AttestBean, BaseViewHolder> {

    public AdapterBuyReVip(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttestBean item) {

        // Selection is read from the item, so whatever changes the flags must also refresh the
        // rows for the outline to move.
        if (item.isSelect()) {

            helper.getView(R.id.itemLine).setBackgroundResource(R.drawable.select_radus);
        } else {

            helper.getView(R.id.itemLine).setBackgroundResource(R.drawable.unselect_radus);
        }

        helper.setText(R.id.item_rz_desc, item.getDeadline());

        // Concatenating with an empty string turns the price into text for setText.
        helper.setText(R.id.item_rz_price, item.getPrice() + "");

    }
}
