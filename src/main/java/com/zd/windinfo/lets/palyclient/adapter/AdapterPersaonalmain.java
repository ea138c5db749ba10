/*
 * Binds post entries to rows of a personal page list: text, topic, counts, like state and a
 * picture grid. convert writes the text fields, shows or hides the VIP badge and topic, and
 * formats the three counts with CommentUtils.formatCount. It also picks the like icon from isLike
 * and registers the like, comment and share views for the adapter's child-click callback.
 * setSonAdapter then builds a three-column grid from the comma-separated picture string, and a tap
 * on a picture opens ShowPicActivity at that index.
 */
package com.zd.windinfo.lets.palyclient.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zd.cn.basezdlib.utils.MyActivityUtil;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.bean.VoiceListBean;
import com.zd.windinfo.lets.palyclient.ui.ShowPicActivity;
import com.zd.windinfo.lets.palyclient.utils.CommentUtils;
import com.zd.windinfo.lets.palyclient.utils.GlideUtils;

import java.util.ArrayList;

public class AdapterPersaonalmain extends BaseQuickAdapter<VoiceListBean, BaseViewHolder> {
    public AdapterPersaonalmain(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, VoiceListBean bean) {
        if (bean != null) {
            helper.setText(R.id.item_nick, bean.getNickName());
            helper.setText(R.id.item_time, bean.getCreateTime());
            helper.setText(R.id.item_content, bean.getIntro());


            // Level "0" makes the badge INVISIBLE, so the name line keeps its width; any other
            // level shows it.
            if (bean.getLevel().equals("0")) {
                helper.getView(R.id.item_vip_ic).setVisibility(View.INVISIBLE);
            } else {
                helper.getView(R.id.item_vip_ic).setVisibility(View.VISIBLE);
            }

            // The tv label and the topic text are hidden together with GONE, so a post without a
            // topic takes no space for it.
            if (TextUtils.isEmpty(bean.getTopic())) {
                helper.getView(R.id.tv).setVisibility(View.GONE);
                helper.getView(R.id.item_theme).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.tv).setVisibility(View.VISIBLE);
                helper.getView(R.id.item_theme).setVisibility(View.VISIBLE);
                helper.setText(R.id.item_theme, bean.getTopic());
            }

            GlideUtils.glideNetHeard(bean.getAvatar(), helper.getView(R.id.item_avatar));
            helper.setText(R.id.item_allow_num, CommentUtils.formatCount(bean.getLikeCount()));
            helper.setText(R.id.item_comment_num, CommentUtils.formatCount(bean.getCommentCount()));

            helper.setText(R.id.item_share_num, CommentUtils.formatCount(bean.getShareCount()));

            ImageView imLove = (ImageView) helper.getView(R.id.item_check_allow);
            // The icon is set on both branches, so a recycled row never keeps the previous post's
            // like state.
            if (bean.isLike()) {
                imLove.setBackgroundResource(R.drawable.add_video_love);
            } else {
                imLove.setBackgroundResource(R.drawable.list_unselect_love);
            }


            // Taps on these views go to the child-click listener the owner sets on this adapter;
            // convert itself does no work for them.
            helper.addOnClickListener(R.id.item_check_allow);
            helper.addOnClickListener(R.id.item_check_allow);
            helper.addOnClickListener(R.id.item_comment_num);
            helper.addOnClickListener(R.id.item_share_num);
            //回复的九宫格图片布局
            RecyclerView recyclerView = helper.getView(R.id.item_recyclerView);
            // When the post has no pictures, setSonAdapter clears the grid and returns early.
            setSonAdapter(recyclerView, bean.getPicture());
        }
    }

    /**
     * Clearing the adapter on an empty string stops a recycled row from showing the previous
     * post's pictures.
     */
    private void setSonAdapter(RecyclerView son_recyclerView, String pics) {
        if (TextUtils.isEmpty(pics)) {
            son_recyclerView.setAdapter(null);
            return;
        }
        // For example "a.jpg, b.jpg" splits into two pieces, and trimming yields "a.jpg" and
        // "b.jpg"; a trailing comma adds no empty item because split drops trailing empty strings.
        String[] pic = pics.split(",");
        ArrayList<String> picList = new ArrayList<>();
        for (int i = 0; i < pic.length; i++) {
            picList.add(pic[i].trim());
        }
        // A new picture adapter and grid manager are created on every bind, one pair per row.
        AdapterHeartFeltSonPic pic_adatper = new AdapterHeartFeltSonPic(R.layout.adapter_heart_feltson_pictwo);
        son_recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        son_recyclerView.setAdapter(pic_adatper);
        pic_adatper.setNewData(picList);
        pic_adatper.setOnItemClickListener((adapter, view, position) -> {
            Bundle bu = new Bundle();
            bu.putInt("pos", position);
            bu.putStringArrayList("picList", picList);
            // The cast requires the adapter's context to be an Activity; the viewer gets the
            // tapped index under "pos" and the whole list under "picList".
            MyActivityUtil.jumpActivity((Activity) mContext, ShowPicActivity.class, bu);
        });

    }

    onClickSonListener listener;

    public interface onClickSonListener {
        void onClickSendGiftPeople();
    }

    public void setOnClickSonListener(onClickSonListener listener) {
        this.listener = listener;
    }
}
