/*
 * Binds a feed of posts to rows, where an entry may instead carry an express ad view that takes
 * over the row. For ad entries convert hides the post content and moves the ad view into the
 * fragmentAd container. For posts it fills text, topic, counts and like icon, registers
 * child-click views, builds the picture grid with setSonAdapter and starts a gift-sender request
 * with setGiftAdapter. A tap on a gift sender reaches the onClickSonListener set by the owner. The
 * remaining methods post follow, unfollow, like and unlike requests and only log or toast the
 * response.
 */
package com.zd.windinfo.lets.palyclient.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zd.cn.basezdlib.utils.JsonUtils;
import com.zd.cn.basezdlib.utils.MyActivityUtil;
import com.zd.cn.basezdlib.utils.http.OkHttp3Utils;
import com.zd.cn.basezdlib.utils.http.ResultListener;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.bean.SendGiftBean;
import com.zd.windinfo.lets.palyclient.bean.VoiceListBean;
import com.zd.windinfo.lets.palyclient.ui.ShowPicActivity;
import com.zd.windinfo.lets.palyclient.utils.AppLog;
import com.zd.windinfo.lets.palyclient.utils.CommentUtils;
import com.zd.windinfo.lets.palyclient.utils.GlideUtils;
import com.zd.windinfo.lets.palyclient.utils.MyToastUtils;
import com.zd.windinfo.lets.palyclient.utils.UrlParams;
import com.zd.windinfo.lets.palyclient.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdapterPlayAttention extends BaseQuickAdapter<VoiceListBean, BaseViewHolder> {
    public AdapterPlayAttention(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, VoiceListBean bean) {
        if (bean != null) {
            FrameLayout fragmentAd = helper.getView(R.id.fragmentAd);
            FrameLayout roots = helper.getView(R.id.roots);

            // The ad container is emptied on every bind, ad or not, so a recycled row never keeps
            // an ad from an earlier entry.
            fragmentAd.removeAllViews();

            if (bean.getTtAdView() != null) {
                // Hides the first child of roots while the row shows an ad.
                roots.getChildAt(0).setVisibility(View.GONE);
                fragmentAd.setVisibility(View.VISIBLE);
                View adView = bean.getTtAdView().getExpressAdView();
                // A View can have only one parent and addView throws if it already has one, so the
                // ad view is first detached from wherever an earlier bind placed it.
                if (adView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                fragmentAd.addView(adView);
            } else {
                // Post rows show the content child again and hide the ad container, undoing what
                // an earlier ad bind did to this recycled row.
                roots.getChildAt(0).setVisibility(View.VISIBLE);
                fragmentAd.setVisibility(View.GONE);
                // Level "0" keeps the badge's space but makes it INVISIBLE; any other level shows
                // it.
                if (bean.getLevel().equals("0")) {
                    helper.getView(R.id.item_vip_ic).setVisibility(View.INVISIBLE);
                } else {
                    helper.getView(R.id.item_vip_ic).setVisibility(View.VISIBLE);
                }

                helper.setText(R.id.item_nick, bean.getNickName());
                helper.setText(R.id.item_time, bean.getCreateTime());
                helper.setText(R.id.item_content, bean.getIntro());

                if (TextUtils.isEmpty(bean.getTopic())) {
                    helper.getView(R.id.tv2).setVisibility(View.GONE);
                    helper.getView(R.id.item_theme).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.tv2).setVisibility(View.VISIBLE);
                    helper.getView(R.id.item_theme).setVisibility(View.VISIBLE);
                    helper.setText(R.id.item_theme, bean.getTopic());
                }

                GlideUtils.glideNetHeard(bean.getAvatar(), helper.getView(R.id.item_avatar));
                helper.setText(R.id.item_allow_num, CommentUtils.formatCount(bean.getLikeCount()));
                helper.setText(R.id.item_comment_num, CommentUtils.formatCount(bean.getCommentCount()));
                helper.setText(R.id.item_share_num, CommentUtils.formatCount(bean.getShareCount()));
                // The attention button is made INVISIBLE on every post row, though it is still
                // registered for child clicks below.
                TextView textView = helper.getView(R.id.item_attention_check);
                textView.setVisibility(View.INVISIBLE);

                ImageView imLove = (ImageView) helper.getView(R.id.item_check_allow);
                if (bean.isLike()) {
                    imLove.setBackgroundResource(R.drawable.add_video_love);
                } else {
                    imLove.setBackgroundResource(R.drawable.list_unselect_love);
                }


                helper.addOnClickListener(R.id.item_check_allow);
                helper.addOnClickListener(R.id.item_attention_check);
                helper.addOnClickListener(R.id.item_gift_img);
                helper.addOnClickListener(R.id.item_comment_num);
                helper.addOnClickListener(R.id.item_share_num);
                helper.addOnClickListener(R.id.item_avatar);

                //回复的九宫格图片布局
                RecyclerView recyclerView = helper.getView(R.id.item_recyclerView);
                setSonAdapter(recyclerView, bean.getPicture(), bean.getId());
                //设置底部赠送礼物列表
                RecyclerView recGift = helper.getView(R.id.item_gift_recyc);
                // Runs on every bind, so each time a row is shown a fresh gift adapter is made and
                // a new request is sent for that post id.
                setGiftAdapter(recGift, bean.getId());
            }

        }
    }

    /**
     * The empty adapter is attached at once and filled later, when the AVATARLIST request for post
     * id answers.
     */
    private void setGiftAdapter(RecyclerView recGift, int id) {
        AdapterSendGiftUser adapterSendGiftUser = new AdapterSendGiftUser(R.layout.adapter_send_gift_item);
        recGift.setLayoutManager(new GridLayoutManager(mContext, 3));
        recGift.setAdapter(adapterSendGiftUser);
        adapterSendGiftUser.setOnItemClickListener((adapter, view, position) -> {
            // A tap passes the tapped sender's bean up to the owner; nothing happens if no
            // listener is set.
            SendGiftBean bean = (SendGiftBean) adapter.getData().get(position);
            if (listener != null)
                listener.onClickSendGiftPeople(bean);
        });


        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.AVATARLIST),
                UrlParams.buildGiftSend(id, "1"), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                        List<SendGiftBean> sendGiftBeans = new ArrayList<>();
                        // Only code 0 fills the list; any other code still reaches setNewData with
                        // an empty list, which clears the grid.
                        if (jsonObject.optInt("code") == 0) {
                            JSONArray jsonArray = jsonObject.optJSONArray("data");
                            // An empty data array adds nothing; otherwise each element is turned
                            // back into a string and parsed into a SendGiftBean.
                            if (!jsonArray.toString().equals("[]")) {
                                int len = jsonArray.length();
                                for (int i = 0; i < len; i++) {
                                    sendGiftBeans.add(JsonUtils.parse(jsonArray.optJSONObject(i).toString(), SendGiftBean.class));
                                }
                            }
                        }
                        // Each bind installs its own adapter, so a late response fills only the
                        // adapter it was created with, not a newer one on the same RecyclerView.
                        adapterSendGiftUser.setNewData(sendGiftBeans);
                    }

                    // On failure the attached grid simply stays empty.
                    @Override
                    public void onFailure(Call call) {

                    }
                });

    }

    /**
     * Builds the same three-column picture grid as the personal page adapter, and also logs each
     * raw piece before trimming.
     */
    private void setSonAdapter(RecyclerView son_recyclerView, String pics, int id) {
        if (TextUtils.isEmpty(pics)) {
            son_recyclerView.setAdapter(null);
            return;
        }
        String[] pic = pics.split(",");
        ArrayList<String> picList = new ArrayList<>();
        for (int i = 0; i < pic.length; i++) {
            picList.add(pic[i].trim());
            AppLog.e("图片-- " + pic[i]);
        }
        AdapterHeartFeltSonPic pic_adatper = new AdapterHeartFeltSonPic(R.layout.adapter_heart_feltson_pictwo);
        son_recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        son_recyclerView.setAdapter(pic_adatper);
        pic_adatper.setNewData(picList);
        // The handler keeps this bind's picList, so the viewer opens with the pictures of the post
        // that was tapped.
        pic_adatper.setOnItemClickListener((adapter, view, position) -> {
            Bundle bu = new Bundle();
            bu.putInt("pos", position);
            bu.putStringArrayList("picList", picList);
            MyActivityUtil.jumpActivity((Activity) mContext, ShowPicActivity.class, bu);
        });

    }

    /**
     * Receives gift-sender taps from setGiftAdapter; it may be null.
     */
    onClickSonListener listener;

    public interface onClickSonListener {
        void onClickSendGiftPeople(SendGiftBean bean);
    }

    public void setOnClickSonListener(onClickSonListener listener) {
        this.listener = listener;
    }

    /**
     * 关注用户
     */
    private void addfousUser(int myId, int userId) {
        // Builds the request with buildFous(userId, myId), then toasts the server's msg field on
        // success.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.FOCUSUSER), UrlParams.buildFous(userId, myId), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                com.zd.cn.basezdlib.utils.AppLog.e("关注用户 " + result);
                MyToastUtils.showCenter(JsonUtils.pareJsonObject(result).optString("msg"));
            }

            @Override
            public void onFailure(Call call) {

            }
        });
    }

    /**
     * 取消关注用户
     */
    public void cancelfousUser(int myId, int userId) {
        // Unlike the follow request, the cancel result is only logged and nothing is shown to the
        // user.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.FOCUSECANCEL), UrlParams.buildFous(myId, userId), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                com.zd.cn.basezdlib.utils.AppLog.e("AAAAAA取消关注用户 " + result);
            }

            @Override
            public void onFailure(Call call) {

            }
        });
    }

    /**
     * 点赞
     */
    public void setLike(int videoId, int userId) {
        // The liking user's id comes from CommentUtils.getUserIds() and is sent with videoId and
        // userId; the response is only logged.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USERLIKE),
                UrlParams.buildLike(CommentUtils.getUserIds(), videoId, userId), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        com.zd.cn.basezdlib.utils.AppLog.e("点赞 " + result);
                    }

                    @Override
                    public void onFailure(Call call) {

                    }
                });

    }

    /**
     * 取消点赞
     */
    public void cancelLike(int videoId, int userId) {
        // Sends videoId and userId through buildCancelVideoLike; the response is only logged and a
        // failure does nothing.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.CANCELUSERZAN),
                UrlParams.buildCancelVideoLike(videoId, userId), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        com.zd.cn.basezdlib.utils.AppLog.e("取消点赞 " + result);
                    }

                    @Override
                    public void onFailure(Call call) {

                    }
                });
    }
}
