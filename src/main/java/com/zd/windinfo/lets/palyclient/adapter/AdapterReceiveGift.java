/*
 * Fills one row of the received-gift list from a gift entry: avatar, nickname, time and VIP badge,
 * plus a fixed caption meaning "sent you a gift". The list library calls convert for each visible
 * row with its entry, reusing row views as it scrolls.
 */
package com.zd.windinfo.lets.palyclient.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.bean.MessageGiftList;
import com.zd.windinfo.lets.palyclient.utils.GlideUtils;

/**
 * Describe: 收到的礼物列表
 */
public class AdapterReceiveGift extends BaseQuickAdapter<MessageGiftList, BaseViewHolder> {


    public AdapterReceiveGift(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageGiftList item) {
        if (item != null) {
            // Level "0" hides the badge but keeps its space, any other non-empty level shows it,
            // and an empty or null level leaves it as the reused row had it.
            if (!TextUtils.isEmpty(item.getLevel())) {
                if (item.getLevel().equals("0")) {
                    helper.getView(R.id.item_vip).setVisibility(View.INVISIBLE);
                } else {
                    helper.getView(R.id.item_vip).setVisibility(View.VISIBLE);
                }
            }
            GlideUtils.glideNetHeard(item.getAvatar(), (ImageView) helper.getView(R.id.item_avatar));
            // The caption is fixed text and does not depend on any field of the entry.
            helper.setText(R.id.item_content, "给你送了礼物");
            helper.setText(R.id.item_nick, item.getNickName());
            helper.setText(R.id.item_time, item.getCreateTime());

        }
    }
}
