/*
 * Pages a list of video items for a ViewPager. Each page is built from a pooled or freshly
 * inflated item view and filled with the cover, avatar, counts, nickname and a caption. Binding a
 * page also sends requests that refresh its comment count and load gift senders into the gift-user
 * adapter, and registers its video URL with the preload manager. destroyItem unregisters that URL
 * and returns the view to the pool. Taps are passed to an optional listener, except follow, which
 * posts to the server directly; setUpDataAllowUser lets the caller re-check the follow icon for
 * one page.
 */
package com.zd.windinfo.lets.palyclient.adapter;

import android.content.Context;
import android.graphics.Typeface;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zd.cn.basezdlib.utils.AppLog;
import com.zd.cn.basezdlib.utils.JsonUtils;
import com.zd.cn.basezdlib.utils.http.OkHttp3Utils;
import com.zd.cn.basezdlib.utils.http.ResultListener;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.bean.MyVideoListBean;
import com.zd.windinfo.lets.palyclient.bean.SendGiftBean;
import com.zd.windinfo.lets.palyclient.cache.PreloadManager;
import com.zd.windinfo.lets.palyclient.utils.CommentUtils;
import com.zd.windinfo.lets.palyclient.utils.GlideUtils;
import com.zd.windinfo.lets.palyclient.utils.MyToastUtils;
import com.zd.windinfo.lets.palyclient.utils.UrlParams;
import com.zd.windinfo.lets.palyclient.utils.UrlUtils;
import com.zd.windinfo.lets.palyclient.widget.DialogShowGiftList;
import com.zd.windinfo.lets.palyclient.widget.TikTokPlayView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public class TikTokAdapterTwo extends PagerAdapter {
    private List<MyVideoListBean> dataList;
    /**
     * Detached page views waiting for reuse: instantiateItem takes from the front and destroyItem
     * appends. Each view keeps its ViewHolder as its tag, so a reused view skips the findViewById
     * lookups.
     */
    private List<View> mViewPool = new ArrayList<>();
    private onClickVideoListener listener;
    /**
     * One instance is set on the RecyclerView of every bound page, so each loadGiftList response
     * replaces the senders shown on all of them.
     */
    private AdapterSendGiftUser adapterSendGiftUser;

    public TikTokAdapterTwo(List<MyVideoListBean> dataList) {
        this.dataList = dataList;
        adapterSendGiftUser = new AdapterSendGiftUser(R.layout.adapter_send_gift_item);
    }

    /**
     * Stores the given list reference itself. Because getItemPosition returns POSITION_NONE,
     * notifyDataSetChanged makes the pager destroy and rebind every live page against the new
     * list.
     */
    public void setNewData(List<MyVideoListBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }


    @Override public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Reporting POSITION_NONE for every object makes each data change treat all current pages as
     * removed, sending them through destroyItem and back through instantiateItem.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as its key object, so identity is the whole
        // match.
        return view == o;
    }

    @Override public Object instantiateItem(ViewGroup container, int position) {
        Context context = container.getContext();
        View view = null;
        // The pool is empty until the first destroyItem, so the first pages are always inflated.
        if (mViewPool.size() > 0) {
            view = mViewPool.get(0);
            mViewPool.remove(0);
        }
        ViewHolder mHolder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_tiktok_view, container, false);
            mHolder = new ViewHolder(view);
        } else {
            // The tag was set by the ViewHolder constructor when the view was first inflated.
            mHolder = (ViewHolder) view.getTag();
        }
        MyVideoListBean mData = dataList.get(position);
        GlideUtils.glideNetWorkPicAutoSize(mData.getCover(), mHolder.videoCover);
        GlideUtils.glideNetHeard(mData.getAvatar(), mHolder.avatar);
        mHolder.loveNum.setText(CommentUtils.formatCount(mData.getLikeCount()));
        mHolder.videoComment.setText(CommentUtils.formatCount(mData.getCommentCount()));
        mHolder.videoShare.setText(CommentUtils.formatCount(mData.getShareCount()));
        mHolder.videoNickName.setText("@" + mData.getNickName());
        // With a topic, the caption is the HTML-stripped text of topic, a space and intro, and the
        // first topic.length() characters are bolded. Example: topic "#sea" and intro "waves" give
        // "#sea waves" with characters 0 to 4 bold.
        if (!TextUtils.isEmpty(mData.getTopic())) {
            mHolder.videoTv.setVisibility(View.VISIBLE);
            String text = Html.fromHtml(mData.getTopic() + " " + mData.getIntro()).toString();
            SpannableString spannableString = new SpannableString(text);
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            spannableString.setSpan(styleSpan, 0, mData.getTopic().length(), 0);
            mHolder.tvTheme.setText(spannableString);
        } else {
            // INVISIBLE rather than GONE keeps the topic view's space in the layout.
            mHolder.videoTv.setVisibility(View.INVISIBLE);
            mHolder.tvTheme.setText(mData.getIntro());
        }
        // Lets a caption longer than the TextView scroll inside it.
        mHolder.tvTheme.setMovementMethod(ScrollingMovementMethod.getInstance());
        // The count set from the bean above stays until this request returns a positive total,
        // which then replaces it.
        upDataCommentCount(mData.getId(),mHolder.videoComment);
        setOnClick(mHolder, mData);
        mHolder.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        mHolder.recyclerView.setAdapter(adapterSendGiftUser);
        // The click handler is replaced on every bind. A tapped sender opens a gift dialog for
        // that sender's video mood id.
        adapterSendGiftUser.setOnItemClickListener((adapter, view1, position1) -> {
            SendGiftBean giftBean = (SendGiftBean) adapter.getData().get(position1);
            DialogShowGiftList giftList = new DialogShowGiftList(context);
            giftList.setData(giftBean.getVideoMoodId(), "0");
            giftList.show();
        });
        loadGiftList(mData.getId());
        // The task is keyed by URL; videoUrl is stored on the holder so destroyItem can remove the
        // same task.
        PreloadManager.getInstance(context).addPreloadTask(mData.getVideo(), position);
        mHolder.videoUrl = mData.getVideo();
        AppLog.e("视频预加载 " + mData.getVideo());
        mHolder.mPosition = position;
        // The view must be attached to the container before it is returned, because the pager
        // matches pages by this same object.
        container.addView(view);

        return view;
    }

    /**
     * Requests gift senders for a video. When the response code is 0, each element of the data
     * array is parsed into a SendGiftBean. Any other code, or an empty array, still sets an empty
     * list and clears the senders shown. A failed call leaves the list unchanged.
     */
    public void loadGiftList(int videoId) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.AVATARLIST), UrlParams.buildGiftSend(videoId, "0"), new
                ResultListener() {
                    @Override public void onSucess(Call call, String json) {
                        JSONObject object = JsonUtils.pareJsonObject(json);
                        List<SendGiftBean> beanList = new ArrayList<>();
                        if (object.optInt("code") == 0) {
                            JSONArray jsonArray = object.optJSONArray("data");
                            if (!jsonArray.toString().equals("[]")) {
                                int length = jsonArray.length();
                                for (int i = 0; i < length; i++) {
                                    String mString = jsonArray.optJSONObject(i).toString();
                                    SendGiftBean bean = (SendGiftBean) JsonUtils.parse(mString, SendGiftBean.class);
                                    beanList.add(bean);
                                }
                            }
                        }
                        adapterSendGiftUser.setNewData(beanList);
                    }

                    @Override public void onFailure(Call call) {

                    }
                });
    }
    /**
     * Posts the current user id and the video id. The TextView is only rewritten when the code is
     * 0 and total is above 0, so a zero total keeps the bean's formatted count. The server total
     * is shown as a plain number, e.g. 12500 rather than the formatCount form.
     */
    private void upDataCommentCount(int videoId,TextView textView) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.COMMENTLISTMAIN), UrlParams.buildCommentList(CommentUtils
                .getUserIds(), videoId, "0"), new ResultListener() {
            @Override public void onSucess(Call call, String json) {
                com.zd.windinfo.lets.palyclient.utils.AppLog.e("主评论 "+json);
                JSONObject object = JsonUtils.pareJsonObject(json);
                if (object.optInt("code") == 0) {
                    int total = object.optInt("total");
                    if (total > 0){
                        textView.setText(""+total);
                    }
                }
            }

            @Override
            public void onFailure(Call call) {

            }
        });
    }

    /**
     * Decides the follow icon for an uploader. When the uploader is the current user, the icon is
     * hidden whatever the response says. Otherwise it is shown only when the serialized response
     * has no "data" text anywhere. A failed call leaves the visibility as it was.
     */
    private void checkselfAllow(ImageView allowUserIc, int userId) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.CHECKSELFUSER), UrlParams.buildCheckSelf(CommentUtils.getUserIds(), userId), new ResultListener() {
            @Override public void onSucess(Call call, String json) {
                com.zd.windinfo.lets.palyclient.utils.AppLog.e("查询是否关注某用户 " + json);
                JSONObject object = JsonUtils.pareJsonObject(json);
                if (userId == CommentUtils.getUserIds()) {
                    allowUserIc.setVisibility(View.INVISIBLE);
                    AppLog.e("查询是 自己视频 隐藏 " + allowUserIc.getVisibility());
                } else {
                    if (!object.toString().contains("data")) {
                        allowUserIc.setVisibility(View.VISIBLE);
                    } else {
                        allowUserIc.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override public void onFailure(Call call) {

            }
        });
    }

    /**
     * Handlers read the listener when tapped, not when bound, so a listener set after binding
     * still receives events.
     */
    private void setOnClick(ViewHolder holder, MyVideoListBean bean) {
        holder.videoShare.setOnClickListener(v -> {
            if (listener != null) {
                listener.onshare(bean);
            }
        });
        holder.avatar.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClickAvatar(bean.getUserId());
            }
            AppLog.e("当前用户ID " + bean.getUserId());
        });
        // Follow goes straight to addfousUser with the current user id instead of through the
        // listener. It is ignored when not logged in.
        holder.allowUser.setOnClickListener(v -> {
            if (CommentUtils.isLogin()) {
                addfousUser(bean.getUserId(), CommentUtils.getUserIds(), holder.allowUser);
            }
        });
        holder.videoComment.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAddComment(bean.getId());
            }
        });
        AppLog.e("是否收藏视频视频 " + bean.isLike());
        // The initial heart drawable reflects the bean's stored like state.
        if (bean.isLike()) {
            holder.loveClickImg.setBackgroundResource(R.drawable.add_video_love);
        } else {
            holder.loveClickImg.setBackgroundResource(R.drawable.add_video_love_un);
        }
        // Toggles the like locally before notifying the listener. The shown count is likeCount
        // when unliked and likeCount + 1 when liked, while the bean's count is never changed.
        // Example: likeCount 10 and not liked shows 11 after a tap, then 10 after a second tap.
        holder.loveClickImg.setOnClickListener(v -> {
            if (bean.isLike()) {
                bean.setLike(false);
                holder.loveNum.setText(CommentUtils.formatCount(bean.getLikeCount()));
                if (listener != null) {
                    listener.onCancelLove(bean.getId());
                }
                holder.loveClickImg.setBackgroundResource(R.drawable.add_video_love_un);
            } else {
                bean.setLike(true);
                holder.loveNum.setText(CommentUtils.formatCount(bean.getLikeCount() + 1));
                holder.loveClickImg.setBackgroundResource(R.drawable.add_video_love);
                if (listener != null) {
                    listener.onLove(bean.getId());
                }
            }
        });
        holder.sendGiftImg.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSendGift(bean.getUserId(), bean.getId());
            }
        });

    }

    /**
     * Detaches the page, removes its preload task by the URL saved on the holder, and pools the
     * view. This relies on the view having been made by instantiateItem, so its tag holds a
     * ViewHolder.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        ViewHolder holder = (ViewHolder) view.getTag();
        PreloadManager.getInstance(container.getContext()).removePreloadTask(holder.videoUrl);
        mViewPool.add(view);
    }

    /**
     * Holds the child views of one page. The constructor stores the holder as the view's tag, and
     * most lookups search only inside tokPlayView, so those ids must sit within that view.
     */
    public static class ViewHolder {
        /**
         * Set on each bind to the page's adapter position, so callers can match a holder to a
         * page.
         */
        public int mPosition;
        String videoUrl;
        public TikTokPlayView tokPlayView;
        public FrameLayout frameLayout;
        TextView videoTv;
        RecyclerView recyclerView;
        RoundedImageView avatar;
        ImageView videoCover;
        TextView loveNum;
        ImageView loveClickImg;
        public ImageView allowUser;
        TextView videoComment;
        TextView videoShare;
        ImageView sendGiftImg;
        TextView videoNickName;
        TextView tvTheme;

        private ViewHolder(View view) {
            view.setTag(this);
            tokPlayView = view.findViewById(R.id.tiktokView);
            frameLayout = view.findViewById(R.id.fragment);
            videoTv = tokPlayView.findViewById(R.id.tv);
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
            tvTheme =tokPlayView.findViewById(R.id.tv_theme);

        }

    }

    /**
     * Re-checks the follow icon for the uploader at position post. It returns early on an empty
     * list and does nothing for a null view. post must be a valid index into the current list.
     */
    public void setUpDataAllowUser(int post, ImageView mAllowUserView) {
        if (dataList.size() == 0) {
            return;
        }
        if (mAllowUserView != null) {
            checkselfAllow(mAllowUserView, dataList.get(post).getUserId());
            AppLog.e("查询当前更新视频位置post  " + post + "=====视频userID  " + dataList.get(post).getUserId());
        }
    }

    /**
     * Callbacks for page actions. Ids are video ids unless the parameter names a user. onSendGift
     * receives the uploader id first, then the video id.
     */
    public static interface onClickVideoListener {
        void onshare(MyVideoListBean bean);

        void onCancelLove(int id);

        void onLove(int id);

        void onAllowUser(int userid);

        void onAddComment(int id);

        void onClickAvatar(int id);

        void onSendGift(int user, int video);
    }

    public void setOnVideoListener(onClickVideoListener mListener) {
        this.listener = mListener;
    }

    /**
     * Posts a follow of videouserId by userId. Any successful response hides the icon, even one
     * with a non-zero code, and the server's msg is shown as a centered toast.
     */
    public void addfousUser(int videouserId, int userId, ImageView allowUser) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.FOCUSUSER), UrlParams.buildFous(userId, videouserId), new ResultListener() {
            @Override public void onSucess(Call call, String json) {
                AppLog.e("关注用户视频 " + json);
                allowUser.setVisibility(View.INVISIBLE);
                JSONObject jsonObject = JsonUtils.pareJsonObject(json);
                MyToastUtils.showCenter(jsonObject.optString("msg"));
            }

            @Override public void onFailure(Call call) {
            }
        });
    }
}
