/*
 * Shows "liked you" notifications. Each row has the liker's avatar, nickname, time, VIP badge and
 * a fixed line of text chosen by what was liked.
 */
package com.zd.windinfo.lets.palyclient.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.bean.MessageLikeList;
import com.zd.windinfo.lets.palyclient.utils.GlideUtils;

public class AdapterLikeList extends BaseQuickAdapter<MessageLikeList, BaseViewHolder> {

    public AdapterLikeList(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, MessageLikeList bean) {

        if (bean != null){
            // Level "0" hides the VIP badge with INVISIBLE, so the row keeps its layout; any other
            // level shows it.
            if (bean.getLevel().equals("0")){
                viewHolder.getView(R.id.item_vip).setVisibility(View.INVISIBLE);
            }else {
                viewHolder.getView(R.id.item_vip).setVisibility(View.VISIBLE);
            }
            viewHolder.setText(R.id.item_nick,bean.getNickName());
            ImageView imageView =viewHolder.getView(R.id.item_avatar);
            GlideUtils.glideNetHeard(bean.getAvatar(),imageView);
            viewHolder.setText(R.id.item_time,bean.getCreateTime());
            // Type "video" and "moodAndVioce" each get their own text; every other type gets the
            // comment text.
            if (bean.getType().equals("video")){
                viewHolder.setText(R.id.item_content,"赞了你的视频");
            }else if (bean.getType().equals("moodAndVioce")){
                viewHolder.setText(R.id.item_content,"赞了你的作品");
            }else {
                viewHolder.setText(R.id.item_content,"赞了你的评论");
            }

        }

    }
}
