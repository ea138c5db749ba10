/*
 * Shows the signed-in user's liked items as a paged list and lets the user act on each row. Each
 * resume reloads page 1 through getAlloLike, which reads each row as either a video (type "0") or
 * a mood/voice post and then replaces or appends the adapter data. Load-more keeps advancing page
 * until the loaded count equals the server total. Row and child taps open a detail, profile or
 * comment screen, toggle a like, share to WeChat or QQ, send a gift through sendPostGift, or
 * remove the row through cancelLikes. initView must build the adapter before setUpView attaches
 * listeners or any load runs.
 */
package com.zd.windinfo.lets.palyclient.my;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.zd.cn.basezdlib.utils.JsonUtils;
import com.zd.cn.basezdlib.utils.MyActivityUtil;
import com.zd.cn.basezdlib.utils.http.OkHttp3Utils;
import com.zd.cn.basezdlib.utils.http.ResultListener;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.adapter.AdapterLoveListFragment;
import com.zd.windinfo.lets.palyclient.base.BaseLazyFragment;
import com.zd.windinfo.lets.palyclient.bean.EventBusMsg;
import com.zd.windinfo.lets.palyclient.bean.LoginInfoBean;
import com.zd.windinfo.lets.palyclient.bean.MoodAndVioce;
import com.zd.windinfo.lets.palyclient.bean.MyLikeListBean;
import com.zd.windinfo.lets.palyclient.bean.VideoInfo;
import com.zd.windinfo.lets.palyclient.cache.ProxyVideoCacheManager;
import com.zd.windinfo.lets.palyclient.databinding.FragmentLoveListBinding;
import com.zd.windinfo.lets.palyclient.ui.ContentMsgActivity;
import com.zd.windinfo.lets.palyclient.ui.PeopleMainPagerActivity;
import com.zd.windinfo.lets.palyclient.utils.AppLog;
import com.zd.windinfo.lets.palyclient.utils.CommentUtils;
import com.zd.windinfo.lets.palyclient.utils.MyToastUtils;
import com.zd.windinfo.lets.palyclient.utils.QQApiUtils;
import com.zd.windinfo.lets.palyclient.utils.UrlParams;
import com.zd.windinfo.lets.palyclient.utils.UrlUtils;
import com.zd.windinfo.lets.palyclient.utils.WeChatApiUtil;
import com.zd.windinfo.lets.palyclient.widget.DialogBuyzsShow;
import com.zd.windinfo.lets.palyclient.widget.DialogPerShow;
import com.zd.windinfo.lets.palyclient.widget.DialogPopMenu;
import com.zd.windinfo.lets.palyclient.widget.DialogShowGiftList;
import com.zd.windinfo.lets.palyclient.widget.DialogShowSendGift;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class LoveListFragment extends BaseLazyFragment {

    /**
     * Bound in setLayout and used by initView and by the load callbacks to stop the load-more
     * spinner.
     */
    FragmentLoveListBinding binding;
    /**
     * Replaced with a new list on every list response, so it holds only the rows of the latest
     * page, not everything shown.
     */
    private List<MyLikeListBean> dataList;
    private AdapterLoveListFragment adapterLoveList;
    /**
     * One-based number of the last requested page; onResume sets it back to 1.
     */
    private int page = 1;
    /**
     * Row count reported by the server, compared with the adapter size to decide whether another
     * page exists.
     */
    private int total;
    /**
     * Read once in initView; its nickname and avatar are sent as the sender details when a gift is
     * given.
     */
    LoginInfoBean infoBean;
    /**
     * Written when the gift icon is tapped and read later inside the gift dialog callback, so it
     * links the tapped row to the gift request.
     */
    int sendId;

    @Override
    protected void initView() {
        // Pull-to-refresh is off; only load-more is used, and onResume handles reloading.
        binding.refresh.setEnableRefresh(false);
        binding.refresh.setOnLoadMoreListener(refreshLayout -> {
            // Example: with total 25 and 20 rows loaded, page 2 is requested; once 25 rows are
            // shown, load-more just ends.
            if (total == adapterLoveList.getData().size()) {
                refreshLayout.finishLoadMore();
            } else {
                // The page is advanced before the request and rolled back if the request fails.
                page++;
                getAlloLike(page, true);
            }
        });
        adapterLoveList = new AdapterLoveListFragment(R.layout.adapter_item_pic_list);
        binding.recycLove.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycLove.setAdapter(adapterLoveList);
        infoBean = CommentUtils.getUserParams();
    }

    @Override
    protected void setUpView() {
        adapterLoveList.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyLikeListBean myLikeListBean = (MyLikeListBean) adapter.getData().get(position);
                // Both parts are null when the nested object was missing from the response, so
                // taps on such rows do nothing.
                if (myLikeListBean.getMoodAndVioce() == null && myLikeListBean.getVideo() == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                // Any type other than "0" opens the post's comment screen by mood id, matching how
                // the list parses it. Type "0" is treated as a video.
                if (!myLikeListBean.getType().equals("0")) {//动态 语音
                    bundle.putInt("id", myLikeListBean.getMoodAndVioce().getId());
                    MyActivityUtil.jumpActivity(getActivity(), ContentMsgActivity.class, bundle);
                } else {//视频
                    // The single video is wrapped in a one-element list, and "pos" 0 points at
                    // that element.
                    List<VideoInfo> videoInfoList = new ArrayList<>();
                    videoInfoList.add(myLikeListBean.getVideo());
                    Bundle bundleVideo = new Bundle();
                    bundleVideo.putInt("pos", 0);
                    bundleVideo.putSerializable("info", (Serializable) videoInfoList);
                    // All proxy video cache is cleared before the single-video screen opens.
                    ProxyVideoCacheManager.clearAllCache(getContext());
                    MyActivityUtil.jumpActivity(getActivity(), MyVideoSingleActivity.class, bundleVideo);
                }
            }
        });
        adapterLoveList.setOnItemChildClickListener((adapter, view, position) -> {
            MyLikeListBean bean = (MyLikeListBean) adapter.getData().get(position);
            if (bean.getMoodAndVioce() == null && bean.getVideo() == null) {
                return;
            }
            // Each child view uses the row's type to choose between the mood/voice object and the
            // video object for ids and text.
            switch (view.getId()) {
                case R.id.item_avatar:
                    Bundle bundle = new Bundle();
                    if (!bean.getType().equals("0")) {
                        bundle.putInt("userIds", bean.getMoodAndVioce().getUserId());
                    } else {
                        bundle.putInt("userIds", bean.getVideo().getUserId());
                    }
                    MyActivityUtil.jumpActivity(getActivity(), PeopleMainPagerActivity.class, bundle);
                    break;
                case R.id.item_check_allow:
                    // Only type "1" rows toggle here. The flag and count change locally before the
                    // request, so the row updates at once. Example: liked with likeCount 5 becomes
                    // unliked with 4, then cancelLike(id, 1) is called.
                    if (bean.getType().equals("1")) { //点赞
                        if (bean.getMoodAndVioce().isLike()) {
                            bean.getMoodAndVioce().setLike(false);
                            bean.getMoodAndVioce().setLikeCount(bean.getMoodAndVioce().getLikeCount() - 1);
                            cancelLike(bean.getMoodAndVioce().getId(), 1);
                        } else {
                            bean.getMoodAndVioce().setLike(true);
                            bean.getMoodAndVioce().setLikeCount(bean.getMoodAndVioce().getLikeCount() + 1);
                            setLike(bean.getMoodAndVioce().getId(), 1);
                        }
                    }
                    // Re-binds the row with the same bean so the changed like state is redrawn.
                    // Rows of other types are also re-bound, but unchanged.
                    adapter.setData(position, bean);
                    break;
                case R.id.item_comment_num://评论
                    Bundle bundleComment = new Bundle();
                    AppLog.e("评论type  " + bean.getType());
                    if (!bean.getType().equals("0")) {
                        bundleComment.putInt("id", bean.getMoodAndVioce().getId());
                    } else {
                        // Video rows open the comment screen with the video id under the same "id"
                        // key.
                        bundleComment.putInt("id", bean.getVideo().getId());
                    }
                    MyActivityUtil.jumpActivity(getActivity(), ContentMsgActivity.class, bundleComment);
                    break;
                case R.id.item_gift_img://赠送礼物
                    if (!bean.getType().equals("0")) {
                        // For video rows sendId is taken from the video instead.
                        sendId = bean.getMoodAndVioce().getId();
                    } else {
                        sendId = bean.getVideo().getId();
                    }
                    // The listener is attached after show(). It is only called later, on a user
                    // action in the dialog.
                    DialogShowSendGift gift = new DialogShowSendGift(getContext());
                    gift.show();
                    gift.setSendGiftListener(new DialogShowSendGift.onSendGiftListener() {
                        @Override
                        public void onBuy() {//购买
                            // Buying and sending go ahead only when isLogin returns true;
                            // otherwise the tap does nothing here.
                            if (CommentUtils.isLogin()) {
                                gift.dismiss();
                                new DialogBuyzsShow(getContext()).show();
                            }
                        }

                        @Override
                        public void onSendGift(String data, int pos) {//赠送礼物
                            if (CommentUtils.isLogin()) {
                                // A data value of "0" means no gift was picked, so the dialog
                                // stays open and a prompt to choose a gift is shown.
                                if (!data.equals("0")) {
                                    gift.dismiss();
                                    // The gift is sent to the row owner's id, with type 0 for a video
                                    // and 1 otherwise, and the list position, so the row can be
                                    // refreshed on success.
                                    sendPostGift(adapter, position, CommentUtils.getUserIds(), infoBean.getNickName(), infoBean.getAvatar(), bean.getUserId(), sendId, bean.getType().equals("0") ? 0 : 1, pos, data);
                                } else {
                                    MyToastUtils.showCenter("请选择礼物");
                                }
                            }
                        }
                    });
                    break;
                case R.id.item_select:
                    // The overflow menu is anchored to the tapped view with no shadow backdrop.
                    DialogPopMenu menu = new DialogPopMenu(getContext());
                    new XPopup.Builder(getContext())
                            .atView(view)
                            .hasShadowBg(false)
                            .asCustom(menu)
                            .show();
                    menu.setImageBack(false);
                    menu.setOnMenuClickListener(() -> {
                        menu.dismiss();
                        // This passes the like-record id from the row itself, not the post or
                        // video id. The row at the tapped position is removed only if the server
                        // accepts.
                        cancelLikes(bean.getId(), adapter, position);
                    });
                    break;
                case R.id.item_share_num://分享
                    // Each share option builds its URL as the share base followed by the post or
                    // video id. WeChat gets intro then topic, while QQ gets topic then intro.
                    DialogPerShow instance = DialogPerShow.getInstance(getContext());
                    instance.show();
                    instance.setOnClickShare(new DialogPerShow.onClickShareListener() {
                        @Override
                        public void onShareWx() {
                            if (!bean.getType().equals("0")) {
                                // The last argument is false here and true in onShareFriend;
                                // otherwise both share calls match.
                                WeChatApiUtil.shareWxUrl(bean.getMoodAndVioce().getIntro(), bean.getMoodAndVioce().getTopic(), UrlUtils.getShareUrl + bean.getMoodAndVioce().getId(), false);
                                instance.dismiss();
                            } else {
                                WeChatApiUtil.shareWxUrl(bean.getVideo().getIntro(), bean.getVideo().getTopic(), UrlUtils.getShareUrl + bean.getVideo().getId(), false);
                                instance.dismiss();
                            }

                        }

                        @Override
                        public void onShareFriend() {
                            if (!bean.getType().equals("0")) {
                                WeChatApiUtil.shareWxUrl(bean.getMoodAndVioce().getIntro(), bean.getMoodAndVioce().getTopic(), UrlUtils.getShareUrl + bean.getMoodAndVioce().getId(), true);
                            } else {
                                WeChatApiUtil.shareWxUrl(bean.getVideo().getIntro(), bean.getVideo().getTopic(), UrlUtils.getShareUrl + bean.getVideo().getId(), true);
                            }
                            instance.dismiss();
                        }

                        @Override
                        public void onShareQQ() {
                            if (!bean.getType().equals("0")) {
                                QQApiUtils.shareQQ(getActivity(), bean.getMoodAndVioce().getTopic(), bean.getMoodAndVioce().getIntro(), UrlUtils.getShareUrl + bean.getMoodAndVioce().getId());
                            } else {
                                QQApiUtils.shareQQ(getActivity(), bean.getVideo().getTopic(), bean.getVideo().getIntro(), UrlUtils.getShareUrl + bean.getVideo().getId());
                            }
                            instance.dismiss();
                        }

                        @Override
                        public void onShareQzOne() {
                            if (!bean.getType().equals("0")) {
                                QQApiUtils.shareQQZONE(getActivity(), bean.getMoodAndVioce().getTopic(), bean.getMoodAndVioce().getIntro(), UrlUtils.getShareUrl + bean.getMoodAndVioce().getId());
                            } else {
                                QQApiUtils.shareQQZONE(getActivity(), bean.getVideo().getTopic(), bean.getVideo().getIntro(), UrlUtils.getShareUrl + bean.getVideo().getId());
                            }
                            instance.dismiss();
                        }
                    });
                    break;
            }
        });
        // Opens the gift-list dialog for the item's videoMoodId, with the "1" argument passed as
        // it stands.
        adapterLoveList.setOnClickSonListener(myLikeListBean -> {
            DialogShowGiftList show = new DialogShowGiftList(getContext());
            show.setData(myLikeListBean.getVideoMoodId(), "1");
            show.show();
        });
    }

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching to the container; the binding is bound to this root view.
        View view = inflater.inflate(R.layout.fragment_love_list, container, false);
        binding = FragmentLoveListBinding.bind(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume replaces the list, starting again from page 1.
        showLoading();
        page = 1;
        getAlloLike(page, false);
    }

    /**
     * Left empty because loading is driven from onResume instead.
     */
    @Override
    public void lzayLoad() {

    }

    /**
     * Loads one page of liked items for the current user. When isfresh is true, rows are appended
     * (load-more); when false, they replace the list (resume). Both callbacks stop the load-more
     * spinner and the loading indicator.
     */
    private void getAlloLike(int pageNum, boolean isfresh) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USERLIKELIST),
                UrlParams.buildGetLikeList(CommentUtils.getUserIds(), pageNum),
                new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                        AppLog.e("喜欢列表 " + result);
                        // When code is not 0, this list stays empty, so a replacing load clears
                        // the adapter and an appending load adds nothing.
                        dataList = new ArrayList<>();
                        if (jsonObject.optInt("code") == 0) {
                            total = jsonObject.optInt("total");
                            // A total of 0 shows the empty view and skips reading "rows"; the
                            // empty list is still applied below.
                            if (total > 0) {
                                JSONArray jsonArray = jsonObject.optJSONArray("rows");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    MyLikeListBean likeListBean = new MyLikeListBean();
                                    JSONObject object = jsonArray.optJSONObject(i);
                                    likeListBean.setType(object.optString("type"));
                                    likeListBean.setId(object.optInt("id"));
                                    // The type string decides which nested object is parsed. A
                                    // missing nested object leaves that field null, which the
                                    // click handlers guard against.
                                    if (object.optString("type").equals("0")) {
                                        JSONObject jsonObject1 = object.optJSONObject("video");
                                        AppLog.e("video--- " + jsonObject1);
                                        if (jsonObject1 != null) {
                                            likeListBean.setVideo(JsonUtils.parse(object.optJSONObject("video").toString(), VideoInfo.class));
                                        }
                                    } else {
                                        JSONObject jsonObject1 = object.optJSONObject("moodAndVioce");
                                        AppLog.e("voice--- " + jsonObject1);
                                        if (jsonObject1 != null) {
                                            likeListBean.setMoodAndVioce(JsonUtils.parse(object.optJSONObject("moodAndVioce").toString(), MoodAndVioce.class));
                                        }
                                    }
                                    dataList.add(likeListBean);
                                }
                                // Posted once per page that contains rows, with the fragment name
                                // as the message.
                                EventBus.getDefault().post(new EventBusMsg("LoveListFragment"));
                            } else adapterLoveList.setEmptyView(setEmpty());
                        }
                        if (isfresh) {
                            adapterLoveList.addData(dataList);
                        } else {
                            adapterLoveList.setNewData(dataList);
                        }
                        binding.refresh.finishLoadMore();
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(Call call) {
                        // Only appending loads roll the page back, so the next load-more retries
                        // the same page. A resume load always restarts at 1.
                        if (isfresh) {
                            page--;
                        }
                        binding.refresh.finishLoadMore();
                        dismissLoading();
                    }
                });
    }


    /**
     * 取消喜欢
     *
     * @param organFactoryId
     */
    public void cancelLikes(int organFactoryId, BaseQuickAdapter quickAdapter, int pos) {
        // Deletes the like record and, if the response code is 0, removes the row at pos and posts
        // the same EventBus message as a list load. The server message is shown whatever the code.
        // A network failure is ignored without a toast.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USERCANCELLIKE),
                UrlParams.buildCancelLike(organFactoryId),
                new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        com.zd.cn.basezdlib.utils.AppLog.e("喜欢列表 取消点赞 " + result);
                        JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                        if (jsonObject.optInt("code") == 0) {
                            // pos was captured when the menu was opened, so it names the row that
                            // was tapped then.
                            quickAdapter.remove(pos);
                            EventBus.getDefault().post(new EventBusMsg("LoveListFragment"));
                        }
                        MyToastUtils.showCenter(jsonObject.optString("msg"));
                    }

                    @Override
                    public void onFailure(Call call) {

                    }
                });

    }

    /**
     * 打赏
     *
     * @param userId
     * @param nickNam
     * @param avatar
     * @param toUserId
     * @param videoMoodId
     * @param type
     */
    final void sendPostGift(BaseQuickAdapter quickAdapter, int pos, int userId, String nickNam, String avatar, int toUserId, int videoMoodId, int type, int giftId, String id) {
        // Sends the gift with the arguments passed to buildGiveGift in the same order they arrive.
        // On code 0 it calls getInfoToNet and redraws the row at pos; the server message is shown
        // in both cases.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.GIVEGIFT),
                UrlParams.buildGiveGift(userId, nickNam, avatar, toUserId, videoMoodId, type, giftId, id),
                new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                        com.zd.cn.basezdlib.utils.AppLog.e("赠送礼物 " + result);
                        if (jsonObject.optInt("code") == 0) {
                            getInfoToNet();
                            quickAdapter.notifyItemChanged(pos);
                            MyToastUtils.showCenter(jsonObject.optString("msg"));
                        } else {
                            MyToastUtils.showCenter(jsonObject.optString("msg"));
                            // Any other error opens the buy dialog, unless the message is the
                            // refusal for gifting oneself.
                            if (!jsonObject.optString("msg").contains("不能给自己赠送礼物")) {
                                new DialogBuyzsShow(getContext()).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call call) {

                    }
                });
    }

}
