/*
 * Binds each VIP-benefit entry to a row showing its picture and explanation text; a null entry
 * leaves the row as it was.
 */
package com.zd.windinfo.lets.palyclient.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.bean.VipDescBean;
import com.zd.windinfo.lets.palyclient.utils.GlideUtils;

/**
 * Describe:VIP说明的列表
 */
public class AdapterVipDesc extends BaseQuickAdapter<VipDescBean, BaseViewHolder> {
    public AdapterVipDesc(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipDescBean item) {
        if (item != null) {
            // The picture goes to the same glideNetHeard helper the avatar lists use, together
            // with the row's VIP image view.
            GlideUtils.glideNetHeard(item.getPicture(), (ImageView) helper.getView(R.id.item_vip_img));
            helper.setText(R.id.item_vip_explain, item.getExplain());
        }

    }
}
