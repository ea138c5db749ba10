/*
 * Binds each received-comment entry to one list row: time, comment text, nickname, avatar and VIP
 * badge come from the item, and a fixed caption is chosen by the entry's type. The adapter is
 * built with a row layout id, and the list library calls convert for each row it shows, reusing
 * row views as the list scrolls.
 */
package com.zd.windinfo.lets.palyclient.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.bean.MessageCommentList;
import com.zd.windinfo.lets.palyclient.utils.GlideUtils;

/**
 * Describe: 收到的评论列表
 */
public class AdapterReceiveComment extends BaseQuickAdapter<MessageCommentList, BaseViewHolder> {


    public AdapterReceiveComment(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageCommentList item) {
        if (item != null) {
            helper.setText(R.id.item_time, item.getCreateTime());
            helper.setText(R.id.item_comment_content, item.getContent());
            helper.setText(R.id.item_nick, item.getNickName());
            GlideUtils.glideNetHeard(item.getAvatar(), (ImageView) helper.getView(R.id.item_avatar));
            // Level "0" hides the badge with INVISIBLE so the row keeps its layout; any other
            // non-empty level shows it. An empty or null level leaves the badge as the reused row
            // last had it.
            if (!TextUtils.isEmpty(item.getLevel())) {
                if (item.getLevel().equals("0")) {
                    helper.getView(R.id.item_vip).setVisibility(View.INVISIBLE);
                } else {
                    helper.getView(R.id.item_vip).setVisibility(View.VISIBLE);
                }
            }
            // The type string picks the caption: "video" gives "commented on your video",
            // "moodAndVoice" gives "commented on your mood-and-voice post", and every other value
            // falls back to a plain "commented on you".
            if (item.getType().equals("video")) {
                helper.setText(R.id.item_content, "评论了你的视频");
            } else if (item.getType().equals("moodAndVoice")) {
                helper.setText(R.id.item_content, "评论了你的心声");
            } else {
                helper.setText(R.id.item_content, "评论了你");
            }

        }
    }
}
