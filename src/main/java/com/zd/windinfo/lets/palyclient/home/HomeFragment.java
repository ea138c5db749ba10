/*
 * Drives a swipeable short-video feed: it pages video records from the server into dataList, hands
 * them to TikTokAdapter for the ViewPager, and moves one shared, looping VideoView into whichever
 * page is selected. Selecting a new page, or finishing a list load, calls startPlayVideo, which
 * also fetches that video's comments as a danmaku overlay, reloads its gift list and records a
 * view in history. Adapter callbacks open dialogs for comments, gifts and sharing, and each dialog
 * ends in a POST whose success refreshes the open dialog or the gift list. Lifecycle and
 * visibility hooks pause, resume and finally release the shared player and preload tasks. initView
 * must run before setUpView, because setUpView registers listeners on the adapter that initView
 * creates.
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
import com.zd.cn.basezdlib.utils.JsonUtils;
import com.zd.cn.basezdlib.utils.MyActivityUtil;
import com.zd.cn.basezdlib.utils.http.OkHttp3Utils;
import com.zd.cn.basezdlib.utils.http.ResultListener;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.adapter.TikTokAdapter;
import com.zd.windinfo.lets.palyclient.base.BaseFragment;
import com.zd.windinfo.lets.palyclient.bean.CommentListMain;
import com.zd.windinfo.lets.palyclient.bean.Danmu;
import com.zd.windinfo.lets.palyclient.bean.HomeVideoListBean;
import com.zd.windinfo.lets.palyclient.bean.LoginInfoBean;
import com.zd.windinfo.lets.palyclient.cache.PreloadManager;
import com.zd.windinfo.lets.palyclient.databinding.FragmentHomeBinding;
import com.zd.windinfo.lets.palyclient.txvideo.TCVideoListMgr;
import com.zd.windinfo.lets.palyclient.ui.PeopleMainPagerActivity;
import com.zd.windinfo.lets.palyclient.utils.AppLog;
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

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import xyz.doikki.videoplayer.player.VideoView;

public class HomeFragment extends BaseFragment {

    /**
     * View binding for fragment_home, set in setLayout; it is null until then, which is why
     * setUserVisibleHint checks it.
     */
    private FragmentHomeBinding binding;
    private PreloadManager mPreloadManager;
    /**
     * Single player instance shared by all pages; startPlayVideo detaches it from the previous
     * page's frame and adds it to the selected one.
     */
    private VideoView videoView;
    /**
     * Position of the page whose video is playing; onPageSelected ignores reselection of this
     * position, and preload pause and resume are keyed on it.
     */
    private int mCurPos;

    /**
     * Backing list shared with tikTokAdapter; addVideoData clears and refills this same object
     * rather than replacing the reference.
     */
    private List<HomeVideoListBean> dataList;
    /**
     * Page size sent with every list request; it is also the trigger point, since selecting
     * position 199 (videoCount - 1) requests the next page.
     */
    private int videoCount = 200;

    private TikTokAdapter tikTokAdapter;
    /**
     * 1-based page number; reset to 1 on pull-to-refresh and incremented when the last item of a
     * page is selected.
     */
    private int page = 1;
    private TikTokController mController;
    /**
     * Most recently opened comment dialog; the comment-post callbacks refresh this instance after
     * a successful post.
     */
    private DialogCommentShow dialogCommentShow;
    private int total;
    private LoginInfoBean infoBean;
    /**
     * Guards loadVideo so the first onResume loads the feed and later resumes do not reload it.
     */
    private boolean isloadVideo;
    /**
     * Follow button of the page now playing, kept so its state can be refreshed on resume or when
     * the fragment becomes visible again.
     */
    private ImageView allowUserImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        binding = FragmentHomeBinding.bind(view);
        return view;
    }

    @Override
    protected void setUpView() {
        binding.viewPagerHome.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Keeps up to four pages on each side attached, so startPlayVideo can find nearby pages
        // among the pager's children.
        binding.viewPagerHome.setOffscreenPageLimit(4);
        binding.viewPagerHome.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            // Page index captured when a drag starts, used to tell a backward swipe from a forward
            // one.
            private int mCurrentItem;
            private boolean isReverseSliding;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // While dragging forward the pager reports the current page as position, so the
                // flag keeps its previous value; dragging back from page 5 reports 4, which sets
                // isReverseSliding to true.
                if (position == mCurrentItem) {
                    return;
                }
                isReverseSliding = position < mCurrentItem;
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Prevents restarting the video that is already playing, for example when a drag
                // settles back on the same page.
                if (position == mCurPos) return;
                // With videoCount 200, landing on position 199 bumps page and requests the next
                // 200 items; addVideoData then replaces dataList and starts playback from position
                // 0.
                if (videoCount == position+1){
                    page++;
                    addVideoData(page, videoCount);
                }
                // Runs straight away, before the asynchronous page request returns.
                startPlayVideo(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    mCurrentItem = binding.viewPagerHome.getCurrentItem();
                }

                // Preloading is paused for the whole drag and settle, then resumed around mCurPos
                // in the swipe direction once the pager is idle.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    mPreloadManager.resumePreload(mCurPos, isReverseSliding);
                } else {
                    mPreloadManager.pausePreload(mCurPos, isReverseSliding);
                }
            }

        });


        // Needs tikTokAdapter, which initView creates.
        tikTokAdapter.setOnVideoListener(new TikTokAdapter.onClickVideoListener() {
            @Override
            public void onAddComment(int videoId) {
                // A new dialog per tap, stored in the field so the post callbacks below refresh
                // this one.
                dialogCommentShow = new DialogCommentShow( getContext());
                AppLog.e("视频 id " + videoId);
                dialogCommentShow.setCommentId(videoId);
                if (!dialogCommentShow.isShowing()){
                    dialogCommentShow.show();
                }
                dialogCommentShow.setAddcommentMainListener(new DialogCommentShow.addcommentMainListener() {
                    @Override
                    public void addComment(int commentId) {
                        DialogCommentInput inputDialog = new DialogCommentInput(getContext());
                        inputDialog.show();
                        // The keyboard request is posted 300 ms later instead of running right
                        // after show().
                        new Handler().postDelayed(inputDialog::setInputManager, 300);
                        inputDialog.setSendComment(text -> {
                            // Empty text only shows a "please enter content" toast and leaves the
                            // input dialog open for another try.
                            if (TextUtils.isEmpty(text)) {
                                MyToastUtils.showCenter("请输入内容");
                                return;
                            }

                            inputDialog.dismiss();

                            // Posts a top-level comment; the id handed back by the comment dialog
                            // is forwarded as the video id.
                            addCommentMain(commentId, text);

                        });
                    }

                    @Override
                    public void addCommentSon(int commentId) {
                        DialogCommentInput inputDialog = new DialogCommentInput(getContext());
                        inputDialog.show();
                        new Handler().postDelayed(inputDialog::setInputManager, 300);
                        inputDialog.setSendComment(text -> {
                            if (TextUtils.isEmpty(text)) {
                                MyToastUtils.showCenter("请输入内容");
                                return;
                            }

                            inputDialog.dismiss();

                            // Posts a reply under the main comment whose id is commentId.
                            addSonComment(commentId, text);
                        });
                    }
                });


            }

            @Override
            public void onAllowUser(int userId) {
                // Passes the tapped user's id together with the logged-in user's id.
                addfousUser(userId, CommentUtils.getUserIds());
            }

            @Override
            public void onLove(int videoId) {
                setLike(videoId, 0);
            }

            @Override
            public void onCancelLove(int videoId) {
                cancelLike(videoId, 0);
            }

            @Override
            public void onSendGift(int receivedUserId, int videoId) {
                DialogShowSendGift dialog = new DialogShowSendGift(getContext());
                dialog.show();
                dialog.setSendGiftListener(new DialogShowSendGift.onSendGiftListener() {
                    @Override
                    public void onBuy() {
                        // Only a logged-in user gets the buy dialog; otherwise the tap does
                        // nothing here.
                        boolean login = CommentUtils.isLogin();
                        if (login) {
                            dialog.dismiss();
                            DialogBuyzsShow dialogBuyzsShow = new DialogBuyzsShow(getContext());
                            dialogBuyzsShow.show();
                        }
                    }

                    @Override
                    public void onSendGift(String num, int giftId) {
                        boolean login = CommentUtils.isLogin();
                        if (login) {
                            // A count of "0" means no gift was picked, so the user is asked to
                            // select one and the dialog stays open.
                            if (num.equals("0")) {
                                MyToastUtils.showCenter("请选择礼物");
                                return;
                            }
                            dialog.dismiss();
                            // Sender details come from infoBean, loaded in initView; roomId is 0
                            // for gifts sent from a video.
                            sendPostGift(CommentUtils.getUserIds(), infoBean.getNickName(), infoBean.getAvatar(), receivedUserId, videoId, 0, giftId, num);

                        }
                    }
                });
            }

            @Override
            public void onshare(  HomeVideoListBean model) {
                DialogPerShow dialogPerShow = new DialogPerShow( getContext());
                new XPopup.Builder(getContext())
                        .asCustom(dialogPerShow )
                        .show();
                dialogPerShow.setOnClickShare(new DialogPerShow.onClickShareListener() {
                    @Override
                    public void onShareWx() {
                        // The two WeChat options differ only in the final flag, false here and
                        // true in onShareFriend.
                        WeChatApiUtil.shareWxUrl(model.getIntro(), model.getTopic(), model.getVideo(),false);
                        dialogPerShow.dismiss();
                    }

                    @Override
                    public void onShareFriend() {
                        WeChatApiUtil.shareWxUrl(model.getIntro(), model.getTopic(), model.getVideo(),true);
                        dialogPerShow.dismiss();
                    }

                    @Override
                    public void onShareQQ() {
                        // QQ and Qzone shares use the app name as title and the video intro and
                        // address as content.
                        QQApiUtils.shareQQ(getActivity(),
                                getResources().getString(R.string.app_name), model.getIntro(), model.getVideo());
                        dialogPerShow.dismiss();
                    }

                    @Override
                    public void onShareQzOne() {
                        QQApiUtils.shareQQZONE(getActivity(),
                                getResources().getString(R.string.app_name), model.getIntro(), model.getVideo());
                        dialogPerShow.dismiss();
                    }
                });

            }

            @Override
            public void onClickAvatar(int userId) {
                Bundle bundle=new Bundle();
                // The user id is passed under the key "userIds" for PeopleMainPagerActivity.
                bundle.putInt("userIds",userId);
                MyActivityUtil.jumpActivity(getActivity(), PeopleMainPagerActivity.class, bundle);

            }
        });
    }

    /**
     * Posts a gift from the logged-in user to a video's author with the chosen gift id and count.
     */
    private void sendPostGift(int userId, String nickName, String avatar, int receivedUserId, int videoId, int roomId, int giftId, String num) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.GIVEGIFT), UrlParams.buildGiveGift(userId, nickName, avatar, receivedUserId, videoId, roomId, giftId, num)
                , new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                        AppLog.e("赠送礼物 " + result);
                        // On success the user's own info is reloaded and the video's gift list is
                        // refreshed so the new gift shows.
                        if (jsonObject.optInt("code") == 0) {
                            getInfoToNet();
                            tikTokAdapter.loadGiftList(videoId);
                            MyToastUtils.showCenter(jsonObject.optString("msg"));
                        } else {
                            MyToastUtils.showCenter(jsonObject.optString("msg"));
                            // Every failure except the one whose message says a gift cannot be
                            // sent to oneself also opens the buy dialog after the toast.
                            if (!jsonObject.optString("msg").contains("不能给自己赠送礼物")) {
                                DialogBuyzsShow dialogBuyzsShow = new DialogBuyzsShow( getContext());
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
     * 添加视频数据
     *
     * @param pagerNumber
     * @param pageSize
     */
    private void addVideoData(int pagerNumber, int pageSize) {
        // Requests one page of the feed for the current user; the result replaces the whole list
        // rather than appending to it.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.LOADVIDEOALL), UrlParams.buildLoadVideo(CommentUtils.getUserIds(), pagerNumber, pageSize), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                AppLog.e("视频列表 " + result);
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                // code 0 means success; total counts the videos on the server, and when it is 0
                // the pager is hidden behind the empty view.
                if (jsonObject.optInt("code") == 0) {
                    total = jsonObject.optInt("total");
                    if (total > 0) {
                        // Clearing before filling means each load, including the next-page load,
                        // leaves only the newest page in the list.
                        dataList.clear();
                        binding.viewPagerHome.setVisibility(View.VISIBLE);
                        binding.videoEmpty.setVisibility(View.INVISIBLE);
                        JSONArray rows = jsonObject.optJSONArray("rows");
                        for (int i = 0; i < rows.length(); i++) {
                            // A row that cannot be read is logged and skipped, so the list may
                            // hold fewer items than rows.
                            try {
                                JSONObject jsonObject1 = rows.getJSONObject(i);
                                HomeVideoListBean bean = JsonUtils.parse(jsonObject1.toString(), HomeVideoListBean.class);
                                dataList.add(bean);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    } else {
                        binding.viewPagerHome.setVisibility(View.INVISIBLE);
                        binding.videoEmpty.setVisibility(View.VISIBLE);
                    }
                } else {
                    MyToastUtils.showCenter(jsonObject.optString("msg"));
                }


                // Runs for every response, including error codes, where dataList keeps its
                // previous contents; playback then restarts at position 0.
                tikTokAdapter.setNewData(dataList);
                // startPlayVideo only finds pages already attached to the pager; if none matches,
                // nothing plays.
                startPlayVideo(0);

                dismissLoading();
            }

            @Override
            public void onFailure(Call call) {
                // A network failure leaves the list and pager as they were and only shows a toast.
                dismissLoading();

                MyToastUtils.showCenter("服务连接失败,请稍后再试");


            }
        });

    }


    /**
     * 添加子评论
     *
     * @param commentMainId
     * @param s
     */
    private void addSonComment(int commentMainId, String s) {
        // Reply posts send comment type "1" with the user's nickname and avatar; main comments
        // below send "0".
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.ADDCOMMENTSON),
                UrlParams.buildAddSonComment(CommentUtils.getUserIds(), commentMainId + "", s, "1",
                        infoBean.getNickName(), infoBean.getAvatar()), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        AppLog.e("添加子评论 " + result);

                        JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                        if (jsonObject.optInt("code") == 0) {
                            // Reloads the open comment dialog so the new reply appears; a failed
                            // post leaves the dialog unchanged.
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
     *
     * @param videoId
     */
    private void addCommentMain(int videoId, String content) {
        // The video id is sent as a string, with comment type "0" for a top-level comment.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.ADDCOMMENTMAIN), UrlParams.
                buildAddMainComment(CommentUtils.getUserIds(), videoId + "", content, "0", infoBean.getNickName(),
                        infoBean.getAvatar()), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                AppLog.e("添加主评论 " + result);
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
        // Logged-in user's profile, read once here and used for comment and gift sender details.
        infoBean = CommentUtils.getUserParams();
        dataList = new ArrayList<>();
        // The adapter holds the same list object that addVideoData refills.
        tikTokAdapter = new TikTokAdapter(dataList);
        binding.viewPagerHome.setAdapter(tikTokAdapter);
        // Shared preload manager; startPlayVideo asks it for the address to play for each video.
        mPreloadManager = PreloadManager.getInstance(getActivity());
        videoView = new VideoView( getContext());
        // Looping makes each short video repeat until the user swipes away.
        videoView.setLooping(true);
        videoView.setRenderViewFactory(TikTokRenderViewFactory.create());
        mController = new TikTokController(getActivity());
        videoView.setVideoController(mController);

        binding.refresh.setColorSchemeColors(getResources().getColor(R.color.colo_e8),
                getResources().getColor(R.color.color_65f), getResources().getColor(R.color.colo_8a));
        // The reload starts 3000 ms after the pull; the spinner stops at that moment and page
        // returns to 1, so paging restarts from the first page.
        binding.refresh.setOnRefreshListener(() -> {
            new Handler().postDelayed(() -> {
                binding.refresh.setRefreshing(false);
                page = 1;
                addVideoData(1, videoCount);

            }, 3000);
        });
    }

    /**
     * Moves the shared player into the page at position and starts it there.
     */
    private void startPlayVideo(int position) {
        // Only attached pages are children, each tagged with its TikTokAdapter.ViewHolder; the
        // loop stops at the first holder bound to position.
        int childCount = binding.viewPagerHome.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View itemView = binding.viewPagerHome.getChildAt(i);
            TikTokAdapter.ViewHolder viewHolder = (TikTokAdapter.ViewHolder) itemView.getTag();
            if (viewHolder.mPosition != position) continue;
            HomeVideoListBean tiktokBean = dataList.get(position);
            // Release and detach before reuse: a View can have only one parent, so addView would
            // throw while it still sits in the previous page's frame.
            videoView.release();
            CommentUtils.removeViewFormParent(videoView);
            // The address played is the one PreloadManager returns for the video address, not the
            // raw address itself.
            String playUrl = mPreloadManager.getPlayUrl(tiktokBean.getVideo());
            videoView.setUrl(playUrl);
            AppLog.e("视频播放  " + playUrl);
            mController.addControlComponent(viewHolder.tokPlayView, true);
            allowUserImage = viewHolder.allowUser;
            tikTokAdapter.setUpDataAllowUser(position, allowUserImage);
            // Index 0 puts the video beneath the frame's other children, so the page's overlays
            // draw on top of it.
            viewHolder.frameLayout.addView(videoView, 0);
            videoView.start();
            // Each new video fetches its comments as danmaku, reloads its gift list and logs a
            // view in history.
            addDanMuVeiw(tiktokBean.getId());
            tikTokAdapter.loadGiftList(tiktokBean.getId());
            addVideoHistory(tiktokBean.getId());
            mCurPos = position;
            // Pull-to-refresh is enabled only on the first page, so a downward swipe elsewhere
            // does not reload the feed.
            if (position == 0) {
                binding.refresh.setEnabled(true);
            } else {
                binding.refresh.setEnabled(false);
            }
            break;
        }

    }

    /**
     * 添加历史记录
     *
     * @param id
     */
    private void addVideoHistory(int id) {
        // Records the view for the current user; the response is only logged.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.ADDVIDEOHILSTORY),
                UrlParams.buildVideoHistory(id, CommentUtils.getUserIds()), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        AppLog.e("添加浏览 " + result);

                    }

                    @Override
                    public void onFailure(Call call) {

                    }
                });
    }

    /**
     * 添加弹幕
     *
     * @param id
     */
    private void addDanMuVeiw(int id) {
        // Danmaku come from the video's main comments (type "0"); the view is cleared on every
        // successful response, so a video with no comments removes the previous video's danmaku.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.COMMENTLISTMAIN), UrlParams.buildCommentList(CommentUtils.getUserIds(), id, "0"), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                AppLog.e("主评论 " + result);
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                binding.danView.clearDanMuView();
                List<Danmu> listd = new ArrayList<>();
                if (jsonObject.optInt("code") == 0) {
                    int total = jsonObject.optInt("total");
                    if (total > 0) {
                        JSONArray rows = jsonObject.optJSONArray("rows");
                        for (int i = 0; i < rows.length(); i++) {
                            try {
                                JSONObject jsonObject1 = rows.getJSONObject(i);
                                CommentListMain commentListMain = JsonUtils.parse(jsonObject1.toString(), CommentListMain.class);
                                Danmu danmu = new Danmu();
                                danmu.setHeaderUrl(commentListMain.getAvatar());
                                // Level "1" marks a VIP bubble; an empty level leaves the Danmu
                                // default untouched.
                                if (!TextUtils.isEmpty(commentListMain.getLevel())) {
                                    if (commentListMain.getLevel().equals("1")) {
                                        danmu.setVip(true);
                                    } else {
                                        danmu.setVip(false);

                                    }
                                }
                                danmu.setInfo(commentListMain.getContent());
                                listd.add(danmu);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }


                        // Playback starts only when the server reported at least one comment.
                        binding.danView.add(listd);
                        binding.danView.startPlay(false);
                    }
                }


            }

            @Override
            public void onFailure(Call call) {

            }
        });
    }


    /**
     * home是否显示了
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This hint can arrive before setLayout, so binding and videoView are null-checked.
        super.setUserVisibleHint(isVisibleToUser);
        AppLog.e("查询当前视频是否显示 HOME isVisibleToUser  " + isVisibleToUser);
        // Hidden: stop the danmaku handler and pause the video; visible: refresh the follow button
        // of the current page.
        if (!isVisibleToUser) {
            if (binding != null){
                binding.danView.disMessUIHandler();
            }
        }
        if (isVisibleToUser) {
            if (binding != null) {
                tikTokAdapter.setUpDataAllowUser(mCurPos, allowUserImage);
            }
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
        // The first resume shows the loading indicator and loads page 1; later resumes skip this.
        if (!isloadVideo) {
            loadVideo();
        }
        if (tikTokAdapter != null) {
            tikTokAdapter.setUpDataAllowUser(mCurPos, allowUserImage);
        }
        // User info is refreshed on every resume.
        getInfoToNet();
    }

    private void loadVideo() {
        // Set before the request, so a failed first load is not retried by the next resume.
        isloadVideo = true;
        showLoading();
        addVideoData(1, videoCount);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only paused here; the player is released in onDestroy.
        videoView.pause();
        AppLog.e("home onStop");
    }

    @Override
    public void onPause() {
        super.onPause();
        videoView.pause();
        AppLog.e("home onPause");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared player, stops the danmaku handler, drops all preload tasks and
        // releases the TCVideoListMgr singleton.
        videoView.release();
        binding.danView.disMessHandler();
        PreloadManager.getInstance(getActivity()).removeAllPreloadTask();
        TCVideoListMgr.getInstance().release();
    }
}
