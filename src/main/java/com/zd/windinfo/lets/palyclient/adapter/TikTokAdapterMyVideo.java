/*
 * Binds a list of short-video entries to ViewPager pages, each page an item_tiktok_view layout
 * whose widgets are cached in a ViewHolder stored as the view's tag. instantiateItem takes a
 * pooled view or inflates one, fills avatar, counts, nickname and styled topic text, starts the
 * comment-count and follow-status requests, wires click handlers and queues the video URL with
 * PreloadManager. destroyItem removes that preload task and returns the view to the pool. Most
 * user actions go to the host's onClickVideoListener, but following is posted here. Fields pos and
 * allowImge remember the last bound page so setUpDataAllowUser can re-check its follow state.
 */
package com.zd.windinfo.lets.palyclient.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zd.cn.basezdlib.utils.AppLog;
import com.zd.cn.basezdlib.utils.JsonUtils;
import com.zd.cn.basezdlib.utils.http.OkHttp3Utils;
import com.zd.cn.basezdlib.utils.http.ResultListener;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.bean.HomeVideoListBean;
import com.zd.windinfo.lets.palyclient.cache.PreloadManager;
import com.zd.windinfo.lets.palyclient.utils.CommentUtils;
import com.zd.windinfo.lets.palyclient.utils.GlideUtils;
import com.zd.windinfo.lets.palyclient.utils.MyToastUtils;
import com.zd.windinfo.lets.palyclient.utils.UrlParams;
import com.zd.windinfo.lets.palyclient.utils.UrlUtils;
import com.zd.windinfo.lets.palyclient.widget.TikTokPlayView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class TikTokAdapterMyVideo extends PagerAdapter {
    private List<HomeVideoListBean> dataList;
    private onClickVideoListener listener;
    /**
     * Detached page views kept for reuse: destroyItem appends and instantiateItem takes from the
     * front, so a reused view already carries its ViewHolder tag.
     */
    private List<View> mViewPool = new ArrayList<>();
    /**
     * Follow button of the page last bound in instantiateItem, or of the page whose avatar was
     * last tapped; setUpDataAllowUser refreshes this button.
     */
    private ImageView allowImge;
    /**
     * Position most recently passed to instantiateItem, read by setUpDataAllowUser to pick whose
     * follow state to re-check.
     */
    private int pos;
    private AdapterSendGiftUser adapterSendGiftUser;

    public TikTokAdapterMyVideo(List<HomeVideoListBean> dataList) {
        this.dataList = dataList;
        // A single gift-user adapter is created here and attached to the RecyclerView of every
        // page.
        adapterSendGiftUser = new AdapterSendGiftUser(R.layout.adapter_send_gift_item);
    }

    public void setNewData(List<HomeVideoListBean> dataList) {
        // Keeps the caller's list reference; pages already built keep the URL stored in their
        // holder, which destroyItem uses.
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page View itself as the key, so an identity check is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        AppLog.e("视频-instantiateItem---" + position);
        pos = position;
        Context context = container.getContext();
        View itemView = null;
        // Reuse a pooled view first; inflation happens only when the pool is empty.
        if (mViewPool.size() > 0) {
            itemView = mViewPool.get(0);
            mViewPool.remove(0);
        }
        ViewHolder viewHolder;
        if (itemView == null) {
            itemView = LayoutInflater.from(context)
                    .inflate(R.layout.item_tiktok_view, container, false);
            viewHolder = new ViewHolder(itemView);
        } else {
            // Reused views were tagged by the ViewHolder constructor, so the holder comes back
            // without new view lookups.
            viewHolder = (ViewHolder) itemView.getTag();
        }
        HomeVideoListBean model = dataList.get(position);
        GlideUtils.glideNetWorkPic(model.getAvatar(), viewHolder.videoCover);
        GlideUtils.glideNetHeard(model.getAvatar(), viewHolder.avatar);
        viewHolder.loveNum.setText(CommentUtils.formatCount(model.getLikeCount()));
        viewHolder.videoComment.setText(CommentUtils.formatCount(model.getCommentCount()));
        viewHolder.videoShare.setText(CommentUtils.formatCount(model.getShareCount()));
        viewHolder.videoNickName.setText("@" + model.getNickName());

        String text = model.getTopic() + " " + model.getIntro();
        SpannableString styledText = new SpannableString(text);
        // Only the topic part is enlarged: topic "ab" and intro "cd" give "ab cd" with the 1.1x
        // span over indices 0 to 2.
        styledText.setSpan(new RelativeSizeSpan(1.1f), 0, (model.getTopic()).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        viewHolder.tvTheme.setText(styledText);

        // The count set from the model above may be replaced later, when the server reply arrives.
        upDataCommentCount(model.getId(), viewHolder.videoComment);
        // Hides the follow button on the viewer's own videos; checkselfAllow then hides it for
        // everyone until the server says the author is not followed.
        if (model.getUserId() == CommentUtils.getUserIds()) {
            viewHolder.allowUser.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.allowUser.setVisibility(View.VISIBLE);
        }
        checkselfAllow(viewHolder.allowUser, model.getUserId());
        allowImge = viewHolder.allowUser;
        setOnClick(viewHolder, model);

        // A new layout manager is set on every bind, including for reused views.
        viewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        viewHolder.recyclerView.setAdapter(adapterSendGiftUser);
        // Queues the video for preloading under its URL and page position; destroyItem removes it
        // by the same URL.
        PreloadManager.getInstance(context)
                .addPreloadTask(model.getVideo(), position);
        AppLog.e("视频预加载 " + model.getVideo());
        // Stored so destroyItem can find the URL without reading the data list.
        viewHolder.mPosition = position;
        viewHolder.mVideoUrl = model.getVideo();
        // PagerAdapter requires the page to be added to the container before it is returned.
        container.addView(itemView);
        return itemView;
    }

    /**
     * 请求接口，评论
     * @param id
     * @param videoComment
     */
    private void upDataCommentCount(int id, final TextView videoComment) {
        // Asks the server for comments on this video with argument "0"; when code is 0 and total
        // is above 0 the label becomes the raw total, e.g. 37 shows "37" without formatCount,
        // otherwise the label stays as set. Failures are ignored.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.COMMENTLISTMAIN)
                , UrlParams.buildCommentList(CommentUtils.getUserIds(), id, "0"), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String response) {
                        com.zd.windinfo.lets.palyclient.utils.AppLog.e("主评论 " + response);
                        JSONObject object = JsonUtils.pareJsonObject(response);
                        if (object.optInt("code") == 0) {
                            int total = object.optInt("total");
                            if (total > 0) {
                                videoComment.setText(total + "");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call call) {

                    }
                });
    }

    /**
     * 检测用户关注状态
     *
     * @param allowUser
     * @param followerId
     */
    private void checkselfAllow(final ImageView allowUser, int followerId) {
        // Hidden before the request so a reused view never shows a stale follow button.
        allowUser.setVisibility(View.INVISIBLE);
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.CHECKSELFUSER)
                , UrlParams.buildCheckSelf(CommentUtils.getUserIds(), followerId), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String response) {
                        com.zd.windinfo.lets.palyclient.utils.AppLog.e("查询是否关注某用户 " + response);
                        JSONObject object = JsonUtils.pareJsonObject(response);
                        if (object.optInt("code") == 0) {
                            String s = object.toString();
                            // The check runs on the whole serialized reply, so any occurrence of
                            // "data" in it, as key or value, counts as already following and keeps
                            // the button hidden.
                            if (!s.contains("data")) {
                                allowUser.setVisibility(View.VISIBLE);
                            } else {
                                allowUser.setVisibility(View.INVISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call call) {

                    }
                });
    }

    /**
     * Called on every bind, so handlers on a reused view are replaced with ones capturing the new
     * model and holder.
     */
    private void setOnClick(ViewHolder holder, HomeVideoListBean model) {
        holder.videoShare.setOnClickListener(v -> {
            if (listener != null) listener.onshare(model);
        });
        holder.avatar.setOnClickListener(v -> {
            if (listener != null) {
                // Remembered before the callback so a later setUpDataAllowUser re-checks this
                // page's button.
                allowImge = holder.allowUser;
                listener.onClickAvatar(model.getUserId());
            }
            AppLog.e("当前用户ID " + model.getUserId());
        });
        // Follow requests are posted here with the author id first and the viewer id second, not
        // sent through the listener.
        holder.allowUser.setOnClickListener(v ->
                addfousUser(model.getUserId(), CommentUtils.getUserIds(), holder.allowUser));
        holder.videoComment.setOnClickListener(v -> {
            if (listener != null) listener.onAddComment(model.getId());
        });

        AppLog.e("是否收藏视频视频 " + model.isLike());
        // The heart drawable reflects the model's like flag as it stands at bind time.
        if (model.isLike()) {
            holder.loveClickImg.setBackgroundResource(R.drawable.add_video_love);
        } else {
            holder.loveClickImg.setBackgroundResource(R.drawable.add_video_love_un);
        }

        holder.loveClickImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the model flag locally and notifies the listener; the model's like count
                // is never changed here.
                if (model.isLike()) {
                    model.setLike(false);
                    holder.loveNum.setText(CommentUtils.formatCount(model.getLikeCount()));
                    if (listener != null) listener.onCancelLove(model.getId());
                    holder.loveClickImg.setBackgroundResource(R.drawable.add_video_love_un);
                } else {
                    model.setLike(true);
                    // Shows one more than the stored count while liked; cancelling shows the
                    // stored count again.
                    holder.loveNum.setText(CommentUtils.formatCount(model.getLikeCount() + 1));
                    holder.loveClickImg.setBackgroundResource(R.drawable.add_video_love);
                    if (listener != null) listener.onLove(model.getId());
                }
            }
        });
        // Passes the author id and the video id to the host.
        holder.sendGiftImg.setOnClickListener(v -> {//送礼物
            if (listener != null) listener.onSendGift(model.getUserId(), model.getId());
        });

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the View returned by instantiateItem.
        View itemView = (View) object;
        container.removeView(itemView);
        // The URL recorded when the page was bound is used, so a replaced list does not matter.
        ViewHolder holder = (ViewHolder) itemView.getTag();
        // Uses the URL saved in the holder at bind time.
        PreloadManager.getInstance(container.getContext())
                .removePreloadTask(holder.mVideoUrl);
        //放回缓存池以便复用
        mViewPool.add(itemView);
    }

    /**
     * 重新检测当前页用户的关注状态
     */
    public void setUpDataAllowUser() {
        // dataList must not be null; an empty list skips the check, otherwise the user at pos is
        // re-queried against allowImge.
        if (dataList.size() != 0)
            checkselfAllow(allowImge, dataList.get(pos).getUserId());
    }

    public void setOnVideoListener(onClickVideoListener listener) {
        this.listener = listener;
    }

    /**
     * Host callbacks for page actions; setOnClick invokes a callback only when a listener has been
     * set.
     */
    public interface onClickVideoListener {
        void onshare(HomeVideoListBean video);

        void onClickAvatar(int userId);

        void onCancelLove(int videoId);

        void onLove(int videoId);

        void onSendGift(int userId, int postId);

        void onAllowUser(int userId);

        void onAddComment(int videoId);

    }

    /**
     * Posts a follow request for userId by userId2, then updates the given button.
     */
    public void addfousUser(int userId, int userId2, final ImageView allowUser) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.FOCUSUSER)
                , UrlParams.buildFous(userId, userId2), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String response) {
                        AppLog.e("关注用户视频 " + response);
                        // Any successful reply hides the button and shows the reply's msg field as
                        // a centered toast, whatever its code.
                        allowUser.setVisibility(View.INVISIBLE);
                        MyToastUtils.showCenter(JsonUtils.pareJsonObject(response).optString("msg"));
                    }

                    @Override
                    public void onFailure(Call call) {
                    }
                });
    }


    /**
     * Caches a page's widgets; most are looked up inside the TikTokPlayView, and mPosition and
     * mVideoUrl record what was bound.
     */
    public static class ViewHolder {
        public TikTokPlayView tokPlayView;
        public FrameLayout frameLayout;
        RecyclerView recyclerView;
        public int mPosition;
        String mVideoUrl;
        ImageView videoCover;
        RoundedImageView avatar;
        TextView videoComment;
        TextView videoShare;
        ImageView loveClickImg, allowUser, sendGiftImg;
        TextView videoNickName, tvTheme;
        TextView loveNum;

        private ViewHolder(View view) {
            // Tagging here is what lets instantiateItem recover the holder from a pooled view.
            view.setTag(this);
            tokPlayView = view.findViewById(R.id.tiktokView);
            frameLayout = view.findViewById(R.id.fragment);
            recyclerView = tokPlayView.findViewById(R.id.recyc);
            avatar = tokPlayView.findViewById(R.id.video_avatar);
            videoCover = tokPlayView.findViewById(R.id.iv_thumb);
            loveNum = tokPlayView.findViewById(R.id.video_love_num);
            loveClickImg = tokPlayView.findViewById(R.id.video_love);
            allowUser = tokPlayView.findViewById(R.id.video_allow_user);
            videoComment = tokPlayView.findViewById(R.id.video_comment);
            videoShare = tokPlayView.findViewById(R.id.video_share);
            sendGiftImg = tokPlayView.findViewById(R.id.video_gift_img);
            videoNickName = tokPlayView.findViewById(R.id.video_nick_name);
            tvTheme = tokPlayView.findViewById(R.id.tv_theme);
        }

    }
}
