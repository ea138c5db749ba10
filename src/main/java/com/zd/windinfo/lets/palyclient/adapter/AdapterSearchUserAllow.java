/*
 * Binds one row of the allowed-to-search users list; each entry wraps a User, and every shown
 * field is read from that nested object. The avatar is registered as a clickable child, so taps
 * reach the adapter's item-child click listener.
 */
package com.zd.windinfo.lets.palyclient.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.bean.SearchListBeanAllow;
import com.zd.windinfo.lets.palyclient.bean.User;
import com.zd.windinfo.lets.palyclient.utils.GlideUtils;

/**
 * Describe: 允许搜索的人界面的用户列表
 */
public class AdapterSearchUserAllow extends BaseQuickAdapter<SearchListBeanAllow, BaseViewHolder> {


    public AdapterSearchUserAllow(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchListBeanAllow item) {
        if (item != null) {
            // Every row field comes from this nested user, so each entry must carry one.
            User user = item.getUser();
            GlideUtils.glideNetHeard(user.getAvatar(), (ImageView) helper.getView(R.id.item_avatar));
            // Avatar taps go to the adapter's item-child click listener with this row's position.
            helper.addOnClickListener(R.id.item_avatar);
            helper.setText(R.id.item_nick, user.getNickName());
            helper.setText(R.id.item_content, user.getIntro());
            // Level "0" makes the badge INVISIBLE, keeping the layout steady; other non-empty
            // levels show it.
            if (!TextUtils.isEmpty(user.getLevel())) {
                if (user.getLevel().equals("0")) {
                    helper.getView(R.id.item_vip).setVisibility(View.INVISIBLE);
                } else {
                    helper.getView(R.id.item_vip).setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
