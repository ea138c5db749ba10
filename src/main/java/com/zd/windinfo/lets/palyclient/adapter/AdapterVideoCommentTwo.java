/*
 * Binds second-level replies under a video comment: badge, avatar, nickname, text, time, formatted
 * like count and a like checkbox. The checkbox and avatar are registered as clickable children, so
 * like toggles and profile taps go to the adapter's item-child click listener set by the owning
 * screen.
 */
package com.zd.windinfo.lets.palyclient.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.bean.CommentSonBean;
import com.zd.windinfo.lets.palyclient.utils.CommentUtils;
import com.zd.windinfo.lets.palyclient.utils.GlideUtils;

/**
 * Describe:视频评论二级列表
 */
public class AdapterVideoCommentTwo extends BaseQuickAdapter<CommentSonBean, BaseViewHolder> {


    public AdapterVideoCommentTwo(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentSonBean item) {
        if (item != null) {
            // Level "0" hides the VIP icon but keeps its space, and any other value shows it. The
            // level is compared directly here, so it must be non-null.
            if (item.getLevel().equals("0")) {
                helper.getView(R.id.vip_ic).setVisibility(View.INVISIBLE);
            } else {
                helper.getView(R.id.vip_ic).setVisibility(View.VISIBLE);
            }
            GlideUtils.glideNetHeard(item.getAvatar(), (ImageView) helper.getView(R.id.item_avatar_one));
            helper.setText(R.id.item_nick_one, item.getNickName());
            helper.setText(R.id.item_content_one, item.getContent());
            helper.setText(R.id.item_time, item.getCreateTime());
            // The raw like count goes through CommentUtils.formatCount before display.
            helper.setText(R.id.item_comment_num, CommentUtils.formatCount(item.getLikeCount()));
            CheckBox checkBox = (CheckBox) helper.getView(R.id.item_check_one);
            helper.addOnClickListener(R.id.item_check_one);
            helper.addOnClickListener(R.id.item_avatar_one);
            // Set on every bind because checkboxes are reused. The checked state mirrors the
            // reply's like flag, and the click itself is reported through the child click listener
            // registered above.
            if (item.isLike()) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
        }
    }
}
