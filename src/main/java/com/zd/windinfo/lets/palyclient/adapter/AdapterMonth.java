/*
 * Shows a ranking list of gift receivers with a rank number, avatar, VIP badge, nickname and
 * diamond total from ReceiveGiftBean.
 */
package com.zd.windinfo.lets.palyclient.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.bean.ReceiveGiftBean;
import com.zd.windinfo.lets.palyclient.utils.GlideUtils;

public class AdapterMonth extends BaseQuickAdapter<ReceiveGiftBean, BaseViewHolder> {

    public AdapterMonth(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, ReceiveGiftBean bean) {
        // Header rows are subtracted so the first data row has pos 0.
        int pos = viewHolder.getLayoutPosition() - getHeaderLayoutCount();
        if (bean != null) {
            // The shown rank starts at 4. For example, with one header, layout position 1 gives
            // pos 0 and shows "4", and layout position 3 shows "6".
            viewHolder.setText(R.id.item_num, "" + (pos + 4));
            // An empty level leaves the badge as a recycled row had it. "0" makes it INVISIBLE,
            // and other levels show it.
            if (!TextUtils.isEmpty(bean.getLevel())) {
                if (bean.getLevel().equals("0")) {
                    viewHolder.getView(R.id.item_vip).setVisibility(View.INVISIBLE);
                } else {
                    viewHolder.getView(R.id.item_vip).setVisibility(View.VISIBLE);
                }
            }
            ImageView imageView = viewHolder.getView(R.id.item_avatar);
            GlideUtils.glideNetHeard(bean.getAvatar(), imageView);
            viewHolder.setText(R.id.item_nick_gift, bean.getNickName());
            // The diamond total is shown as its plain string form.
            viewHolder.setText(R.id.item_jf, "" + bean.getSumDiamond());
        }
    }
}
