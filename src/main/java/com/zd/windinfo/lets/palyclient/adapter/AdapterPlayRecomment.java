/*
 * Binds each VoiceListBean row of a post feed. A row whose bean carries an express ad view shows
 * only that ad. Any other row shows the author, text, topic, counters, a follow toggle, a picture
 * grid and a grid of gift givers. The follow toggle updates its own label at once, then posts a
 * follow or unfollow request and shows the server's msg as a toast. Like, gift, comment, share and
 * avatar taps are only registered as child clicks for the host to handle, for example through the
 * public setLike and cancelLike. Every bind builds fresh nested adapters, and the gift grid is
 * filled later by a network reply.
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

public class AdapterPlayRecomment extends BaseQuickAdapter<VoiceListBean, BaseViewHolder> {
    public AdapterPlayRecomment(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, VoiceListBean item) {
        if (item != null) {
            // fragmentAd is emptied on every bind, so a recycled holder never keeps the ad view of
            // the item it showed before.
            FrameLayout fragmentAd = helper.getView(R.id.fragmentAd);
            FrameLayout roots = helper.getView(R.id.roots);
            fragmentAd.removeAllViews();
            if (item.getTtAdView() != null) {
                // Hides the first child of roots while an ad row is bound; a recycled holder that
                // later binds a post shows it again.
                roots.getChildAt(0).setVisibility(View.GONE);
                fragmentAd.setVisibility(View.VISIBLE);
                View adView = item.getTtAdView().getExpressAdView();
                // An Android view can have only one parent, and addView throws
                // IllegalStateException if the ad view is still attached to another holder's
                // container, so it is detached first.
                if (adView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                fragmentAd.addView(adView);
            } else {
                roots.getChildAt(0).setVisibility(View.VISIBLE);
                fragmentAd.setVisibility(View.INVISIBLE);
                // Only a level of exactly "0" hides the VIP badge; every other level string shows
                // it.
                if (item.getLevel().equals("0")) {
                    helper.getView(R.id.item_vip_ic).setVisibility(View.INVISIBLE);
                } else {
                    helper.getView(R.id.item_vip_ic).setVisibility(View.VISIBLE);
                }
                helper.setText(R.id.item_nick, item.getNickName());
                helper.setText(R.id.item_time, item.getCreateTime());
                helper.setText(R.id.item_content, item.getIntro());
                // A null or empty topic hides both the tv2 label and the topic text; otherwise
                // both are shown and the topic is written.
                if (TextUtils.isEmpty(item.getTopic())) {
                    helper.getView(R.id.tv2).setVisibility(View.GONE);
                    helper.getView(R.id.item_theme).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.tv2).setVisibility(View.VISIBLE);
                    helper.getView(R.id.item_theme).setVisibility(View.VISIBLE);
                    helper.setText(R.id.item_theme, item.getTopic());
                }
                GlideUtils.glideNetHeard(item.getAvatar(), (ImageView) helper.getView(R.id.item_avatar));
                helper.setText(R.id.item_allow_num, CommentUtils.formatCount(item.getLikeCount()));
                helper.setText(R.id.item_comment_num, CommentUtils.formatCount(item.getCommentCount()));
                helper.setText(R.id.item_share_num, CommentUtils.formatCount(item.getShareCount()));
                TextView mCheckTv = helper.getView(R.id.item_attention_check);
                // Users are compared by id, so the follow button is hidden (INVISIBLE, keeping its
                // space) on the viewer's own posts.
                if (CommentUtils.getUserIds() == item.getUserId()) {
                    mCheckTv.setVisibility(View.INVISIBLE);
                } else {
                    mCheckTv.setVisibility(View.VISIBLE);
                }
                // The bean's isFocus only sets the starting label. After that the click handler
                // decides from the label text, and a tap never changes the bean, so rebinding the
                // same bean restores the bean's value.
                if (item.isFocus()) {
                    mCheckTv.setText("已关注");
                    mCheckTv.setBackgroundResource(R.drawable.check_atten_select_un);
                } else {
                    mCheckTv.setText("+关注");
                    mCheckTv.setBackgroundResource(R.drawable.check_atten_select);
                }
                // Taps do nothing unless the user is logged in. The label flips before the request
                // is sent, and onFailure does nothing, so a failed request leaves the flipped
                // label in place.
                mCheckTv.setOnClickListener(v -> {
                    if (CommentUtils.isLogin()) {
                        if (mCheckTv.getText().toString().equals("+关注")) {
                            mCheckTv.setText("已关注");
                            mCheckTv.setBackgroundResource(R.drawable.check_atten_select_un);
                            // The post author is passed first and the viewer second; addfousUser
                            // and cancelfousUser then call buildFous(viewer, author).
                            addfousUser(item.getUserId(), CommentUtils.getUserIds());
                        } else {
                            mCheckTv.setText("+关注");
                            mCheckTv.setBackgroundResource(R.drawable.check_atten_select);
                            cancelfousUser(item.getUserId(), CommentUtils.getUserIds());
                        }
                        // The refresh callback runs as soon as the request is sent, not when its
                        // reply arrives.
                        if (null != onRefreshListener)
                            onRefreshListener.onRefresh();
                    }
                });
                ImageView mAllowImg = helper.getView(R.id.item_check_allow);
                if (item.isLike()) {
                    mAllowImg.setBackgroundResource(R.drawable.add_video_love);
                } else {
                    mAllowImg.setBackgroundResource(R.drawable.list_unselect_love);
                }
                AppLog.e("是否已经点赞  " + item.isLike());
                // convert only registers these child views; the host's child-click listener
                // decides what a tap on the like, gift, comment, share or avatar view does.
                helper.addOnClickListener(R.id.item_check_allow);
                helper.addOnClickListener(R.id.item_gift_img);
                helper.addOnClickListener(R.id.item_comment_num);
                helper.addOnClickListener(R.id.item_share_num);
                helper.addOnClickListener(R.id.item_avatar);
                // When the picture string is empty, setSonAdapter clears the grid's adapter and
                // returns early.
                setSonAdapter(helper.getView(R.id.item_recyclerView), item.getPicture(), item.getId());
                // The gift grid gets a new adapter and a new request on every bind, even when the
                // same item is bound again.
                setGiftAdapter(helper.getView(R.id.item_gift_recyc), item.getId());
            }
        }
    }

    /**
     * Builds a new three-column gift-giver grid, then posts an AVATARLIST request for the post id
     * with "1". A reply that arrives after the holder has been rebound fills an adapter the
     * RecyclerView no longer shows, because each bind installs its own.
     */
    private void setGiftAdapter(RecyclerView recyclerView, int voiceID) {
        AdapterSendGiftUser adapter = new AdapterSendGiftUser(R.layout.adapter_send_gift_item);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.setAdapter(adapter);
        // A tapped cell hands its SendGiftBean to listener; with no listener set, the tap is
        // ignored.
        adapter.setOnItemClickListener((adp, view, position) -> {
            SendGiftBean avatar = (SendGiftBean) adp.getData().get(position);
            if (listener != null) {
                listener.onClickSendGiftPeople(avatar);
            }
        });
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.AVATARLIST), UrlParams.buildGiftSend(voiceID, "1"), new ResultListener() {
            @Override
            public void onSucess(Call call, String s) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(s);
                List<SendGiftBean> datas = new ArrayList<>();
                if (jsonObject.optInt("code") == 0) {
                    JSONArray jsonArray = jsonObject.optJSONArray("data");
                    // An array whose text form is "[]" is skipped; for any other array, each
                    // element is parsed into a SendGiftBean.
                    if (!jsonArray.toString().equals("[]")) {
                        int size = jsonArray.length();
                        for (int i = 0; i < size; i++) {
                            SendGiftBean bean = JsonUtils.parse(jsonArray.optJSONObject(i).toString(), SendGiftBean.class);
                            datas.add(bean);
                        }
                    }
                }
                // This runs on every reply that arrives, so a non-zero code gives an empty list
                // and an empty grid.
                adapter.setNewData(datas);
            }

            @Override
            public void onFailure(Call call) {
            }
        });
    }

    /**
     * picture holds comma-separated image URLs, and each piece is trimmed. For example, "a.jpg,
     * b.jpg" gives ["a.jpg", "b.jpg"]. String.split drops trailing empty pieces, so "a.jpg," gives
     * one entry.
     */
    private void setSonAdapter(RecyclerView recyclerView, String imgs, int voideID) {
        if (TextUtils.isEmpty(imgs)) {
            recyclerView.setAdapter(null);
            return;
        }
        String[] arr = imgs.split(",");
        List<String> list = new ArrayList<>();
        for (String item : arr) {
            list.add(item.trim());
        }
        AdapterHeartFeltSonPic adapterHeartFeltSonPic = new AdapterHeartFeltSonPic(R.layout.adapter_heart_feltson_pictwo);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.setAdapter(adapterHeartFeltSonPic);
        adapterHeartFeltSonPic.setNewData(list);
        adapterHeartFeltSonPic.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("pos", position);
            // The cast holds because list was created as an ArrayList. ShowPicActivity receives
            // the tapped index under "pos" and the whole list under "picList".
            bundle.putStringArrayList("picList", (ArrayList<String>) list);
            // mContext is cast to Activity, so the adapter must be created with an Activity
            // context.
            MyActivityUtil.jumpActivity((Activity) mContext, ShowPicActivity.class, bundle);

        });
    }

    /**
     * Receives the SendGiftBean of a tapped gift-giver cell; null means those taps have no effect.
     */
    onClickSonListener listener;

    public interface onClickSonListener {
        void onClickSendGiftPeople(SendGiftBean avatar);
    }

    public void setOnClickSonListener(onClickSonListener listener) {
        this.listener = listener;
    }

    /**
     * id is the post author and voideID the viewer; they are sent in the order (viewer, author).
     */
    private void addfousUser(int id, int voideID) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.FOCUSUSER), UrlParams.buildFous(voideID, id), new ResultListener() {
            @Override
            public void onSucess(Call call, String s) {
                com.zd.cn.basezdlib.utils.AppLog.e("关注用户  " + s);
                MyToastUtils.showCenter(JsonUtils.pareJsonObject(s).optString("msg"));
            }

            @Override
            public void onFailure(Call call) {
            }
        });
    }

    /**
     * Same argument order as addfousUser, sent to FOCUSECANCEL. Only the reply's msg is used, as a
     * toast.
     */
    public void cancelfousUser(int id, int voideID) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.FOCUSECANCEL), UrlParams.buildFous(voideID, id), new ResultListener() {
            @Override
            public void onSucess(Call call, String s) {
                com.zd.cn.basezdlib.utils.AppLog.e("取消关注用户 " + s);
                MyToastUtils.showCenter(JsonUtils.pareJsonObject(s).optString("msg"));
            }

            @Override
            public void onFailure(Call call) {
            }
        });
    }

    /**
     * Sends the current user's id with the given ids; the reply is only logged and no row is
     * redrawn.
     */
    public void setLike(int videoID, int userID) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USERLIKE), UrlParams.buildLike(CommentUtils.getUserIds(), videoID, userID), new ResultListener() {
            @Override
            public void onSucess(Call call, String s) {
                com.zd.cn.basezdlib.utils.AppLog.e("点赞 " + s);
            }

            @Override
            public void onFailure(Call call) {
            }
        });
    }

    /**
     * Unlike setLike, this sends only the two given ids and not the current user's id.
     */
    public void cancelLike(int videoID, int userID) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.CANCELUSERZAN), UrlParams.buildCancelVideoLike(videoID, userID), new ResultListener() {
            @Override
            public void onSucess(Call call, String s) {
                com.zd.cn.basezdlib.utils.AppLog.e("取消点赞 " + s);
            }

            @Override
            public void onFailure(Call call) {
            }
        });
    }

    /**
     * Called after each logged-in follow toggle; null means no callback.
     */
    onRefreshListener onRefreshListener;

    public void setOnRefreshListener(AdapterPlayRecomment.onRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    public interface onRefreshListener {
        void onRefresh();
    }
}
