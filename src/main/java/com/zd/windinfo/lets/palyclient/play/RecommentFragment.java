/*
 * Shows a pageable, pull-to-refresh list of recommended voice posts for one class id, and handles
 * the actions on each row. setUpView builds the adapter and wires the row clicks, initView wires
 * refresh and load-more, and onResume reloads page 1 each time the fragment comes back. Every load
 * goes through getVoiceList, which shares the fields page, total and voiceList with the listeners.
 * Likes, gifts, shares and navigation all act on the VoiceListBean taken from the adapter's data
 * at the clicked position.
 */
package com.zd.windinfo.lets.palyclient.play;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zd.cn.basezdlib.utils.AppLog;
import com.zd.cn.basezdlib.utils.JsonUtils;
import com.zd.cn.basezdlib.utils.MyActivityUtil;
import com.zd.cn.basezdlib.utils.http.OkHttp3Utils;
import com.zd.cn.basezdlib.utils.http.ResultListener;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.adapter.AdapterPlayRecomment;
import com.zd.windinfo.lets.palyclient.base.BaseLazyFragment;
import com.zd.windinfo.lets.palyclient.bean.LoginInfoBean;
import com.zd.windinfo.lets.palyclient.bean.SendGiftBean;
import com.zd.windinfo.lets.palyclient.bean.VoiceListBean;
import com.zd.windinfo.lets.palyclient.databinding.FragmentRecommentBinding;
import com.zd.windinfo.lets.palyclient.ui.ContentMsgActivity;
import com.zd.windinfo.lets.palyclient.ui.PeopleMainPagerActivity;
import com.zd.windinfo.lets.palyclient.utils.CommentUtils;
import com.zd.windinfo.lets.palyclient.utils.MyToastUtils;
import com.zd.windinfo.lets.palyclient.utils.QQApiUtils;
import com.zd.windinfo.lets.palyclient.utils.UrlParams;
import com.zd.windinfo.lets.palyclient.utils.UrlUtils;
import com.zd.windinfo.lets.palyclient.utils.WeChatApiUtil;
import com.zd.windinfo.lets.palyclient.widget.DialogBuyzsShow;
import com.zd.windinfo.lets.palyclient.widget.DialogPerShow;
import com.zd.windinfo.lets.palyclient.widget.DialogShowGiftList;
import com.zd.windinfo.lets.palyclient.widget.DialogShowSendGift;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecommentFragment extends BaseLazyFragment {

    FragmentRecommentBinding binding;
    /**
     * Read from the "classId" argument in initView and sent with every list request.
     */
    private int classId;
    /**
     * One-based page number. It is reset to 1 by refresh, retry and onResume, and is moved only by
     * load-more and its failure rollback.
     */
    private int page = 1;
    /**
     * Rows asked for per request.
     */
    private int pageSize = 8;
    private List<VoiceListBean> voiceList;
    private AdapterPlayRecomment adapterPlayRecomment;
    LoginInfoBean infoBean;
    /**
     * Item count reported by the server on the last successful response. Load-more compares it
     * with the adapter's size to know when to stop.
     */
    private int total;

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_recomment, container, false);
        binding = FragmentRecommentBinding.bind(view);
        return view;
    }

    @Override
    protected void initView() {
        // The fragment must be created with an arguments Bundle; a missing key gives classId 0.
        classId = getArguments().getInt("classId");
        infoBean = CommentUtils.getUserParams();
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more uses adapterPlayRecomment, so setUpView must have built it first. For
                // example, with total 20 and 8 rows a page, pages 1 to 3 give 8, 16 and then 20
                // items. At 20 the call only closes the footer and sends no request.
                if (adapterPlayRecomment.getData().size() == total) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                // The page number goes up before the request, and a failed request rolls it back.
                page++;
                getVoiceList(page, pageSize, true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getVoiceList(page, pageSize, false);
                // finishRefresh runs as soon as the request is sent, so the header closes before
                // the response arrives. The list is swapped in later by getVoiceList.
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void lzayLoad() {
    }

    @Override
    protected void setUpView() {
        adapterPlayRecomment = new AdapterPlayRecomment(R.layout.adapter_item_play_list);
        binding.recycRecomment.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycRecomment.setAdapter(adapterPlayRecomment);

        //点击 重新刷新数据
        adapterPlayRecomment.setOnRefreshListener(() -> {
            showLoading();
            // The retry replaces the whole list, so it starts again from page 1.
            page = 1;
            getVoiceList(page, pageSize, false);
        });

        // item 点击事件
        adapterPlayRecomment.setOnItemClickListener((adapter, view, position) -> {
            // Reads the bean from the adapter's current data at the clicked position, so it
            // matches whatever list the last load left in place.
            VoiceListBean bean = (VoiceListBean) adapter.getData().get(position);
            Bundle bl = new Bundle();
            bl.putInt("id", bean.getId());
            MyActivityUtil.jumpActivity(getActivity(), ContentMsgActivity.class, bl);
        });

        //item 子条目点击事件
        adapterPlayRecomment.setOnItemChildClickListener((adapter, view, position) -> {
            VoiceListBean bean = (VoiceListBean) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.item_check_allow: //点赞
                    // The like is applied on screen first: the flag flips and the count moves by
                    // one, before cancelLike or setLike is called with the post id and type 1. The
                    // screen state is not checked against the result of those calls here.
                    if (bean.isLike()) { //取消赞
                        bean.setLike(false);
                        bean.setLikeCount(bean.getLikeCount() - 1);
                        AppLog.e("点赞取消 社区推荐");
                        cancelLike(bean.getId(), 1);
                    } else {
                        bean.setLike(true);
                        bean.setLikeCount(bean.getLikeCount() + 1);
                        AppLog.e("点赞 社区推荐");
                        setLike(bean.getId(), 1);
                    }
                    // Puts the changed bean back at the same position so the row redraws with the
                    // new flag and count.
                    adapter.setData(position, bean);
                    break;
                case R.id.item_avatar: // 头像
                    Bundle bundle = new Bundle();
                    // The profile screen gets the post author's id under the key "userIds", not
                    // the post id.
                    bundle.putInt("userIds", bean.getUserId());
                    MyActivityUtil.jumpActivity(getActivity(), PeopleMainPagerActivity.class, bundle);
                    break;
                case R.id.item_gift_img: // 礼物
                    DialogShowSendGift gift = new DialogShowSendGift(getContext());
                    gift.show();
                    gift.setSendGiftListener(new DialogShowSendGift.onSendGiftListener() {
                        @Override
                        public void onSendGift(String type, int num) {
                            // If the user is not logged in, the dialog stays open and nothing is
                            // sent.
                            if (!CommentUtils.isLogin()) {
                                return;
                            }
                            // A type of "0" means no gift is selected. The dialog stays open with
                            // a prompt.
                            if (type.equals("0")) {
                                MyToastUtils.showCenter("请选择礼物");
                                return;
                            }
                            gift.dismiss();
                            // The gift goes from the logged-in user, named by the nickname and
                            // avatar stored in infoBean when the view was set up, to the post's
                            // author for this post. The type is 1, and num and the chosen gift
                            // type are passed as given.
                            sendPostGift(adapter, position, CommentUtils.getUserIds(),
                                    infoBean.getNickName(), infoBean.getAvatar(),
                                    bean.getUserId(), bean.getId(), 1, num, type
                            );
                        }

                        @Override
                        public void onBuy() {
                            if (!CommentUtils.isLogin()) {
                                return;
                            }
                            gift.dismiss();
                            // Closes the gift dialog and opens the purchase dialog in its place.
                            new DialogBuyzsShow(getContext()).show();
                        }
                    });
                    break;
                case R.id.item_comment_num: //评论
                    Bundle bl = new Bundle();
                    bl.putInt("id", bean.getId());
                    MyActivityUtil.jumpActivity(getActivity(), ContentMsgActivity.class, bl);
                    break;
                case R.id.item_share_num: //分享
                    // Each of the four share options builds its link by appending the post id to
                    // UrlUtils.getShareUrl, shares it, and then closes the dialog.
                    DialogPerShow instance = DialogPerShow.getInstance(getContext());
                    instance.show();
                    instance.setOnClickShare(new DialogPerShow.onClickShareListener() {
                        @Override
                        public void onShareWx() {//微信
                            // The two WeChat options differ only in the last flag passed to
                            // shareWxUrl. This one passes false; onShareFriend passes true.
                            WeChatApiUtil.shareWxUrl(bean.getIntro(), bean.getTopic(), UrlUtils.getShareUrl + bean.getId(), false);
                            instance.dismiss();
                        }

                        @Override
                        public void onShareFriend() {
                            WeChatApiUtil.shareWxUrl(bean.getIntro(), bean.getTopic(), UrlUtils.getShareUrl + bean.getId(), true);
                            instance.dismiss();
                        }

                        @Override
                        public void onShareQQ() {  //qq
                            // The QQ calls take the topic before the intro, while the WeChat calls
                            // above take the intro first.
                            QQApiUtils.shareQQ(getActivity(), bean.getTopic(), bean.getIntro(), UrlUtils.getShareUrl + bean.getId());
                            instance.dismiss();
                        }

                        @Override
                        public void onShareQzOne() { //空间
                            QQApiUtils.shareQQZONE(getActivity(), bean.getTopic(), bean.getIntro(), UrlUtils.getShareUrl + bean.getId());
                            instance.dismiss();
                        }
                    });
                    break;
            }
        });
        // 显示礼物列表
        adapterPlayRecomment.setOnClickSonListener(new AdapterPlayRecomment.onClickSonListener() {
            @Override
            public void onClickSendGiftPeople(SendGiftBean bean) {
                DialogShowGiftList list = new DialogShowGiftList(getContext());
                // Opens the list of gifts sent to the post, keyed by the bean's video mood id with
                // the fixed type "1".
                list.setData(bean.getVideoMoodId(), "1");
                list.show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the fragment resumes, it shows the loader and replaces the list with page 1,
        // so any pages loaded before are dropped.
        showLoading();
        com.zd.windinfo.lets.palyclient.utils.AppLog.e("推荐 onResume " + CommentUtils.getCurrentTime());
        page = 1;
        getVoiceList(page, pageSize, false);
    }

    /**
     * 获取 推荐列表数据
     */
    private void getVoiceList(int pages, int rows, boolean isrefresh) {
        // Only the "total" value is read to stop paging; the page number is never checked against
        // it. A failed request leaves total and the list unchanged and calls finishLoadMore.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.MOODVOICELIS),
                UrlParams.buildVoiceList(CommentUtils.getUserIds(), classId, pages, rows), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String response) {
                        com.zd.windinfo.lets.palyclient.utils.AppLog.e("RecommentFragment 心声列表 " + response);
                        JSONObject birObj = JsonUtils.pareJsonObject(response);
                        // A new list is made for every response, so addData and setNewData below
                        // never get the previous batch.
                        voiceList = new ArrayList<>();
                        // A code of 0 means success. Any other code shows the server's msg and
                        // leaves voiceList empty. On a non-append load, that empty list then
                        // clears the screen.
                        if (birObj.optInt("code") == 0) {
                            total = birObj.optInt("total");
                            // A total of 0 or less shows the empty view instead of parsing rows.
                            if (total > 0) {
                                JSONArray birArray = birObj.optJSONArray("rows");
                                for (int k = 0; k < birArray.length(); k++) {
                                    try {
                                        // A row that throws JSONException is skipped, so a page
                                        // can hold fewer than pageSize items. The load-more check
                                        // still compares the item count with total.
                                        VoiceListBean bean = JsonUtils.parse(birArray.getJSONObject(k).toString(), VoiceListBean.class);
                                        voiceList.add(bean);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                adapterPlayRecomment.setEmptyView(setEmpty());
                            }
                        } else {
                            MyToastUtils.showCenter(birObj.optString("msg"));
                        }
                        dismissLoading();
                        // Load-more appends the new page, while refresh, retry and resume replace
                        // the whole list.
                        if (isrefresh) {
                            adapterPlayRecomment.addData(voiceList);
                        } else {
                            adapterPlayRecomment.setNewData(voiceList);
                        }
                        com.zd.windinfo.lets.palyclient.utils.AppLog.e("推荐 加载数据 " + CommentUtils.getCurrentTime());
                        // Called on every load, so the load-more footer also closes after a
                        // refresh or resume.
                        binding.refresh.finishLoadMore();
                    }

                    @Override
                    public void onFailure(Call call) {
                        if (isrefresh) {
                            // Only load-more moved page forward, so only a failed append steps it
                            // back. A failed refresh leaves page at 1.
                            page--;
                        }
                        binding.refresh.finishLoadMore();
                        dismissLoading();
                    }
                });
    }


    /**
     * 赠送礼物
     */
    final void sendPostGift(BaseQuickAdapter adapter, int position, int userId, String nickName, String avatar, int toUserId,
                            int voiceId, int type, int num, String goodsId) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.GIVEGIFT),
                UrlParams.buildGiveGift(userId, nickName, avatar, toUserId, voiceId, type, num, goodsId),
                new ResultListener() {
                    @Override
                    public void onSucess(Call call, String response) {
                        // The reply is parsed as JSON, and code 0 means the gift was accepted.
                        JSONObject obj = JsonUtils.pareJsonObject(response);
                        AppLog.e("赠送礼物 " + response);
                        if (obj.optInt("code") == 0) {
                            // On success, getInfoToNet is called, the server's msg is shown, and
                            // only the gifted row is redrawn.
                            getInfoToNet();
                            MyToastUtils.showCenter(obj.optString("msg"));
                            adapter.notifyItemChanged(position);
                        } else {
                            MyToastUtils.showCenter(obj.optString("msg"));
                            // Every other failure message also opens the purchase dialog, except
                            // the one saying the user cannot gift to themselves.
                            if (!obj.optString("msg").contains("不能给自己赠送礼物")) {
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
