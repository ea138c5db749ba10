/*
 * Binds a compact gift-sender row that shows only the sender's avatar, taken from the same gift
 * entry type the dialog list uses.
 */
package com.zd.windinfo.lets.palyclient.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.bean.SendGiftBean;
import com.zd.windinfo.lets.palyclient.utils.GlideUtils;

public class AdapterSendGiftUser extends BaseQuickAdapter<SendGiftBean, BaseViewHolder> {


    public AdapterSendGiftUser(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SendGiftBean item) {
        // Only the avatar is bound; the entry's nickname, price and time are not shown in this
        // row.
        GlideUtils.glideNetHeard(item.getAvatar(), (ImageView) helper.getView(R.id.item_gift_avatar));
    }
}
