/*
 * Builds one full-screen video page per VideoInfo for a ViewPager, and reuses detached page views
 * from a pool. Each bind fills the avatar, counts, nickname and topic text, wires the click
 * handlers, registers a preload task keyed by the video URL and starts a comment-count request.
 * Gift lists and follow state are fetched only when outside code calls loadGiftList or
 * setUpDataAllowUser. Every page's gift row shares one adapter, so the last gift response appears
 * on all pages. User actions reach the host through onClickVideoListener, and clicks are dropped
 * while no listener is set.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zd.cn.basezdlib.utils.AppLog;
import com.zd.cn.basezdlib.utils.JsonUtils;
import com.zd.cn.basezdlib.utils.http.OkHttp3Utils;
import com.zd.cn.basezdlib.utils.http.ResultListener;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.bean.SendGiftBean;
import com.zd.windinfo.lets.palyclient.bean.VideoInfo;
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

public class TikTokAdapterThree extends PagerAdapter {
    /**
     * May be null, in which case getCount reports zero pages; setNewData replaces the reference
     * rather than copying it.
     */
    private List<VideoInfo> dataList;
    private onClickVideoListener listener;
    /**
     * Holds page views released by destroyItem; each one still carries its ViewHolder as its tag,
     * set in the ViewHolder constructor.
     */
    private List<View> mViewPool = new ArrayList<>();


    /**
     * One instance is attached to the RecyclerView of every page, so new data set on it changes
     * the gift row on all pages at once.
     */
    private AdapterSendGiftUser adapterSendGiftUser;


    public TikTokAdapterThree(List<VideoInfo> datas) {
        this.dataList = datas;
        adapterSendGiftUser = new AdapterSendGiftUser(R.layout.adapter_send_gift_item);
    }

    /**
     * PagerAdapter's default getItemPosition keeps pages that are already instantiated, so those
     * pages keep their old content until they are destroyed and built again.
     */
    public void setNewData(List<VideoInfo> datas) {
        this.dataList = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as the key, so comparing by identity is
        // enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        final Context context = container.getContext();

        ViewHolder mViewHolder;
        View contentView = null;
        //复用已回收的视图
        if (mViewPool.size() > 0) {
            // Takes the oldest released view first; the pool shrinks by one for each reuse.
            contentView = mViewPool.get(0);
            mViewPool.remove(0);
        }

        // The ViewHolder constructor tags the new view with itself, which is what lets the reuse
        // branch recover the holder with getTag.
        if (contentView == null) {
            contentView = LayoutInflater.from(context).inflate(R.layout.item_tiktok_view, container, false);
            mViewHolder = new ViewHolder(contentView);
        } else {
            mViewHolder = (ViewHolder) contentView.getTag();
        }


        // position is always below getCount, so the lookup stays in range as long as dataList is
        // not swapped for a shorter list between the count and this call.
        VideoInfo mVideo = dataList.get(position);
        GlideUtils.glideNetHeard(mVideo.getAvatar(), mViewHolder.avatar);

        //喜欢人数
        mViewHolder.loveNum.setText(CommentUtils.formatCount(mVideo.getLikeCount()));
        //评论人数
        mViewHolder.videoComment.setText(CommentUtils.formatCount(mVideo.getCommentCount()));
        //分享人数
        mViewHolder.videoShare.setText(CommentUtils.formatCount(mVideo.getShareCount()));
        //设置昵称
        mViewHolder.videoNickName.setText("@" + mVideo.getNickName());
        //设置文本内容


        if (!TextUtils.isEmpty(mVideo.getTopic())) {
            mViewHolder.videoTv.setVisibility(View.VISIBLE);

            // The topic and intro are joined with a space and passed through HTML parsing, and
            // only the plain text is kept; the bold span then covers the first topic.length()
            // characters, so topic "#a" with intro "b" gives "#a b" with "#a" bold.
            String mString = Html.fromHtml(mVideo.getTopic() + " " + mVideo.getIntro()).toString();
            SpannableString mText = new SpannableString(mString);
            mText.setSpan(new StyleSpan(Typeface.BOLD), 0, mVideo.getTopic().length(), 0);
            mViewHolder.tvTheme.setText(mText);
        } else {
            // INVISIBLE rather than GONE keeps the label's space, so the layout does not shift
            // between pages with and without a topic.
            mViewHolder.videoTv.setVisibility(View.INVISIBLE);
            mViewHolder.tvTheme.setText(mVideo.getIntro());
        }


        // Lets a long intro scroll inside the TextView instead of being clipped.
        mViewHolder.tvTheme.setMovementMethod(ScrollingMovementMethod.getInstance());
        //底部评论数显示
        upDataCommentCount(mVideo.getId(), mViewHolder.videoComment);

        // Handlers are set again on every bind, because a recycled view still holds closures over
        // the previous video.
        setOnClick(mViewHolder, mVideo);


        //礼物列表
        mViewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mViewHolder.recyclerView.setAdapter(adapterSendGiftUser);
        // Replaced on every bind; because the adapter is shared, whichever page was bound last
        // supplies the context for the dialog.
        adapterSendGiftUser.setOnItemClickListener((adapter, view, position1) -> {
            SendGiftBean sendGiftBean = (SendGiftBean) adapter.getData().get(position1);

            DialogShowGiftList dialogShowGiftList = new DialogShowGiftList(context);
            dialogShowGiftList.setData(sendGiftBean.getVideoMoodId(), "0");
            dialogShowGiftList.show();
        });


        // Paired with removePreloadTask in destroyItem, which finds the task by the URL stored in
        // the holder just below.
        PreloadManager.getInstance(context).addPreloadTask(mVideo.getVideo(), position);
        AppLog.e("视频预加载 " + mVideo.getVideo());


        // The holder records the bound position and URL, so later code can map a page view back to
        // its item without the list.
        mViewHolder.mPosition = position;
        mViewHolder.videoUrl = mVideo.getVideo();
        // PagerAdapter requires the page to be added to the container before it is returned.
        container.addView(contentView);
        return contentView;
    }


    /**
     * Parses each element of "data" into a SendGiftBean when the code is 0; a non-zero code or an
     * empty array replaces the shared adapter's data with an empty list, which clears the gift row
     * on every page. A failed request leaves the current data unchanged.
     */
    public void loadGiftList(int videoId) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.AVATARLIST), UrlParams.buildGiftSend(videoId, "0"), new ResultListener() {
            @Override
            public void onSucess(Call call, String response) {

                JSONObject json = JsonUtils.pareJsonObject(response);
                int code = json.optInt("code");

                List<SendGiftBean> list = new ArrayList<>();

                if (code == 0) {
                    JSONArray jsonArray = json.optJSONArray("data");
                    if (!jsonArray.toString().equals("[]")) {
                        int length = jsonArray.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject jsonObject = jsonArray.optJSONObject(i);
                            SendGiftBean mGiftBean = JsonUtils.parse(jsonObject.toString(), SendGiftBean.class);
                            list.add(mGiftBean);
                        }

                    }


                }


                adapterSendGiftUser.setNewData(list);

            }

            @Override
            public void onFailure(Call call) {

            }
        });

    }

    /**
     * Overwrites the formatted count that the bind set, but only when the code is 0 and total is
     * above zero; the raw number is written without formatCount, so a total of 12000 shows as
     * "12000". A zero total or a failed request keeps the bound value.
     */
    private void upDataCommentCount(int videoId, TextView videoComment) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.COMMENTLISTMAIN), UrlParams.buildCommentList(CommentUtils.getUserIds(), videoId, "0"), new ResultListener() {
            @Override
            public void onSucess(Call call, String response) {

                com.zd.windinfo.lets.palyclient.utils.AppLog.e("主评论 " + response);
                JSONObject json = JsonUtils.pareJsonObject(response);
                int code = json.optInt("code");

                if (code == 0) {
                    int commentCount = json.optInt("total");
                    if (commentCount > 0) {
                        videoComment.setText(commentCount + "");
                    }

                }


            }

            @Override
            public void onFailure(Call call) {

            }
        });

    }


    /**
     * For the viewer's own video the follow icon is hidden whatever the response says. Otherwise
     * the icon shows only when the response text contains no "data" substring anywhere, keys
     * included, and is hidden when it does.
     */
    private void checkselfAllow(ImageView allowUserIc, int userId) {

        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.CHECKSELFUSER), UrlParams.buildCheckSelf(CommentUtils.getUserIds(), userId), new ResultListener() {
            @Override
            public void onSucess(Call call, String response) {
                com.zd.windinfo.lets.palyclient.utils.AppLog.e("查询是否关注某用户 " + response);


                JSONObject json = JsonUtils.pareJsonObject(response);

                if (userId == CommentUtils.getUserIds()) {
                    allowUserIc.setVisibility(View.INVISIBLE);
                    AppLog.e("查询是 自己视频 隐藏 " + allowUserIc.getVisibility());

                } else {
                    if (!json.toString().contains("data")) {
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
     * The listener field is read when a click happens, not when the handler is set, so a listener
     * set after binding still receives clicks.
     */
    private void setOnClick(ViewHolder mHolder, VideoInfo mVideo) {
        mHolder.videoShare.setOnClickListener(v -> {
            if (listener != null) {
                listener.onshare(mVideo);


            }
        });
        mHolder.avatar.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClickAvatar(mVideo.getUserId());
            }
            AppLog.e("当前用户ID " + mVideo.getUserId());
        });
        mHolder.allowUser.setOnClickListener(view -> {
            // Passes the video owner's id first and the current user's id second; addfousUser
            // swaps them back into the request parameters.
            addfousUser(mVideo.getUserId(), CommentUtils.getUserIds(), mHolder.allowUser);

        });

        mHolder.videoComment.setOnClickListener(view -> {
            if (listener != null) {
                listener.onAddComment(mVideo.getId());
            }
        });


        //设置喜欢图片
        AppLog.e("是否收藏视频视频 " + mVideo.isLike());
        // Each bind sets the like icon from the video's like state. The click toggle below starts
        // from that state.
        mHolder.loveClickImg.setBackgroundResource(mVideo.isLike() ? R.drawable.add_video_love : R.drawable.add_video_love_un);

        //喜欢点击
        mHolder.loveClickImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Flips the like flag on the shared VideoInfo, so a later bind of the same item
                // shows the matching icon; the displayed count is computed from getLikeCount plus
                // or minus one.
                if (mVideo.isLike()) {
                    mVideo.setLike(false);
                    mHolder.loveNum.setText(CommentUtils.formatCount(mVideo.getLikeCount() - 1));
                    if (listener != null) {
                        listener.onCancelLove(mVideo.getId());
                    }
                    mHolder.loveClickImg.setBackgroundResource(R.drawable.add_video_love_un);
                } else {
                    mVideo.setLike(true);
                    mHolder.loveNum.setText(CommentUtils.formatCount(mVideo.getLikeCount() + 1));
                    //已经点击
                    mHolder.loveClickImg.setBackgroundResource(R.drawable.add_video_love);
                    if (listener != null) {
                        listener.onLove(mVideo.getId());
                    }
                }


            }
        });

        mHolder.sendGiftImg.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSendGift(mVideo.getUserId(), mVideo.getId());
            }
        });
    }


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the view returned by instantiateItem, so the cast always matches.
        View view = (View) object;
        container.removeView(view);
        // The URL is read from the view's holder, so it matches the task added in
        // instantiateItem even after setNewData replaced the list.
        ViewHolder mHolder = (ViewHolder) view.getTag();
        PreloadManager.getInstance(container.getContext()).removePreloadTask(mHolder.videoUrl);
        // The released view goes back to the pool with its holder and listeners intact, ready for
        // the next instantiateItem.
        mViewPool.add(view);
    }

    /**
     * Does nothing when the list is empty or no icon is given; otherwise likePositions must be a
     * valid index into dataList, and it looks up the follow state of that item's author.
     */
    public void setUpDataAllowUser(int likePositions, ImageView likeImg) {

        if (dataList.size() != 0) {
            if (likeImg != null) {

                checkselfAllow(likeImg, dataList.get(likePositions).getUserId());
                AppLog.e("查询当前更新视频位置post  " + likePositions + "=====视频userID  " + dataList.get(likePositions).getUserId());
            }
        }

    }


    /**
     * Looks up the views once per inflated layout; most are found under tokPlayView rather than
     * the root view, so they must be inside that view in the layout.
     */
    public static class ViewHolder {

        RecyclerView recyclerView;

        TextView videoTv;
        TextView tvTheme;
        RoundedImageView avatar;
        ImageView videoCover;
        TextView loveNum;
        ImageView loveClickImg;
        public ImageView allowUser;
        TextView videoComment;
        TextView videoShare;
        ImageView sendGiftImg;
        TextView videoNickName;
        public int mPosition;
        /**
         * Read by destroyItem to remove the matching preload task, even after setNewData has
         * replaced the list.
         */
        String videoUrl;
        public FrameLayout frameLayout;
        public TikTokPlayView tokPlayView;


        private ViewHolder(View view) {
            view.setTag(this);

            tokPlayView = (TikTokPlayView) view.findViewById(R.id.tiktokView);
            frameLayout = (FrameLayout) view.findViewById(R.id.fragment);
            videoTv = (TextView) tokPlayView.findViewById(R.id.tv);
            recyclerView = (RecyclerView) tokPlayView.findViewById(R.id.recyc);

            avatar = (RoundedImageView) tokPlayView.findViewById(R.id.video_avatar);
            videoCover = (ImageView) tokPlayView.findViewById(R.id.iv_thumb);

            loveNum = (TextView) tokPlayView.findViewById(R.id.video_love_num);
            loveClickImg = (ImageView) tokPlayView.findViewById(R.id.video_love);
            allowUser = (ImageView) tokPlayView.findViewById(R.id.video_allow_user);

            videoComment = (TextView) tokPlayView.findViewById(R.id.video_comment);
            videoShare = (TextView) tokPlayView.findViewById(R.id.video_share);

            sendGiftImg = (ImageView) tokPlayView.findViewById(R.id.video_gift_img);

            videoNickName = (TextView) tokPlayView.findViewById(R.id.video_nick_name);

            tvTheme = (TextView) tokPlayView.findViewById(R.id.tv_theme);

        }
    }


    public void setOnVideoListener(onClickVideoListener listener) {
        this.listener = listener;
    }


    /**
     * Each callback receives only ids or the VideoInfo, so the host does the network work and any
     * screen changes itself.
     */
    public interface onClickVideoListener {

        void onCancelLove(int videoId);

        void onLove(int videoId);

        void onAllowUser(int videoId);

        void onAddComment(int videoId);

        void onshare(VideoInfo videoInfo);

        void onSendGift(int userId, int videoId);

        void onClickAvatar(int userId);

    }


    /**
     * Any successful response hides the follow button before the body is parsed, then the server's
     * "msg" is shown as a centred toast; a failed request leaves the button visible.
     */
    public void addfousUser(int provisionFrom, int provisionTo, ImageView allowUser) {


        // buildFous receives the current user's id (provisionTo) first and the followed user's id
        // (provisionFrom) second.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.FOCUSUSER), UrlParams.buildFous(provisionTo, provisionFrom), new ResultListener() {
            @Override
            public void onSucess(Call call, String response) {
                AppLog.e("关注用户视频 " + response);
                allowUser.setVisibility(View.INVISIBLE);
                JSONObject json = JsonUtils.pareJsonObject(response);
                String msg = json.optString("msg");
                MyToastUtils.showCenter(msg);

            }

            @Override
            public void onFailure(Call call) {

            }
        });

    }
}
