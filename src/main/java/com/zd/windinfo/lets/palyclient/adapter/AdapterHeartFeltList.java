/*
 * Shows a feed of mood/voice posts in a RecyclerView, one row per VoiceListBean: author, time,
 * text, optional topic, counters, like state, a picture grid and a grid of gift senders. convert
 * fills the row and calls setSonAdapter for pictures and setGiftAdapter, which posts a request and
 * fills the gift grid when the reply arrives. Taps on the row's controls go through the adapter's
 * child-click mechanism. A tapped gift sender goes to the onClickSonListener set by the host, and
 * a tapped picture opens ShowPicActivity with the whole picture list.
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
import com.zd.cn.basezdlib.utils.JsonUtils;
import com.zd.cn.basezdlib.utils.MyActivityUtil;
import com.zd.cn.basezdlib.utils.http.OkHttp3Utils;
import com.zd.cn.basezdlib.utils.http.ResultListener;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.bean.LoginInfoBean;
import com.zd.windinfo.lets.palyclient.bean.SendGiftBean;
import com.zd.windinfo.lets.palyclient.bean.VoiceListBean;
import com.zd.windinfo.lets.palyclient.ui.ShowPicActivity;
import com.zd.windinfo.lets.palyclient.utils.CommentUtils;
import com.zd.windinfo.lets.palyclient.utils.GlideUtils;
import com.zd.windinfo.lets.palyclient.utils.UrlParams;
import com.zd.windinfo.lets.palyclient.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdapterHeartFeltList extends BaseQuickAdapter<VoiceListBean, BaseViewHolder> {
    /**
     * User parameters read once in the constructor. convert uses this user's level, not the row
     * item's, to show or hide the VIP badge on every row.
     */
    private LoginInfoBean bean;
    /**
     * Receives gift-sender taps from every row's gift grid; it may stay null, and then those taps
     * do nothing.
     */
    onClickSonListener listener;

    public AdapterHeartFeltList(int layoutResId) {
        super(layoutResId);
        // Read only here, so a change to the stored user after the adapter is built does not reach
        // the rows.
        bean = CommentUtils.getUserParams();
    }

    @Override
    protected void convert(final BaseViewHolder viewHolder, final VoiceListBean bean) {
        // A null item leaves the row as the layout or the previous bind left it.
        if (bean != null) {
            // With no stored user the badge's visibility is not touched, so a recycled row keeps
            // its old state.
            if (this.bean != null) {
                // Level "0" hides the badge with INVISIBLE, so it still takes up space and the
                // nickname does not shift.
                if (this.bean.getLevel().equals("0")) {
                    viewHolder.getView(R.id.item_vip_ic).setVisibility(View.INVISIBLE);
                } else {
                    viewHolder.getView(R.id.item_vip_ic).setVisibility(View.VISIBLE);
                }
            }

            viewHolder.setText(R.id.item_nick, bean.getNickName());

            viewHolder.setText(R.id.item_time, bean.getCreateTime());
            viewHolder.setText(R.id.item_content, bean.getIntro());
            // With no topic, both the label view and the topic text are removed from layout with
            // GONE. Otherwise both are made visible again, which a recycled row needs.
            if (TextUtils.isEmpty(bean.getTopic())) {
                viewHolder.getView(R.id.tv).setVisibility(View.GONE);
                viewHolder.getView(R.id.item_theme).setVisibility(View.GONE);
            } else {
                viewHolder.getView(R.id.tv).setVisibility(View.VISIBLE);
                viewHolder.getView(R.id.item_theme).setVisibility(View.VISIBLE);
                viewHolder.setText(R.id.item_theme, bean.getTopic());
            }

            GlideUtils.glideNetHeard(bean.getAvatar(), (ImageView) viewHolder.getView(R.id.item_avatar));
            // Each raw count is shown as the text CommentUtils.formatCount returns for it.
            viewHolder.setText(R.id.item_comment_num, CommentUtils.formatCount(bean.getCommentCount()));
            viewHolder.setText(R.id.item_share_num, CommentUtils.formatCount(bean.getShareCount()));
            viewHolder.setText(R.id.item_allow_num, CommentUtils.formatCount(bean.getLikeCount()));
            ImageView im = viewHolder.getView(R.id.item_check_allow);
            // The like icon is set on every bind because rows are recycled between liked and
            // unliked posts.
            if (bean.isLike()) {
                im.setBackgroundResource(R.drawable.add_video_love);
            } else {
                im.setBackgroundResource(R.drawable.list_unselect_love);
            }

            // These ids are registered on each bind so the host's item-child click listener can
            // tell which control on which row was tapped.
            viewHolder.addOnClickListener(R.id.item_select);
            viewHolder.addOnClickListener(R.id.item_avatar);
            viewHolder.addOnClickListener(R.id.item_gift_img);
            viewHolder.addOnClickListener(R.id.item_check_allow);
            viewHolder.addOnClickListener(R.id.item_comment_num);
            viewHolder.addOnClickListener(R.id.item_share_num);

            RecyclerView recyclerView = viewHolder.getView(R.id.item_recyclerView);
            // When the picture string is empty the picture adapter is removed, so a recycled row
            // shows no pictures from the previous post.
            setSonAdapter(recyclerView, bean.getPicture());

            //打赏记录
            RecyclerView recyclerView_gift = viewHolder.getView(R.id.item_gift_recyc);
            // Sender data is keyed by the post id and loaded from the network each time the row
            // binds.
            setGiftAdapter(recyclerView_gift, bean.getId());
        }
    }

    /**
     * Builds a new three-column gift grid for one post, then fills it from the AVATARLIST endpoint
     * with the parameters built from mid and "1".
     */
    private void setGiftAdapter(RecyclerView recyclerView, int mid) {
        AdapterSendGiftUser user = new AdapterSendGiftUser(R.layout.adapter_send_gift_item);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.setAdapter(user);
        user.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked item comes from the nested adapter's data, which holds SendGiftBean
                // objects only after onSucess has run.
                SendGiftBean bean = (SendGiftBean) adapter.getData().get(position);
                if (listener != null) {
                    listener.onClickSendGiftPeople(bean);
                }
            }
        });
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.AVATARLIST),
                UrlParams.buildGiftSend(mid, "1"), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String str) {
                        JSONObject object = JsonUtils.pareJsonObject(str);
                        List<SendGiftBean> list = new ArrayList<>();
                        // A reply whose code is not 0 leaves the list empty, so setNewData below
                        // clears the grid.
                        if (object.optInt("code") == 0) {
                            JSONArray data = object.optJSONArray("data");
                            // An empty array skips parsing; every other element is parsed into a
                            // SendGiftBean.
                            if (!data.toString().equals("[]")) {
                                int dataLen = data.length();
                                for (int i = 0; i < dataLen; i++) {
                                    SendGiftBean bean = (SendGiftBean) JsonUtils.parse(data.optJSONObject(i).toString(), SendGiftBean.class);
                                    list.add(bean);
                                }
                            }
                        }
                        // Replaces the grid's data in full, so the grid shows only this reply's
                        // senders.
                        user.setNewData(list);
                    }

                    // On failure no data is set, and the newly created grid stays empty.
                    @Override
                    public void onFailure(Call call) {

                    }
                });
    }

    /**
     * Rebuilds the three-column picture grid from a comma-separated string of picture addresses.
     */
    private void setSonAdapter(RecyclerView recyclerView, String bean) {
        if (TextUtils.isEmpty(bean)) {
            recyclerView.setAdapter(null);
            return;
        }
        // For example, "a.jpg, b.jpg" becomes ["a.jpg", "b.jpg"] after trim, so spaces after
        // commas do not reach the image loader.
        String[] items = bean.split(",");
        final ArrayList<String> list = new ArrayList<>();
        for (String s : items) {
            list.add(s.trim());
        }
        AdapterHeartFeltSonPic sonPicture = new AdapterHeartFeltSonPic(R.layout.adapter_heart_feltson_pictwo);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.setAdapter(sonPicture);
        sonPicture.setNewData(list);
        sonPicture.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("pos", position);
                bundle.putStringArrayList("picList", list);
                // The cast requires the adapter's context to be an Activity. The viewer gets the
                // tapped index as "pos" and the full list as "picList".
                MyActivityUtil.jumpActivity((Activity) mContext, ShowPicActivity.class, bundle);
            }
        });
    }

    /**
     * Lets the host react when a gift sender in any row's gift grid is tapped.
     */
    public interface onClickSonListener {
        void onClickSendGiftPeople(SendGiftBean bean);
    }

    public void setOnClickSonListener(onClickSonListener listener) {
        this.listener = listener;
    }
}
