/*
 * Renders one gift record in the gift dialog list: the giver's avatar, a sentence built from
 * nickname and price, and the time.
 */
package com.zd.windinfo.lets.palyclient.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.bean.SendGiftBean;
import com.zd.windinfo.lets.palyclient.utils.GlideUtils;

public class AdapterSendGiftDialog extends BaseQuickAdapter<SendGiftBean, BaseViewHolder> {

    public AdapterSendGiftDialog(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SendGiftBean item) {
        GlideUtils.glideNetHeard(item.getAvatar(), (ImageView) helper.getView(R.id.gift_avatar));
        // Joins nickname, "送出了" (sent), price and "钻石" (diamonds); for example, a price of 20
        // reads as "<nick>送出了20钻石".
        helper.setText(R.id.gift_content, item.getNickName() + "送出了" + item.getPrice() + "钻石");
        helper.setText(R.id.gift_time, item.getCreateTime());
    }

}
