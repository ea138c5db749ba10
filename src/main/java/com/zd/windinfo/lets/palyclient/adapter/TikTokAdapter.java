/*
 * Binds a vertical swipe list of short videos to pooled page views, one ViewHolder per page view,
 * kept as the view's tag. instantiateItem takes a view from the pool or inflates one, fills cover,
 * avatar, counts, caption and link, wires taps, refreshes the comment count from the server and
 * queues the video for preloading. destroyItem detaches the view, drops the preload task and
 * returns the view to the pool, except for ad items. Likes, comments, gifts, shares and avatar
 * taps go to the registered onClickVideoListener. Follow requests and follow-status checks are
 * sent from here directly and change the follow icon.
 */
package com.zd.windinfo.lets.palyclient.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zd.cn.basezdlib.utils.JsonUtils;
import com.zd.cn.basezdlib.utils.MyActivityUtil;
import com.zd.cn.basezdlib.utils.http.OkHttp3Utils;
import com.zd.cn.basezdlib.utils.http.ResultListener;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.bean.HomeVideoListBean;
import com.zd.windinfo.lets.palyclient.bean.SendGiftBean;
import com.zd.windinfo.lets.palyclient.cache.PreloadManager;
import com.zd.windinfo.lets.palyclient.ui.WebAdLinkActivity;
import com.zd.windinfo.lets.palyclient.utils.AppLog;
import com.zd.windinfo.lets.palyclient.utils.CommentUtils;
import com.zd.windinfo.lets.palyclient.utils.GlideUtils;
import com.zd.windinfo.lets.palyclient.utils.MyToastUtils;
import com.zd.windinfo.lets.palyclient.utils.UrlParams;
import com.zd.windinfo.lets.palyclient.utils.UrlUtils;
import com.zd.windinfo.lets.palyclient.widget.DialogShowGiftList;
import com.zd.windinfo.lets.palyclient.widget.TikTokPlayViewAlpha;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 仿抖音视频播放列表
 */
public class TikTokAdapter extends PagerAdapter {

    /**
     * Videos in page order; replaced by setNewData, and read by position in instantiateItem,
     * destroyItem and setUpDataAllowUser.
     */
    private List<HomeVideoListBean> dataList;
    /**
     * Detached page views waiting for reuse; instantiateItem takes from index 0 and destroyItem
     * appends, so reuse is first in, first out.
     */
    private List<View> mViewPool = new ArrayList<>();
    private onClickVideoListener listener;
    /**
     * One gift adapter instance is attached to every page's RecyclerView, so a list loaded by
     * loadGiftList appears on all pages that show it.
     */
    private AdapterSendGiftUser adapterSendGiftUser;
    /**
     * Set from the container's context on each instantiateItem; the link tap needs it to start the
     * web page screen.
     */
    private Activity activity;


    /**
     * Callbacks for the taps this adapter doesn't handle itself; each is skipped when no listener
     * is set.
     */
    public interface onClickVideoListener {
        void onAddComment(int videoId);

        void onClickAvatar(int userId);

        void onLove(int videoId);

        void onSendGift(int userId, int videoId);

        void onshare(HomeVideoListBean bean);

        void onAllowUser(int userId);

        void onCancelLove(int videoId);
    }

    /**
     * The list may be null, which getCount reports as zero pages.
     */
    public TikTokAdapter(List<HomeVideoListBean> dataList) {
        this.dataList = dataList;
        adapterSendGiftUser = new AdapterSendGiftUser(R.layout.adapter_send_gift_item);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the page view itself as the key object, so identity comparison
        // is enough.
        return view == o;
    }

    /**
     * Because getItemPosition returns POSITION_NONE, this notify makes the pager destroy and
     * rebuild every live page.
     */
    public void setNewData(List<HomeVideoListBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Every page is rebound after setNewData, since its position may now hold another video.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int mPosition) {
        // The cast requires the pager to sit inside an Activity; a non-Activity context would
        // throw here.
        activity = (Activity) container.getContext();
        View view = null;
        Context context = container.getContext();
        // A pooled view already carries its ViewHolder as a tag. When the pool is empty, view
        // stays null and a new layout is inflated below.
        if (mViewPool.size() > 0) {
            view = mViewPool.get(0);
            mViewPool.remove(0);
        }
        HomeVideoListBean model = dataList.get(mPosition);
        final ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_tiktok_view_alpha, container, false);
            holder = new ViewHolder(view);
        } else {
            // The tag was set by the ViewHolder constructor when the view was first inflated.
            holder = (ViewHolder) view.getTag();
        }
        //封面
        GlideUtils.glideNetWorkPicAutoSize(model.getCover(), (holder).videoCover);
        //头像
        GlideUtils.glideNetHeard(model.getAvatar(), (holder).avatar);
        (holder).loveNum.setText(CommentUtils.formatCount(model.getLikeCount()));
        //评论
        (holder).videoComment.setText(CommentUtils.formatCount(model.getCommentCount()));
        //分享
        (holder).videoShare.setText(CommentUtils.formatCount(model.getShareCount()));
        //昵称
        (holder).videoNickName.setText("@" + model.getNickName());
        // With a topic, the caption is "topic intro" with the topic in bold. Without one, the
        // topic label is hidden but keeps its space, and the caption is the intro alone.
        if (!TextUtils.isEmpty(model.getTopic())) {
            (holder).videoTv.setVisibility(View.VISIBLE);
            String text = Html.fromHtml(model.getTopic() + " " + model.getIntro()).toString(); //你要创建的包含粗体文字的内容
            final SpannableString spanText = new SpannableString(text);
            // The bold span covers only the topic prefix; with topic "Sun" and intro "walk" the
            // text is "Sun walk" and characters 0 to 3 are bold.
            // The span end is the parsed topic length, kept within the parsed text.
            int topicEnd = Math.min(Html.fromHtml(model.getTopic()).toString().length(), text.length());
            spanText.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, topicEnd, 0);
            (holder).tvTheme.setText(spanText);
        } else {
            (holder).videoTv.setVisibility(View.INVISIBLE);
            (holder).tvTheme.setText(model.getIntro());
        }
        // The link label is shown only when the item has a link; its tap opens that link.
        if (!TextUtils.isEmpty(model.getLink())) {
            (holder).tvLink.setVisibility(View.VISIBLE);
        } else {
            (holder).tvLink.setVisibility(View.INVISIBLE);
        }
        (holder).tvTheme.setMovementMethod(ScrollingMovementMethod.getInstance());


        //更新评论条数
        upDataCommentCount(model.getId(), (holder).videoComment);
        // Listeners are bound per model on every bind, so a reused view drops the callbacks of its
        // previous video.
        setOnClick(holder, model);

        //初始化礼物列表
        //礼物列表
        (holder).recyclerView.setLayoutManager(new LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL, false));
        (holder).recyclerView.setAdapter(adapterSendGiftUser);
        // Rebinding any page replaces the single gift adapter's item listener. It opens a gift
        // dialog for the tapped entry's mood id, using this page's context.
        adapterSendGiftUser.setOnItemClickListener((adapter, view12, position1) -> {
            SendGiftBean beanModel = (SendGiftBean) adapter.getData().get(position1);
            DialogShowGiftList dialog = new DialogShowGiftList(context);
            dialog.setData(beanModel.getVideoMoodId(), "0");
            dialog.show();
        });

        // Queues the video URL for preloading under its position; destroyItem removes it again by
        // URL.
        PreloadManager.getInstance(context)
                .addPreloadTask(model.getVideo(), mPosition);
        (holder).mPosition = mPosition;
        // The view must be added to the container before it is returned as the page key.
        container.addView(view);
        return view;
    }

    public void setOnVideoListener(onClickVideoListener listener) {
        this.listener = listener;
    }


    /**
     * Fetches the gift senders for a mood id and shows them in the shared gift adapter. A failed
     * request leaves the list unchanged.
     */
    public void loadGiftList(int moodId) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.AVATARLIST),
                UrlParams.buildGiftSend(moodId, "0"),
                new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                        int code = jsonObject.optInt("code");

                        List<SendGiftBean> userLists = new ArrayList<>();
                        // Any nonzero code skips parsing, so the adapter is set to an empty list.
                        if (code == 0) {
                            AppLog.e("礼物赠送列表 " + jsonObject);
                            JSONArray dataJsonArray = jsonObject.optJSONArray("data");


                            // An empty JSON array skips the loop; each element is otherwise parsed
                            // into one SendGiftBean.
                            if (!dataJsonArray.toString().equals("[]")) {
                                int size = dataJsonArray.length();
                                for (int i = 0; i < size; i++) {
                                    userLists.add(JsonUtils.parse(dataJsonArray.optJSONObject(i).toString(), SendGiftBean.class));
                                }

                            }
                        }
                        adapterSendGiftUser.setNewData(userLists);
                    }

                    @Override
                    public void onFailure(Call call) {

                    }
                });
    }

    /**
     * Asks the server for the current user's main-comment total on a video and writes it over the
     * count shown at bind time.
     */
    private void upDataCommentCount(int videoId, TextView videoComment) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.COMMENTLISTMAIN),
                UrlParams.buildCommentList(CommentUtils.getUserIds(), videoId, "0"),
                new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        AppLog.e("主评论 " + result);
                        JSONObject object = JsonUtils.pareJsonObject(result);
                        int code = object.optInt("code");
                        if (code == 0) {
                            int count = object.optInt("total");
                            // A total of 0 keeps the formatted count from the model. Any positive
                            // total replaces it as a plain number, so 1234 shows as "1234" rather
                            // than through formatCount.
                            if (count > 0) {
                                videoComment.setText(count + "");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call call) {

                    }
                });
    }

    /**
     * Decides whether the follow icon is shown for the video's author once the server answers.
     */
    private void checkselfAllow(ImageView allowUserIc, int userId) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.CHECKSELFUSER),
                UrlParams.buildCheckSelf(CommentUtils.getUserIds(), userId),
                new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        AppLog.e("查询是否关注某用户 " + result);
                        JSONObject object = JsonUtils.pareJsonObject(result);
                        // For one's own video the icon is hidden whatever the response says.
                        if (userId == CommentUtils.getUserIds()) {
                            allowUserIc.setVisibility(View.INVISIBLE);
                            AppLog.e("查询是 自己视频 隐藏 " + allowUserIc.getVisibility());
                        } else {
                            // The icon is shown only when the response text has no "data" key
                            // anywhere; a response holding "data" hides it.
                            if (!object.toString().contains("data")) {
                                allowUserIc.setVisibility(View.VISIBLE);
                            } else {
                                allowUserIc.setVisibility(View.INVISIBLE);
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call call) {

                    }
                });
    }

    /**
     * Wires every tappable control of one page to its model. Follow and link taps are handled
     * here; the others go to the listener.
     */
    private void setOnClick(ViewHolder holder, HomeVideoListBean model) {
        (holder).videoNickName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClickAvatar(model.getUserId());
                }
            }
        });
        (holder).tvLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("link", model.getLink());
                // Passes the link under the "link" key to the web page screen.
                MyActivityUtil.jumpActivity(activity, WebAdLinkActivity.class, bundle);
            }
        });
        //分享
        (holder).videoShare.setOnClickListener(v -> {
            if (listener != null) {
                listener.onshare(model);
            }
        });
        //头像 点击进去
        (holder).avatar.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClickAvatar(model.getUserId());
            }
        });
        //关注用户
        (holder).allowUser.setOnClickListener(v -> {
            // Following doesn't go through the listener; addfousUser sends the request and hides
            // this page's follow icon when it succeeds.
            addfousUser(model.getUserId(), CommentUtils.getUserIds(), (holder).allowUser);

        });
        //评论点击图标
        (holder).videoComment.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAddComment(model.getId());

            }
        });
        //收藏视频点击
        AppLog.e("是否收藏视频视频 " + model.isLike());
        // Sets the heart icon from the model's stored like state before any tap.
        if (model.isLike()) {
            (holder).loveClickImg.setBackgroundResource(R.drawable.add_video_love);
        } else {
            (holder).loveClickImg.setBackgroundResource(R.drawable.add_video_love_un);
        }
        (holder).loveClickImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The model's like count is never changed here. The shown number is derived from
                // the flag: with likeCount 12, liking shows 13 and unliking shows 12 again.
                if (model.isLike()) {
                    model.setLike(false);
                    (holder).loveNum.setText(CommentUtils.formatCount(model.getLikeCount()));
                    if (listener != null) {
                        listener.onCancelLove(model.getId());
                    }
                    (holder).loveClickImg.setBackgroundResource(R.drawable.add_video_love_un);
                } else {
                    model.setLike(true);
                    (holder).loveNum.setText(CommentUtils.formatCount(model.getLikeCount() + 1));
                    (holder).loveClickImg.setBackgroundResource(R.drawable.add_video_love);
                    if (listener != null) {
                        listener.onLove(model.getId());
                    }
                }
            }
        });


        //发送礼物图标 点击
        (holder).sendGiftImg.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSendGift(model.getUserId(), model.getId());
            }
        });

    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position,
                            @NonNull Object object) {
        View view = (View) object;
        container.removeView(view);
        // After setNewData a shorter list may no longer hold this position: the view is only pooled.
        if (position >= dataList.size()) {
            mViewPool.add(view);
            return;
        }
        HomeVideoListBean model = dataList.get(position);
        //如果是广告不要消除
        if (model.getTtDrawFeedAd() == null) {
            PreloadManager.getInstance(container.getContext())
                    .removePreloadTask(model.getVideo());
            mViewPool.add(view);
        }

    }

    /**
     * Does nothing when the list is empty or no icon is given. Otherwise position must be a valid
     * index, since it is read from dataList directly.
     */
    public void setUpDataAllowUser(int position, ImageView allowUser) {
        if (dataList.size() == 0) {
            return;
        }
        if (allowUser == null) {
            return;
        }
        checkselfAllow(allowUser, dataList.get(position).getUserId());
    }

    //添加关注
    public void addfousUser(int userId, int selfUserIds, ImageView allowUser) {
        // Sends a follow request from selfUserIds to userId. Whatever the server code, a
        // successful response hides the icon and shows the returned message as a centered toast.
        // On failure nothing happens.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.FOCUSUSER),
                UrlParams.buildFous(selfUserIds, userId),
                new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        AppLog.e("关注用户视频 " + result);
                        allowUser.setVisibility(View.INVISIBLE);
                        JSONObject object = JsonUtils.pareJsonObject(result);
                        MyToastUtils.showCenter(object.optString("msg"));
                    }

                    @Override
                    public void onFailure(Call call) {

                    }
                });
    }


    /**
     * Holds the views of one page. It is stored as the root view's tag, so a pooled view keeps its
     * holder.
     */
    public static class ViewHolder {
        /**
         * The page position of the last bind, written in instantiateItem.
         */
        public int mPosition;
        public TikTokPlayViewAlpha tokPlayView;
        public FrameLayout frameLayout;
        TextView tvLink;
        TextView videoTv;
        RecyclerView recyclerView;
        RoundedImageView avatar;
        //封面
        ImageView videoCover;
        //点赞数字
        TextView loveNum;
        //点赞
        ImageView loveClickImg;

        //底部头像关注
        public ImageView allowUser;
        //评论框
        TextView videoComment;
        //分享
        TextView videoShare;
        //赠送礼物
        ImageView sendGiftImg;

        //昵称
        TextView videoNickName;
        //主题
        TextView tvTheme;

        /**
         * Tagging the view first lets instantiateItem recover this holder from a pooled view.
         * Every view except the ad container is looked up inside the player view.
         */
        private ViewHolder(View view) {
            view.setTag(this);
            tokPlayView = view.findViewById(R.id.tiktokView);
            //广告容器
            frameLayout =  view.findViewById(R.id.fragment);
            //链接
            tvLink =  tokPlayView.findViewById(R.id.adLink);
            //标题
            videoTv =  tokPlayView.findViewById(R.id.tv);
            //recyclerview 礼物列表
            recyclerView =  tokPlayView.findViewById(R.id.recyc);
            //头像 点击进去
            avatar =  tokPlayView.findViewById(R.id.video_avatar);
            //封面
            videoCover =  tokPlayView.findViewById(R.id.iv_thumb);
            //点赞数字
            loveNum =  tokPlayView.findViewById(R.id.video_love_num);
            //点赞
            loveClickImg =  tokPlayView.findViewById(R.id.video_love);
            //底部头像关注
            allowUser =  tokPlayView.findViewById(R.id.video_allow_user);
            //评论框
            videoComment =  tokPlayView.findViewById(R.id.video_comment);
            //分享
            videoShare =  tokPlayView.findViewById(R.id.video_share);
            //赠送礼物
            sendGiftImg =  tokPlayView.findViewById(R.id.video_gift_img);
            //昵称
            videoNickName =  tokPlayView.findViewById(R.id.video_nick_name);
            //主题
            tvTheme =  tokPlayView.findViewById(R.id.tv_theme);
        }
    }

}
