/*
 * Lists voice posts for the category given by the "classId" argument, eight per page, with
 * pull-to-refresh and load-more. Each page request either replaces the list or appends to it,
 * chosen by its boolean, and a failed append rolls the page number back so the same page is asked
 * for again. Row child views lead to the poster's profile, the comment screen, a share dialog, a
 * like toggle and a gift dialog whose send posts to the gift endpoint. The login info read in
 * initView supplies the sender's nickname and avatar for gifts.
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
import com.zd.cn.basezdlib.utils.JsonUtils;
import com.zd.cn.basezdlib.utils.MyActivityUtil;
import com.zd.cn.basezdlib.utils.http.OkHttp3Utils;
import com.zd.cn.basezdlib.utils.http.ResultListener;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.adapter.AdapterPlayAttention;
import com.zd.windinfo.lets.palyclient.base.BaseLazyFragment;
import com.zd.windinfo.lets.palyclient.bean.LoginInfoBean;
import com.zd.windinfo.lets.palyclient.bean.SendGiftBean;
import com.zd.windinfo.lets.palyclient.bean.VoiceListBean;
import com.zd.windinfo.lets.palyclient.databinding.FragmentAttentionBinding;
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
import com.zd.windinfo.lets.palyclient.widget.DialogShowGiftList;
import com.zd.windinfo.lets.palyclient.widget.DialogShowSendGift;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AttentionFragment extends BaseLazyFragment {
    FragmentAttentionBinding binding;
    private AdapterPlayAttention adapterPlayAttention;
    /**
     * Page last requested: reset to 1 on resume and refresh, raised by load-more, and lowered
     * again if that load fails.
     */
    private int page = 1;
    private int pageSize = 8;
    private int classId;
    /**
     * Server "total" from the latest reply with code 0; load-more stops when the adapter holds
     * exactly this many rows.
     */
    private int total;
    private List<VoiceListBean> voiceList;
    LoginInfoBean infoBean;

    @Override
    protected void initView() {
        // Arguments must be set, since getArguments is dereferenced directly; getInt gives 0 when
        // "classId" is absent, and that value goes into every list request.
        classId = getArguments().getInt("classId");
        // Read once per initView, so gifts carry the nickname and avatar held at that moment.
        infoBean = CommentUtils.getUserParams();
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                binding.refresh.setEnableLoadMore(true);
                // Example: total 20 with pageSize 8 gives pages of 8, 8 and 4 rows; at 20 rows
                // this check ends further requests.
                if (adapterPlayAttention.getData().size() == total) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                page++;
                // Passing true selects append mode in getVoiceList.
                getVoiceList(page, pageSize, true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh starts again from page 1 and replaces the list. The refresh
                // spinner is finished at once, without waiting for the reply.
                page = 1;
                getVoiceList(1, pageSize, false);
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * The flag is true only for load-more and means append; false replaces the list, as on resume
     * and pull-to-refresh.
     */
    private void getVoiceList(int page, int pageSize, boolean isrefresh) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.MOODVOICELISTALLOW),
                UrlParams.buildVoiceList(CommentUtils.getUserIds(), classId, page, pageSize), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        AppLog.e("心声列表 " + result);
                        JSONObject object = JsonUtils.pareJsonObject(result);
                        // A row whose JSON cannot be read is skipped with its stack trace printed,
                        // so one bad row does not drop the rest of the page.
                        voiceList = new ArrayList<>();
                        // Code 0 means success; any other code shows the server "msg" in a toast,
                        // and the empty list is still applied below.
                        if (object.optInt("code") == 0) {
                            total = object.optInt("total");
                            if (total > 0) {
                                JSONArray array = object.optJSONArray("rows");
                                for (int i = 0; i < array.length(); i++) {
                                    try {
                                        VoiceListBean bean = JsonUtils.parse(array.getJSONObject(i).toString(),
                                                VoiceListBean.class);
                                        voiceList.add(bean);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                // A total of 0 shows the empty view, and the empty list is still
                                // applied below.
                                adapterPlayAttention.setEmptyView(setEmpty());
                            }

                        } else MyToastUtils.showCenter(object.optString("msg"));
                        dismissLoading();
                        if (isrefresh) {
                            adapterPlayAttention.addData(voiceList);
                        } else adapterPlayAttention.setNewData(voiceList);
                        binding.refresh.finishLoadMore();
                    }

                    @Override
                    public void onFailure(Call call) {
                        // Only a failed append undoes page++, through AttentionFragment.this
                        // because the parameter shadows the field; e.g. page 3 fails, page returns
                        // to 2, and the next load-more asks for 3 again.
                        if (isrefresh) {
                            AttentionFragment.this.page--;
                        }
                        binding.refresh.finishLoadMore();
                        dismissLoading();
                    }
                });
    }

    @Override
    protected void setUpView() {
        adapterPlayAttention = new AdapterPlayAttention(R.layout.adapter_item_play_list);
        binding.recycAttention.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycAttention.setAdapter(adapterPlayAttention);
        adapterPlayAttention.setOnItemChildClickListener((adapter, view, position) -> {
            VoiceListBean bean = (VoiceListBean) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.item_avatar:
                    Bundle bundle = new Bundle();
                    bundle.putInt("userIds", bean.getUserId());
                    MyActivityUtil.jumpActivity(getActivity(), PeopleMainPagerActivity.class, bundle);
                    break;
                case R.id.item_check_allow:
                    // The like flag and count change locally before the request is sent, then
                    // cancelLike or setLike is called with the post id and type 1.
                    if (bean.isLike()) {
                        bean.setLike(false);
                        bean.setLikeCount(bean.getLikeCount() - 1);
                        cancelLike(bean.getId(), 1);
                    } else {
                        bean.setLike(true);
                        bean.setLikeCount(bean.getLikeCount() + 1);
                        setLike(bean.getId(), 1);
                    }
                    // setData replaces the item at position, so the row redraws with the new like
                    // state.
                    adapter.setData(position, bean);
                    break;
                case R.id.item_comment_num:
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("id", bean.getId());
                    MyActivityUtil.jumpActivity(getActivity(), ContentMsgActivity.class, bundle2);
                    break;
                case R.id.item_share_num:
                    // The share dialog comes from getInstance, and every branch below dismisses it
                    // after its share call.
                    DialogPerShow instance = DialogPerShow.getInstance(getContext());
                    instance.show();
                    instance.setOnClickShare(new DialogPerShow.onClickShareListener() {
                        @Override
                        public void onShareWx() {
                            // Each share target links to getShareUrl followed by the post id; the
                            // two WeChat calls differ only in the final flag, false here and true
                            // in onShareFriend.
                            WeChatApiUtil.shareWxUrl(bean.getIntro(), bean.getTopic(),
                                    UrlUtils.getShareUrl + bean.getId(), false);
                            instance.dismiss();
                        }

                        @Override
                        public void onShareFriend() {
                            WeChatApiUtil.shareWxUrl(bean.getIntro(), bean.getTopic(),
                                    UrlUtils.getShareUrl + bean.getId(), true);
                            instance.dismiss();
                        }

                        @Override
                        public void onShareQQ() {
                            // The QQ calls take topic before intro, the reverse of the WeChat
                            // calls.
                            QQApiUtils.shareQQ(getActivity(), bean.getTopic(), bean.getIntro(),
                                    UrlUtils.getShareUrl + bean.getId());
                            instance.dismiss();
                        }

                        @Override
                        public void onShareQzOne() {
                            QQApiUtils.shareQQZONE(getActivity(), bean.getTopic(), bean.getIntro(),
                                    UrlUtils.getShareUrl + bean.getId());
                            instance.dismiss();
                        }
                    });
                    break;
                case R.id.item_gift_img:
                    DialogShowSendGift gift = new DialogShowSendGift(getContext());
                    gift.show();
                    gift.setSendGiftListener(new DialogShowSendGift.onSendGiftListener() {
                        @Override
                        public void onBuy() {
                            // Both gift dialog actions run only when CommentUtils.isLogin() is
                            // true; otherwise the tap does nothing.
                            if (CommentUtils.isLogin()) {
                                gift.dismiss();
                                new DialogBuyzsShow(getContext()).show();
                            }
                        }

                        @Override
                        public void onSendGift(String giftId, int count) {
                            if (CommentUtils.isLogin()) {
                                // A giftId of "0" means no gift is chosen, so a toast asks the
                                // user to pick one and the dialog stays open.
                                if (giftId.equals("0")) {
                                    MyToastUtils.showCenter("请选择礼物");
                                    return;
                                }
                                gift.dismiss();
                                // One gift request is sent with type 1 for this post, using the
                                // count chosen in the dialog.
                                sendPostGift(adapter, position, CommentUtils.getUserIds(), infoBean.getNickName(),
                                        infoBean.getAvatar(), bean.getUserId(), bean.getId(), 1, count, giftId);
                            }
                        }
                    });
                    break;
            }
        });
        // Tapping the row body opens the same comment screen as the comment counter.
        adapterPlayAttention.setOnItemClickListener((adapter, view, position) -> {
            VoiceListBean bean = (VoiceListBean) adapter.getData().get(position);
            Bundle bundle2 = new Bundle();
            bundle2.putInt("id", bean.getId());
            MyActivityUtil.jumpActivity(getActivity(), ContentMsgActivity.class, bundle2);
        });
        adapterPlayAttention.setOnClickSonListener(new AdapterPlayAttention.onClickSonListener() {
            @Override
            public void onClickSendGiftPeople(SendGiftBean info) {

                DialogShowGiftList list = new DialogShowGiftList(getContext());
                // Opens the list of users who sent gifts for this post, with type "1".
                list.setData(info.getVideoMoodId(), "1");
                list.show();
            }
        });
    }

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_attention, container, false);
        binding = FragmentAttentionBinding.bind(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        showLoading();
        // Each resume shows the loader and replaces the list, starting again from page 1.
        page = 1;
        getVoiceList(page, pageSize, false);
    }

    @Override
    public void lzayLoad() {

    }

    /**
     * Posts a gift from the current user to the post's author. On code 0 it calls getInfoToNet,
     * redraws the row at position and toasts the server msg. On any other code it toasts msg and
     * opens the buy dialog, unless msg contains the text saying a user cannot give a gift to
     * themselves.
     */
    final void sendPostGift(BaseQuickAdapter adapter, int position, int userId, String nickName, String avatar
            , int toUserId, int voiceId, int type, int giftNum, String giftId) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.GIVEGIFT),
                UrlParams.buildGiveGift(userId, nickName, avatar, toUserId, voiceId, type, giftNum, giftId),
                new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        JSONObject object = JsonUtils.pareJsonObject(result);
                        com.zd.cn.basezdlib.utils.AppLog.e("赠送礼物 " + result);
                        if (object.optInt("code") == 0) {
                            getInfoToNet();
                            adapter.notifyItemChanged(position);
                            MyToastUtils.showCenter(object.optString("msg"));
                        } else {
                            MyToastUtils.showCenter(object.optString("msg"));
                            if (!object.optString("msg").contains("不能给自己赠送礼物"))
                                new DialogBuyzsShow(getContext()).show();//赠送失败
                        }
                    }

                    @Override
                    public void onFailure(Call call) {

                    }
                });
    }
}
