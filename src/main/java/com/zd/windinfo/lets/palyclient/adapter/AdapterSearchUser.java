/*
 * Binds one row of the user search results: avatar, nickname, intro and VIP badge from each search
 * entry. Taps on the avatar are routed to the adapter's item-child click listener, which the
 * screen that owns the list sets.
 */
package com.zd.windinfo.lets.palyclient.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.bean.SearchListBean;
import com.zd.windinfo.lets.palyclient.utils.AppLog;
import com.zd.windinfo.lets.palyclient.utils.GlideUtils;

/**
 * Describe: 搜索用户界面的用户列表
 */
public class AdapterSearchUser extends BaseQuickAdapter<SearchListBean, BaseViewHolder> {


    public AdapterSearchUser(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchListBean item) {
        // Logged before the null check, so a null entry still prints as "null".
        AppLog.e("搜索全部用户item  " + item);
        if (item != null) {
            GlideUtils.glideNetHeard(item.getAvatar(), (ImageView) helper.getView(R.id.item_avatar));
            // Registers the avatar as a clickable child; the row position and view reach the child
            // click listener set on this adapter.
            helper.addOnClickListener(R.id.item_avatar);
            helper.setText(R.id.item_nick, item.getNickName());
            helper.setText(R.id.item_content, item.getIntro());
            // Level "0" hides the badge but keeps its space; an empty level leaves the badge as
            // the reused row had it.
            if (!TextUtils.isEmpty(item.getLevel())) {
                if (item.getLevel().equals("0")) {
                    helper.getView(R.id.item_vip).setVisibility(View.INVISIBLE);
                } else {
                    helper.getView(R.id.item_vip).setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
