/*
 * Binds each post row of a topic's post list. It shows the author, text, topic, counters, a follow
 * toggle, a picture grid and a grid of gift givers. It has no ad branch, and its follow toggle
 * needs no login check. The gift grid is filled from a GIFTLIST reply shaped as code, total and
 * rows. Like, gift, comment, share and avatar taps are only registered as child clicks for the
 * host. The gift-giver listener uses AdapterPlayRecomment's listener type, so both adapters accept
 * the same callback.
 */
package com.zd.windinfo.lets.palyclient.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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

public class AdapterPlayThemeList extends BaseQuickAdapter<VoiceListBean, BaseViewHolder> {

    public AdapterPlayThemeList(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, VoiceListBean item) {
        if (item != null) {
            helper.setText(R.id.item_nick, item.getNickName());
            helper.setText(R.id.item_time, item.getCreateTime());
            helper.setText(R.id.item_content, item.getIntro());
            // The topic is written as it is; an empty topic leaves an empty text view instead of
            // hiding it.
            helper.setText(R.id.item_theme, item.getTopic());
            GlideUtils.glideNetHeard(item.getAvatar(), (ImageView) helper.getView(R.id.item_avatar));
            helper.setText(R.id.item_allow_num, CommentUtils.formatCount(item.getLikeCount()));
            helper.setText(R.id.item_comment_num, CommentUtils.formatCount(item.getCommentCount()));
            helper.setText(R.id.item_share_num, CommentUtils.formatCount(item.getShareCount()));
            TextView mCheckTv = helper.getView(R.id.item_attention_check);
            // Users are compared by id, so the follow button is hidden (INVISIBLE) on the viewer's
            // own posts.
            if (CommentUtils.getUserIds() == item.getUserId()) {
                mCheckTv.setVisibility(View.INVISIBLE);
            } else {
                mCheckTv.setVisibility(View.VISIBLE);
            }
            if (item.isFocus()) {
                mCheckTv.setText("已关注");
                mCheckTv.setBackgroundResource(R.drawable.check_atten_select_un);
            } else {
                mCheckTv.setText("+关注");
                // A post that is not followed uses the check_atten background here.
                mCheckTv.setBackgroundResource(R.drawable.check_atten);
            }
            // There is no login check, and the label text, not the bean, picks follow or unfollow.
            // The request is sent before the label flips, and since onFailure does nothing, a
            // failed request leaves the flipped label in place.
            mCheckTv.setOnClickListener(v -> {
                if (mCheckTv.getText().toString().equals("已关注")) {
                    // The viewer is passed first and the author second, and these go straight into
                    // buildFous.
                    cancelfousUser(CommentUtils.getUserIds(), item.getUserId());
                    mCheckTv.setBackgroundResource(R.drawable.check_atten);
                    mCheckTv.setText("+关注");
                } else {
                    addfousUser(CommentUtils.getUserIds(), item.getUserId());
                    mCheckTv.setBackgroundResource(R.drawable.check_atten_select_un);
                    mCheckTv.setText("已关注");
                }
                // The refresh callback runs after every tap, before any reply arrives.
                if (null != onRefreshListener)
                    onRefreshListener.onRefresh();
            });
            ImageView mAllowImg = helper.getView(R.id.item_check_allow);
            if (item.isLike()) {
                mAllowImg.setBackgroundResource(R.drawable.add_video_love);
            } else {
                mAllowImg.setBackgroundResource(R.drawable.list_unselect_love);
            }

            AppLog.e("是否已经点赞  " + item.isLike());
            // convert only registers these child views; the host's child-click listener handles
            // them, for example through setLike or cancelLike.
            helper.addOnClickListener(R.id.item_check_allow);
            helper.addOnClickListener(R.id.item_gift_img);
            helper.addOnClickListener(R.id.item_comment_num);
            helper.addOnClickListener(R.id.item_share_num);
            helper.addOnClickListener(R.id.item_avatar);
            // An empty picture string clears any grid adapter from an earlier bind and returns
            // early.
            setSonAdapter(helper.getView(R.id.item_recyclerView), item.getPicture());
            // A new gift adapter and a new request are made on every bind.
            setGiftAdapter(helper.getView(R.id.item_gift_recyc), item.getId());
        }
    }

    /**
     * Builds a new three-column gift-giver grid and posts a GIFTLIST request for the post id with
     * "1". Each bind installs its own adapter, so a late reply fills an adapter the RecyclerView
     * no longer shows.
     */
    private void setGiftAdapter(RecyclerView recyclerView, int voiceID) {
        AdapterSendGiftUser adapter = new AdapterSendGiftUser(R.layout.adapter_send_gift_item);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adp, view, position) -> {
            SendGiftBean avatar = (SendGiftBean) adp.getData().get(position);
            if (listener != null) {
                listener.onClickSendGiftPeople(avatar);
            }
        });
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.GIFTLIST), UrlParams.buildGiftSend(voiceID, "1"), new ResultListener() {
            @Override
            public void onSucess(Call call, String s) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(s);
                List<SendGiftBean> datas = new ArrayList<>();
                if (jsonObject.optInt("code") == 0) {
                    int total = jsonObject.optInt("total");
                    com.zd.cn.basezdlib.utils.AppLog.e("礼物赠送列表 " + total);
                    // total only decides whether rows is read; the loop runs over the length of
                    // rows. For example, total 3 with two row objects gives two beans.
                    if (total > 0) {
                        JSONArray jsonArray = jsonObject.optJSONArray("rows");
                        int size = jsonArray.length();
                        for (int i = 0; i < size; i++) {
                            SendGiftBean bean = JsonUtils.parse(jsonArray.optJSONObject(i).toString(), SendGiftBean.class);
                            datas.add(bean);
                        }
                    }
                }
                // A non-zero code or a total of 0 or less gives an empty list, which empties the
                // grid.
                adapter.setNewData(datas);
            }

            @Override
            public void onFailure(Call call) {
            }
        });
    }

    /**
     * Same splitting as in AdapterPlayRecomment. A tap opens ShowPicActivity with "pos" and
     * "picList", and mContext must be an Activity for that cast.
     */
    private void setSonAdapter(RecyclerView recyclerView, String imgs) {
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
            // The cast holds because list was created as an ArrayList.
            bundle.putStringArrayList("picList", (ArrayList<String>) list);
            MyActivityUtil.jumpActivity((Activity) mContext, ShowPicActivity.class, bundle);

        });
    }

    /**
     * The field is typed with AdapterPlayRecomment's listener, so a tapped gift-giver cell hands
     * its SendGiftBean to it; null means such taps are ignored.
     */
    AdapterPlayRecomment.onClickSonListener listener;

    public interface onClickSonListener {
        void onClickSendGiftPeople();
    }

    public void setOnClickSonListener(AdapterPlayRecomment.onClickSonListener listener) {
        this.listener = listener;
    }

    /**
     * id is the viewer and voideID the user to follow, sent as buildFous(viewer, user). The
     * reply's msg is shown as a centered toast.
     */
    public void addfousUser(int id, int voideID) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.FOCUSUSER), UrlParams.buildFous(id, voideID), new ResultListener() {
            @Override
            public void onSucess(Call call, String s) {
                com.zd.cn.basezdlib.utils.AppLog.e("关注用户 " + s);
                MyToastUtils.showCenter(JsonUtils.pareJsonObject(s).optString("msg"));
            }

            @Override
            public void onFailure(Call call) {
            }
        });
    }

    /**
     * Same argument order as addfousUser, sent to FOCUSECANCEL.
     */
    public void cancelfousUser(int id, int voideID) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.FOCUSECANCEL), UrlParams.buildFous(id, voideID), new ResultListener() {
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
     * Sends the current user's id with the given ids; the reply is only logged.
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
     * Sends only the two given ids; the reply is only logged and no row is redrawn.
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
     * Called after every follow tap; null means no callback.
     */
    AdapterPlayThemeList.onRefreshListener onRefreshListener;

    public void setonRefreshListener(AdapterPlayThemeList.onRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    public interface onRefreshListener {
        void onRefresh();
    }
}
