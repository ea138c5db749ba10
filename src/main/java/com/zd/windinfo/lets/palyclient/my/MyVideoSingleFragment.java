/*
 * Plays a vertically paged list of videos handed in through the fragment arguments, starting at a
 * given index, and wires each page's buttons to comment, like, follow, gift, share and profile
 * actions. One VideoView is created once and moved into whichever page becomes selected. Page
 * changes in the ViewPager listener call startPlayVideo, which finds the attached page view for
 * that index, reattaches the player there and records the index in mCurPos. The preload manager is
 * paused while the pager moves and resumed around mCurPos when it settles. Comment, gift and
 * delete requests post to the server and, on code 0, refresh the comment dialog, the gift list or
 * the page list.
 */
package com.zd.windinfo.lets.palyclient.my;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import com.zd.windinfo.lets.palyclient.adapter.TikTokAdapterThree;
import com.zd.windinfo.lets.palyclient.base.BaseFragment;
import com.zd.windinfo.lets.palyclient.bean.LoginInfoBean;
import com.zd.windinfo.lets.palyclient.bean.VideoInfo;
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
import com.zd.windinfo.lets.palyclient.widget.DialogPerShow;
import com.zd.windinfo.lets.palyclient.widget.DialogShowSendGift;
import com.zd.windinfo.lets.palyclient.widget.TikTokController;
import com.zd.windinfo.lets.palyclient.widget.TikTokRenderViewFactory;

import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

import xyz.doikki.videoplayer.player.VideoView;

public class MyVideoSingleFragment extends BaseFragment {
    private FragmentHomeBinding binding;
    private int videoCount = 100;
    private int page = 1;
    private VideoView videoView;
    private int total;
    private List<VideoInfo> dataList;
    private TikTokAdapterThree tikTokAdapter;
    private PreloadManager mPreloadManager;
    private TikTokController mController;
    /**
     * Index of the page that currently holds videoView, starting at 0. It is set only at the end
     * of a matching startPlayVideo and is used for deletion, preload direction and follow-state
     * refresh.
     */
    private int mCurPos;
    /**
     * Page index to open first, read from the "pos" argument in onCreate.
     */
    private int positionVideo;
    private LoginInfoBean infoBean;
    private DialogCommentShow dialogCommentShow;
    /**
     * Follow button of the page now playing, kept so the visibility and resume callbacks can
     * refresh its state. It is null until the first video starts.
     */
    private ImageView allowUserImage;
    /**
     * Bound to the main looper so the delayed first start runs on the UI thread. onDestroy clears
     * it so that start cannot fire after the fragment is gone.
     */
    private final Handler startPlayHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must carry "pos" and a serializable "info" list, or this throws
        // NullPointerException. The unchecked cast assumes the list holds VideoInfo items.
        Bundle arguments = getArguments();
        positionVideo = arguments.getInt("pos");
        dataList = (List<VideoInfo>) arguments.getSerializable("info");
        infoBean = CommentUtils.getUserParams();
    }

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        binding = FragmentHomeBinding.bind(view);
        return view;
    }

    @Override
    protected void setUpView() {
        // tikTokAdapter is created in initViews, so this relies on initView having run first;
        // otherwise it throws NullPointerException.
        tikTokAdapter.setOnVideoListener(new TikTokAdapterThree.onClickVideoListener() {
            @Override
            public void onAddComment(int videoId) {
                //添加评论
                dialogCommentShow = new DialogCommentShow(getContext());
                AppLog.e("视频 id " + videoId);
                dialogCommentShow.setCommentId(videoId);
                if (!dialogCommentShow.isShowing()) {
                    dialogCommentShow.show();
                }
                dialogCommentShow.setAddcommentMainListener(new DialogCommentShow.addcommentMainListener() {
                    @Override
                    public void addComment(int videoId) {
                        //添加主评论
                        DialogCommentInput dialog = new DialogCommentInput(getContext());
                        dialog.show();
                        // setInputManager is deferred 300 ms after show() instead of being called
                        // in the same step. The plain Handler here uses the looper of the calling
                        // UI thread.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialog.setInputManager();
                            }
                        }, 300);
                        dialog.setSendComment(msg -> {
                            // An empty message only shows a toast and keeps the input dialog open,
                            // so no request is sent.
                            if (TextUtils.isEmpty(msg)) {
                                MyToastUtils.showCenter("请输入内容");
                                return;
                            }
                            dialog.dismiss();
                            addCommentMain(videoId, msg);
                        });
                    }

                    @Override
                    public void addCommentSon(int commentId) {
                        //添加子评论
                        DialogCommentInput dialog = new DialogCommentInput(getContext());
                        dialog.show();
                        new Handler().postDelayed(() -> dialog.setInputManager(), 300);
                        dialog.setSendComment(msg -> {
                            if (TextUtils.isEmpty(msg)) {
                                MyToastUtils.showCenter("请输入内容");
                                return;
                            }
                            dialog.dismiss();
                            addSonComment(commentId, msg);
                        });
                    }
                });
            }

            @Override
            public void onAllowUser(int userIds) {
                // Passes the author id from the page together with the logged-in user's id.
                addfousUser(userIds, CommentUtils.getUserIds());
            }

            @Override
            public void onLove(int videoId) {
                //添加点赞
                setLike(videoId, 0);
            }

            @Override
            public void onCancelLove(int videoId) {
                //取消点赞
                cancelLike(videoId, 0);
            }

            @Override
            public void onSendGift(int userId, int videoId) {
                //赠送礼物
                DialogShowSendGift dialog = new DialogShowSendGift(getContext());
                dialog.show();
                dialog.setSendGiftListener(new DialogShowSendGift.onSendGiftListener() {
                    @Override
                    public void onBuy() {
                        // Both gift actions do nothing unless CommentUtils.isLogin() returns true;
                        // the gift dialog then stays open.
                        if (CommentUtils.isLogin()) {
                            dialog.dismiss();
                            DialogBuyzsShow dialogBuyzsShow = new DialogBuyzsShow(getContext());
                            dialogBuyzsShow.show();
                        }

                    }

                    @Override
                    public void onSendGift(String giftId, int giftNums) {
                        if (CommentUtils.isLogin()) {
                            // A giftId of "0" is treated as no gift chosen, so a toast asks for a
                            // selection and the dialog stays open.
                            if (giftId.equals("0")) {
                                MyToastUtils.showCenter("请选择礼物");
                            } else {
                                dialog.dismiss();
                                // Sends from the logged-in user to the video's author, with the
                                // video id as howId, type 0 and the chosen count.
                                sendPostGift(CommentUtils.getUserIds(), infoBean.getNickName(),
                                        infoBean.getAvatar(), userId, videoId, 0, giftNums, giftId);
                            }
                        }
                    }
                });
            }

            @Override
            public void onshare(VideoInfo model) {
                //分享视频
                DialogPerShow dialogPerShow = new DialogPerShow(getContext());
                new XPopup.Builder(getContext()).asCustom(dialogPerShow).show();
                dialogPerShow.setOnClickShare(new DialogPerShow.onClickShareListener() {
                    @Override
                    public void onShareWx() {
                        // onShareWx and onShareFriend call shareWxUrl with the same arguments and
                        // differ only in the final flag, false here and true below.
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
            }

            @Override
            public void onClickAvatar(int pos) {
                //点击头像
                Bundle bundle = new Bundle();
                // The callback's pos argument is forwarded as the "userIds" extra of the profile
                // screen.
                bundle.putInt("userIds", pos);
                MyActivityUtil.jumpActivity(getActivity(), PeopleMainPagerActivity.class, bundle);
            }

        });
    }

    /**
     * 删除视频
     */
    private void deleteVideo(int id) {
        // Removes the video at mCurPos, not one looked up by id. On code 0 it clears that video's
        // cached file, drops it from dataList and starts playback at the same index, which now
        // holds the following video.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.DELETEVIDEO),
                UrlParams.buildDelete(id), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        JSONObject json = JsonUtils.pareJsonObject(result);
                        if (json.optInt("code") == 0) {
                            MyToastUtils.showCenter(json.optString("msg"));
                            // The cache must be cleared before the remove, because it reads the
                            // video URL from dataList at mCurPos.
                            ProxyVideoCacheManager.clearDefaultCache(getContext(), dataList.get(mCurPos).getVideo());
                            dataList.remove(mCurPos);
                            tikTokAdapter.notifyDataSetChanged();
                            startPlayVideo(mCurPos);
                        } else {
                            MyToastUtils.showCenter(json.optString("msg"));
                        }
                    }

                    @Override
                    public void onFailure(Call call) {

                    }
                });
    }

    //赠送礼物
    private void sendPostGift(int userId, String userName, String userImage, int targetId, int howId, int type, int num, String giftId) {
        // On code 0, getInfoToNet runs and the gift list for video howId is reloaded. On any other
        // code the server message is shown as a toast.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.GIVEGIFT),
                UrlParams.buildGiveGift(userId, userName, userImage, targetId, howId, type, num, giftId),
                new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                        AppLog.e("赠送礼物 " + result);
                        if (jsonObject.optInt("code") == 0) {
                            //赠送礼物 成功
                            getInfoToNet();
                            tikTokAdapter.loadGiftList(howId);
                            MyToastUtils.showCenter(jsonObject.optString("msg"));
                        } else {
                            //赠送礼物失败
                            MyToastUtils.showCenter(jsonObject.optString("msg"));
                            // Only the "cannot give gifts to yourself" message skips the purchase
                            // dialog; every other failure message opens it.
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
     * 添加子评论
     */
    private void addSonComment(int commentId, String msg) {
        // The literal "1" is the flag this reply request sends, where addCommentMain sends "0".
        // Network failures are ignored.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.ADDCOMMENTSON),
                UrlParams.buildAddSonComment(CommentUtils.getUserIds(), commentId + "", msg, "1",
                        infoBean.getNickName(), infoBean.getAvatar()), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        com.zd.windinfo.lets.palyclient.utils.AppLog.e("添加子评论 " + result);
                        JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                        if (jsonObject.optInt("code") == 0) {
                            // dialogCommentShow is the field set in onAddComment, so this reloads
                            // the dialog the input came from, provided no other comment dialog was
                            // opened since.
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
    private void addCommentMain(int videoId, String msg) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.ADDCOMMENTMAIN),
                UrlParams.buildAddMainComment(CommentUtils.getUserIds(), videoId + "", msg, "0",
                        infoBean.getNickName(), infoBean.getAvatar()), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        com.zd.windinfo.lets.palyclient.utils.AppLog.e("添加主评论 " + result);
                        JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                        if (jsonObject.optInt("code") == 0) {
                            dialogCommentShow.setCommentData();
                        }

                    }

                    @Override
                    public void onFailure(Call call) {

                    }
                });
    }


    @Override
    protected void initView() {
        binding.viewPagerHome.setVisibility(View.VISIBLE);
        mPreloadManager = PreloadManager.getInstance(getContext());
        initViews();
        initViewPager();
        // The jump to the start page happens after the listener is set. If that page's view is not
        // attached yet, startPlayVideo finds no matching child and does nothing.
        binding.viewPagerHome.setCurrentItem(positionVideo);
        showLoading();
        // The delayed start covers that case. After 1500 ms it plays positionVideo only if the
        // pager is still on it, because a swipe in the meantime already went through
        // onPageSelected. The loading indicator is dismissed either way.
        startPlayHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (binding.viewPagerHome.getCurrentItem() == positionVideo) {
                    startPlayVideo(positionVideo);
                }
                dismissLoading();
            }
        }, 1500);
    }

    private void initViews() {
        // The adapter is built on dataList itself, so removals in deleteVideo appear after
        // notifyDataSetChanged.
        tikTokAdapter = new TikTokAdapterThree(dataList);
        // This single VideoView is reused for every page and loops the current clip until the page
        // changes.
        videoView = new VideoView(getContext());
        binding.viewPagerHome.setAdapter(tikTokAdapter);
        videoView.setRenderViewFactory(TikTokRenderViewFactory.create());
        mController = new TikTokController(getContext());
        videoView.setVideoController(mController);
        videoView.setLooping(true);
    }

    private void initViewPager() {
        binding.viewPagerHome.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Keeps up to four pages on each side attached. startPlayVideo can start a page only while
        // its view is a pager child.
        binding.viewPagerHome.setOffscreenPageLimit(4);
        binding.viewPagerHome.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            // Set to true when a scroll reports a lower position than the page held at drag start.
            // For example, dragging back from page 5 reports position 4, and 4 < 5 gives true.
            private boolean isReverseSliding;
            private int mCurrentItem;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                if (position == mCurrentItem) return;
                isReverseSliding = position < mCurrentItem;
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Selecting the page that is already playing is skipped; any other index moves the
                // player there.
                if (position == mCurPos) return;
                startPlayVideo(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // mCurrentItem is captured when a drag begins, so onPageScrolled can compare
                // positions against it.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    mCurrentItem = binding.viewPagerHome.getCurrentItem();
                }
                // Preloading runs only while the pager is idle; dragging and settling pause it.
                // Both calls are keyed to mCurPos and the last slide direction.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    mPreloadManager.resumePreload(mCurPos, isReverseSliding);
                } else {
                    mPreloadManager.pausePreload(mCurPos, isReverseSliding);
                }
            }
        });
    }

    private void startPlayVideo(int position) {
        AppLog.e("接受视频  开始播放  " + position);
        // Searches only attached children, each tagged with a holder that records its adapter
        // position. If none matches, nothing plays and mCurPos keeps its old value.
        int childCount = binding.viewPagerHome.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View itemView = binding.viewPagerHome.getChildAt(i);
            TikTokAdapterThree.ViewHolder viewHolder = (TikTokAdapterThree.ViewHolder) itemView.getTag();
            if (viewHolder.mPosition == position) {
                // The player is released and detached from its previous page before it gets the
                // new URL, since addView throws if a view already has a parent.
                videoView.release();
                CommentUtils.removeViewFormParent(videoView);
                VideoInfo TikTokBean = dataList.get(position);
                String playUrl = mPreloadManager.getPlayUrl(TikTokBean.getVideo());
                videoView.setUrl(playUrl);
                //将播放视图添加为控制组件
                mController.addControlComponent(viewHolder.tokPlayView, true);
                allowUserImage = viewHolder.allowUser;
                tikTokAdapter.setUpDataAllowUser(position, allowUserImage);
                tikTokAdapter.loadGiftList(TikTokBean.getId());
                // Index 0 puts the player beneath the page's other children in its frame layout,
                // so the overlay views draw on top.
                viewHolder.frameLayout.addView(videoView, 0);
                videoView.start();
                // mCurPos is updated only after playback starts, so deleteVideo and the preload
                // calls refer to this page.
                mCurPos = position;
                break;
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // binding is set once the view is inflated, so the follow icon is refreshed only after
        // that. A false hint just pauses playback.
        if (isVisibleToUser && binding != null) {
            tikTokAdapter.setUpDataAllowUser(mCurPos, allowUserImage);
        }
        if (!isVisibleToUser) {
            if (videoView != null) {
                videoView.pause();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AppLog.e("查询当前视频是否显示   onResume" + tikTokAdapter);
        // The adapter is null until initView runs. allowUserImage can still be null here if no
        // page has started playing yet.
        if (tikTokAdapter != null) {
            tikTokAdapter.setUpDataAllowUser(mCurPos, allowUserImage);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only pauses; the player is released in onDestroy.
        videoView.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //释放所有资源
        startPlayHandler.removeCallbacksAndMessages(null);
        videoView.release();
        PreloadManager.getInstance(getActivity()).removeAllPreloadTask();
        TCVideoListMgr.getInstance().release();
    }
}
