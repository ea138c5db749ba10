/*
 * Plays a vertical pager of the video list passed in the fragment arguments, moving one shared
 * VideoView into whichever page is selected, and handles that page's comment, gift, share, top,
 * delete and download actions through dialogs and POST requests. onCreate reads the start index,
 * the list and the user profile; setLayout binds the views; initView builds the adapter and
 * player, jumps to the start page and begins playback after a delay. Page changes call
 * startPlayVideo, which updates mCurPos; the delete, gift and comment callbacks read mCurPos,
 * tikTokAdapter and dialogCommentShow. The lifecycle methods pause or release the player and
 * cancel the delayed start.
 */
package com.zd.windinfo.lets.palyclient.home;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.XPopup;
import com.zd.cn.basezdlib.utils.AppLog;
import com.zd.cn.basezdlib.utils.JsonUtils;
import com.zd.cn.basezdlib.utils.MyActivityUtil;
import com.zd.cn.basezdlib.utils.http.OkHttp3Utils;
import com.zd.cn.basezdlib.utils.http.ResultListener;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.adapter.TikTokAdapterTwo;
import com.zd.windinfo.lets.palyclient.base.BaseFragment;
import com.zd.windinfo.lets.palyclient.bean.LoginInfoBean;
import com.zd.windinfo.lets.palyclient.bean.MyVideoListBean;
import com.zd.windinfo.lets.palyclient.cache.PreloadManager;
import com.zd.windinfo.lets.palyclient.cache.ProxyVideoCacheManager;
import com.zd.windinfo.lets.palyclient.databinding.FragmentHomeBinding;
import com.zd.windinfo.lets.palyclient.txvideo.TCVideoListMgr;
import com.zd.windinfo.lets.palyclient.ui.PeopleMainPagerActivity;
import com.zd.windinfo.lets.palyclient.utils.CommentUtils;
import com.zd.windinfo.lets.palyclient.utils.MyToastUtils;
import com.zd.windinfo.lets.palyclient.utils.QQApiUtils;
import com.zd.windinfo.lets.palyclient.utils.UrlParams;
import com.zd.windinfo.lets.palyclient.utils.UrlUtils;
import com.zd.windinfo.lets.palyclient.utils.WeChatApiUtil;
import com.zd.windinfo.lets.palyclient.widget.DialogBuyzsShow;
import com.zd.windinfo.lets.palyclient.widget.DialogCommentInput;
import com.zd.windinfo.lets.palyclient.widget.DialogCommentShow;
import com.zd.windinfo.lets.palyclient.widget.DialogMyVideoShare;
import com.zd.windinfo.lets.palyclient.widget.DialogPerShow;
import com.zd.windinfo.lets.palyclient.widget.DialogShowSendGift;
import com.zd.windinfo.lets.palyclient.widget.TikTokController;
import com.zd.windinfo.lets.palyclient.widget.TikTokRenderViewFactory;

import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * 视频播放界面
 */
public class MyVideoFragment extends BaseFragment {

    /**
     * Assigned in setLayout and null before it; setUserVisibleHint checks for null because it can
     * be called before the view exists.
     */
    private FragmentHomeBinding binding;
    /**
     * List read from the arguments under "info" and handed to the adapter; deleteVideo removes the
     * playing entry from this same reference and then notifies the adapter.
     */
    private List<MyVideoListBean> dataList;
    /**
     * Index from the arguments under "pos". initView shows this page first and plays it.
     */
    private int positionVideo;
    private TikTokAdapterTwo tikTokAdapter;
    private VideoView videoView;
    private TikTokController mController;

    /**
     * Index of the page whose holder currently hosts videoView. It changes only in startPlayVideo
     * and stays 0 until the first video plays.
     */
    private int mCurPos;
    private PreloadManager mPreloadManager;
    /**
     * Holds the comment dialog created most recently. addCommentMain and addSonComment refresh
     * this instance when a post succeeds.
     */
    private DialogCommentShow dialogCommentShow;

    /**
     * Profile of the logged-in user. Its nick name and avatar are sent with gift and comment
     * requests.
     */
    private LoginInfoBean infoBean;

    /**
     * Runs the delayed first start from initView; onDestroy clears its queue so the start never
     * runs on a destroyed fragment.
     */
    private final Handler mStartHandler = new Handler();

    /**
     * Requires arguments containing "pos" and "info". The list cast is unchecked, and a missing
     * bundle throws here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        positionVideo = bundle.getInt("pos");
        dataList = (List<MyVideoListBean>) bundle.getSerializable("info");
        infoBean = CommentUtils.getUserParams();

    }

    /**
     * 是否显示关注按钮
     */
    private ImageView allowUserImage;

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // The binding wraps the inflated view, and every later use of the pager goes through it.
        binding = FragmentHomeBinding.bind(view);

        return view;

    }

    /**
     * Registers every per-item action of the adapter. tikTokAdapter is created in initView, so
     * that method must run before this one or the next line throws.
     */
    @Override
    protected void setUpView() {
        tikTokAdapter.setOnVideoListener(new TikTokAdapterTwo.onClickVideoListener() {
            @Override
            public void onAddComment(int id) {
                // Each request builds a new dialog and replaces the field, so later comment
                // refreshes go to this newest dialog.
                dialogCommentShow = new DialogCommentShow(getContext());
                AppLog.e("视频 id " + id);
                dialogCommentShow.setCommentId(id);

                if (!dialogCommentShow.isShowing()) {
                    dialogCommentShow.show();
                }

                dialogCommentShow.setAddcommentMainListener(new DialogCommentShow.addcommentMainListener() {
                    @Override
                    public void addComment(int mCommentId) {
                        DialogCommentInput dialogCommentInput = new DialogCommentInput(getContext());
                        dialogCommentInput.show();
                        // The input manager is set up 300 ms after show() rather than at once.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialogCommentInput.setInputManager();
                            }
                        }, 300);
                        // Empty text shows a toast and leaves the input dialog open. Other text
                        // closes the dialog and posts the comment.
                        dialogCommentInput.setSendComment(content -> {
                            if (TextUtils.isEmpty(content)) {
                                MyToastUtils.showCenter("请输入内容");
                            } else {
                                dialogCommentInput.dismiss();
                                // Posted as a main comment, type "0", against the id the comment
                                // dialog supplied.
                                addCommentMain(mCommentId, content);
                            }

                        });
                    }

                    @Override
                    public void addCommentSon(int sonId) {
                        DialogCommentInput dialogCommentInput = new DialogCommentInput(getContext());
                        dialogCommentInput.show();
                        // Same 300 ms deferral as the main-comment path.
                        new Handler().postDelayed(() -> dialogCommentInput.setInputManager(), 300);

                        dialogCommentInput.setSendComment(content -> {
                            if (TextUtils.isEmpty(content)) {
                                MyToastUtils.showCenter("请输入内容");
                            } else {
                                dialogCommentInput.dismiss();
                                // Posted as a reply, type "1", against the id of the comment being
                                // answered.
                                addSonComment(sonId, content);
                            }

                        });
                    }
                });
            }

            // Sends the target user's id together with the current user's id.
            @Override
            public void onAllowUser(int userId) {
                /*添加关注*/
                addfousUser(userId, CommentUtils.getUserIds());

            }

            @Override
            public void onLove(int VideoId) {
                setLike(VideoId, 0);
            }

            @Override
            public void onCancelLove(int VideoId) {
                cancelLike(VideoId, 0);
            }

            @Override
            public void onSendGift(final int receivedUserId, final int videoId) {
                // The gift dialog offers two paths: buy diamonds, or send the selected gift. Both
                // do nothing unless CommentUtils.isLogin() is true.
                final DialogShowSendGift dialogShowSendGift = new DialogShowSendGift(getContext());
                dialogShowSendGift.show();
                dialogShowSendGift.setSendGiftListener(new DialogShowSendGift.onSendGiftListener() {
                    @Override
                    public void onBuy() {
                        /*购买钻石*/
                        if (CommentUtils.isLogin()) {

                            dialogShowSendGift.dismiss();
                            DialogBuyzsShow dialogBuyzsShow = new DialogBuyzsShow(getContext());
                            dialogBuyzsShow.show();
                        }
                    }

                    @Override
                    public void onSendGift(String id, int sum) {
                        if (CommentUtils.isLogin()) {

                            // A gift id of "0" means nothing is selected, so a toast is shown and
                            // the dialog stays open.
                            if (id.equals("0")) {
                                MyToastUtils.showCenter("请选择礼物");
                            } else {
                                /*送出礼物*/
                                dialogShowSendGift.dismiss();
                                // Argument order: sender id, sender nick, sender avatar, receiver
                                // id, video id, video type 0, gift count, gift id.
                                sendPostGift(CommentUtils.getUserIds(), infoBean.getNickName(), infoBean.getAvatar(), receivedUserId, videoId, 0, sum, id);

                            }
                        }

                    }
                });

            }

            @Override
            public void onshare(MyVideoListBean model) {
                /*分享*/
                if (model.getUserId() != CommentUtils.getUserIds()) {
                    /*不是自己--分享*/
                    DialogPerShow dialogPerShow = new DialogPerShow(getContext());
                    new XPopup.Builder(getContext()).asCustom(dialogPerShow).show();
                    dialogPerShow.setOnClickShare(new DialogPerShow.onClickShareListener() {
                        @Override
                        public void onShareWx() {
                            // The two WeChat targets send the same intro, topic and video URL;
                            // only the final boolean differs, false here and true for
                            // onShareFriend.
                            WeChatApiUtil.shareWxUrl(model.getIntro(), model.getTopic(), model.getVideo(), false);
                            dialogPerShow.dismiss();
                        }

                        @Override
                        public void onShareFriend() {
                            WeChatApiUtil.shareWxUrl(model.getIntro(), model.getTopic(), model.getVideo(), true);
                            dialogPerShow.dismiss();
                        }

                        @Override
                        public void onShareQQ() {
                            QQApiUtils.shareQQ(getActivity(), "鱿鱼", model.getIntro(), model.getVideo());
                            dialogPerShow.dismiss();
                        }

                        @Override
                        public void onShareQzOne() {
                            QQApiUtils.shareQQZONE(getActivity(), "鱿鱼", model.getIntro(), model.getVideo());
                            dialogPerShow.dismiss();
                        }
                    });


                } else {
                    /*自己的视频--分享*/
                    DialogMyVideoShare dialogPerShow = new DialogMyVideoShare(getContext());
                    dialogPerShow.show();
                    dialogPerShow.setOnClickShare(new DialogMyVideoShare.onClickShareListener() {
                        @Override
                        public void onShareWx() {
                            WeChatApiUtil.shareWxUrl(model.getIntro(), model.getTopic(), model.getVideo(), false);
                            dialogPerShow.dismiss();
                        }

                        @Override
                        public void onShareFriend() {
                            WeChatApiUtil.shareWxUrl(model.getIntro(), model.getTopic(), model.getVideo(), true);
                            dialogPerShow.dismiss();
                        }

                        @Override
                        public void onShareQQ() {
                            QQApiUtils.shareQQ(getActivity(), "鱿鱼", model.getIntro(), model.getVideo());
                            dialogPerShow.dismiss();
                        }

                        @Override
                        public void onShareQzOne() {
                            QQApiUtils.shareQQZONE(getActivity(), "鱿鱼", model.getIntro(), model.getVideo());
                            dialogPerShow.dismiss();
                        }

                        @Override
                        public void onShareTop() {
                            dialogPerShow.dismiss();
                            // Only videos whose isTop is not 1 are sent to the top endpoint. A
                            // video already at 1 gets a toast and no request.
                            if (model.getIsTop() != 1) {
                                /*置顶作品*/
                                sendTopVideo(model.getId());
                            } else {
                                MyToastUtils.showCenter("视频已置顶");


                            }

                        }

                        @Override
                        public void onShareDelete() {
                            dialogPerShow.dismiss();
                            // The dialog is dismissed before the request starts, so the outcome is
                            // reported only through the toast in deleteVideo.
                            deleteVideo(model.getId());
                        }

                        @Override
                        public void onShareSave() {
                            /*下载*/
                            dialogPerShow.dismiss();
                            MyToastUtils.showCenter("开始下载");
                            // The user is told about the download before it starts, then gets a
                            // second toast on success or failure.
                            OkHttp3Utils.downLoadFile(model.getVideo(), new ResultListener() {
                                @Override
                                public void onSucess(Call call, String json) {
                                    MyToastUtils.showCenter("下载成功");
                                }

                                @Override
                                public void onFailure(Call call) {
                                    MyToastUtils.showCenter("下载失败");
                                }
                            });


                        }
                    });
                }
            }

            @Override
            public void onClickAvatar(int userId) {
                // The profile screen receives the tapped user's id under the key "userIds".
                Bundle bundle = new Bundle();
                bundle.putInt("userIds", userId);
                MyActivityUtil.jumpActivity(getActivity(), PeopleMainPagerActivity.class, bundle);
            }
        });
    }


    /**
     * 置顶视频
     */

    private void sendTopVideo(int videoId) {
        // The server's "msg" is shown whatever the result code. A network failure shows nothing.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.TOPVIDEO), UrlParams.buildTopVideo(videoId), new ResultListener() {
            @Override
            public void onSucess(Call call, String json) {
                AppLog.e("置顶视频  " + json);
                MyToastUtils.showCenter(JsonUtils.pareJsonObject(json).optString("msg"));
            }

            @Override
            public void onFailure(Call call) {

            }
        });
    }

    /**
     * 删除视频
     */

    private void deleteVideo(int videoId) {

        // A response code of 0 counts as success. Any other code only shows the server message.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.DELETEVIDEO), UrlParams.buildDelete(videoId), new ResultListener() {
            @Override
            public void onSucess(Call call, String json) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(json);
                if (jsonObject.optInt("code") == 0) {
                    MyToastUtils.showCenter(jsonObject.optString("msg"));

                    // The cache entry cleared and the list entry removed both come from mCurPos,
                    // the playing item, and not from the videoId argument.
                    ProxyVideoCacheManager.clearDefaultCache(getContext(),dataList.get(mCurPos).getVideo());

                    AppLog.e("删除视频  " + mCurPos + " dataList1 " + dataList.size());
                    dataList.remove(mCurPos);
                    tikTokAdapter.notifyDataSetChanged();
                    // After a successful delete the hosting activity closes, so the shortened
                    // pager is never browsed further.
                    getActivity().finish();
                } else {
                    MyToastUtils.showCenter(jsonObject.optString("msg"));
                }

            }

            @Override
            public void onFailure(Call call) {

            }
        });
    }


    /**
     * 送出礼物
     */

    private void sendPostGift(int postId, String userNick, String userHead, int receivedId, int videoId, int videoType, int giftVule, String giftId) {

        // On code 0 the user's data and this video's gift list are reloaded. Other codes show the
        // server message and may open the diamond purchase dialog.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.GIVEGIFT), UrlParams.buildGiveGift(postId, userNick, userHead, receivedId, videoId, videoType, giftVule, giftId), new ResultListener() {
            @Override
            public void onSucess(Call call, String json) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(json);

                AppLog.e("赠送礼物 " + json);

                if (jsonObject.optInt("code") == 0) {
                    /*更新礼物数据*/
                    getInfoToNet();
                    /*更新当前的礼物*/
                    tikTokAdapter.loadGiftList(videoId);

                    MyToastUtils.showCenter(jsonObject.optString("msg"));
                } else {
                    MyToastUtils.showCenter(jsonObject.optString("msg"));
                    // The purchase dialog opens for every failure except one whose message
                    // contains the self-gifting text, so failures such as a low balance lead to
                    // buying.
                    if (!jsonObject.optString("msg").contains("不能给自己赠送礼物")) {
                        DialogBuyzsShow dialogBuyzsShow = new DialogBuyzsShow(getContext());
                        dialogBuyzsShow.show();
                    }

                }
            }

            @Override
            public void onFailure(Call call) {

            }
        });
    }


    /**
     * 添加评论子项
     */
    private void addSonComment(int commentId, String content) {

        // The comment id is sent as a string, and "1" marks the post as a reply.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.ADDCOMMENTSON), UrlParams.buildAddSonComment(CommentUtils.getUserIds(), "" + commentId, content, "1", infoBean.getNickName(), infoBean.getAvatar()), new ResultListener() {
            @Override
            public void onSucess(Call call, String json) {
                com.zd.windinfo.lets.palyclient.utils.AppLog.e("添加子评论 " + json);
                JSONObject jsonObject = JsonUtils.pareJsonObject(json);
                // Only code 0 refreshes the open comment dialog. Other codes and network failures
                // are silent.
                if (jsonObject.optInt("code") == 0) {
                    /*刷新adapter*/
                    dialogCommentShow.setCommentData();

                }

            }

            @Override
            public void onFailure(Call call) {

            }
        });
    }


    /**
     * 添加主评论
     */

    private void addCommentMain(int commentId, String content) {

        // The same request shape as addSonComment, with type "0" for a top-level comment.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.ADDCOMMENTMAIN), UrlParams.buildAddMainComment(CommentUtils.getUserIds(), "" + commentId, content, "0", infoBean.getNickName(), infoBean.getAvatar()), new ResultListener() {
            @Override
            public void onSucess(Call call, String json) {
                com.zd.windinfo.lets.palyclient.utils.AppLog.e("添加主评论 " + json);
                JSONObject jsonObject = JsonUtils.pareJsonObject(json);
                if (jsonObject.optInt("code") == 0) {
                    /*刷新adapter*/
                    dialogCommentShow.setCommentData();

                }

            }

            @Override
            public void onFailure(Call call) {

            }
        });
    }

    /**
     * Order matters: initViews attaches the adapter before setCurrentItem selects positionVideo.
     * startPlayVideo only finds pages the pager already holds as children, so the first start
     * waits 1500 ms behind a loading indicator; if the page is not a child by then, nothing plays.
     */
    @Override
    protected void initView() {
        binding.viewPagerHome.setVisibility(View.VISIBLE);
        mPreloadManager = PreloadManager.getInstance(getContext());
        initViews();
        initViewPager();

        binding.viewPagerHome.setCurrentItem(positionVideo);
        showLoading();
        mStartHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startPlayVideo(positionVideo);
                dismissLoading();
            }
        }, 1500);
    }

    /**
     * A single VideoView serves every page. startPlayVideo detaches it and reattaches it, and
     * looping makes each clip restart when it ends.
     */
    private void initViews() {

        tikTokAdapter = new TikTokAdapterTwo(dataList);
        videoView = new VideoView(getContext());

        binding.viewPagerHome.setAdapter(tikTokAdapter);
        videoView.setRenderViewFactory(TikTokRenderViewFactory.create());
        mController = new TikTokController(getContext());
        videoView.setVideoController(mController);
        videoView.setLooping(true);
    }

    private void initViewPager() {
        binding.viewPagerHome.setOverScrollMode(ViewPager.OVER_SCROLL_NEVER);
        // Up to four pages on each side stay attached as children, so startPlayVideo can find
        // neighbouring holders by scanning getChildCount().
        binding.viewPagerHome.setOffscreenPageLimit(4);
        binding.viewPagerHome.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // The direction of the last swipe, passed to the preload manager. mCurrentItem is the
            // page that was current when dragging began.
            private boolean isReverseSliding;
            private int mCurrentItem;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                if (position == mCurrentItem) return;
                // Example: dragging from item 5 back toward item 4 reports position 4, which is
                // less than 5, so isReverseSliding becomes true.
                isReverseSliding = position < mCurrentItem;
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Reselecting the page that is already playing skips the release-and-restart in
                // startPlayVideo.
                if (position == mCurPos) return;
                startPlayVideo(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    mCurrentItem = binding.viewPagerHome.getCurrentItem();
                }
                // Preloading resumes around mCurPos when the pager settles and pauses during
                // dragging or settling, in the swipe direction recorded above.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    mPreloadManager.resumePreload(mCurPos, isReverseSliding);
                } else {

                    mPreloadManager.pausePreload(mCurPos, isReverseSliding);
                }
            }
        });
    }


    /**
     * Scans the attached pages for the holder whose mPosition equals position. That holder gets
     * the player: release, detach from the old parent, set the URL, attach, start. Example:
     * selecting page 3 moves the player into the holder with mPosition 3 and sets mCurPos to 3;
     * with no such holder, nothing changes.
     */
    private void startPlayVideo(int position) {

        AppLog.e("删除 视频  开始播放  " + position + "===== " + dataList.size());

        int childCount = binding.viewPagerHome.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Every pager child must carry a TikTokAdapterTwo.ViewHolder as its tag, or the cast
            // fails.
            final TikTokAdapterTwo.ViewHolder itemView = (TikTokAdapterTwo.ViewHolder) binding.viewPagerHome.getChildAt(i).getTag();
            AppLog.e("删除 视频  开始播放  ===== " + itemView.mPosition);

            if (itemView.mPosition == position) {
                videoView.release();
                CommentUtils.removeViewFormParent(videoView);
                MyVideoListBean tiKTokBean = dataList.get(position);
                // The raw video URL goes through the preload manager, and the URL it returns is
                // the one played.
                String playUrl = mPreloadManager.getPlayUrl(tiKTokBean.getVideo());
                videoView.setUrl(playUrl);

                tikTokAdapter.loadGiftList(tiKTokBean.getId());
                // The page's play view joins the shared controller. Components added on earlier
                // pages are not removed here.
                mController.addControlComponent(itemView.tokPlayView, true);

                // Kept so onResume and setUserVisibleHint can refresh the follow button of the
                // page now playing.
                allowUserImage = itemView.allowUser;
                tikTokAdapter.setUpDataAllowUser(position, itemView.allowUser);
                // Index 0 puts the video below the page's other children, so overlays drawn on the
                // page stay visible.
                itemView.frameLayout.addView(videoView, 0);
                videoView.start();
                mCurPos = position;
                break;
            }
        }
    }


    /**
     * Visibility changes refresh or pause the current page. The binding check skips the refresh
     * before setLayout has run.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);


        if (isVisibleToUser && binding != null) {
            // allowUserImage is still null if no video has started yet.
            tikTokAdapter.setUpDataAllowUser(mCurPos, allowUserImage);
        }

        if (!isVisibleToUser) {
            if (videoView != null) {
                // Hiding only pauses the player. Nothing here resumes it when the page becomes
                // visible again.
                videoView.pause();
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AppLog.e("查询当前视频是否显示   onResume" + tikTokAdapter);

        // The adapter is null until initView runs, hence the check.
        if (tikTokAdapter != null) {
            tikTokAdapter.setUpDataAllowUser(mCurPos, allowUserImage);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping pauses the player but keeps it and its URL; release happens only in onDestroy.
        videoView.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending starts are removed first so the delayed startPlayVideo cannot run against a
        // released player.
        mStartHandler.removeCallbacksAndMessages(null);
        videoView.release();
        // Clears every preload task the shared PreloadManager holds, then releases the
        // TCVideoListMgr singleton.
        PreloadManager.getInstance(getActivity()).removeAllPreloadTask();
        TCVideoListMgr.getInstance().release();

    }
}
