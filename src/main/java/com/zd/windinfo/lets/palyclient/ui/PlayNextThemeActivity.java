/*
 * Shows one theme page: its title, description, avatar, follow button and participant count, a
 * horizontal strip of active people, and a paged, pull-to-refresh list of posts under that title.
 * setLayout reads the launch extras and draws the header. setUpView wires both adapters, the row
 * click handlers and the refresh layout. onResume reloads page one of the posts, the count and the
 * active people each time the screen is shown. Every request reports back through a ResultListener
 * callback that writes into the binding or an adapter, while the page and total fields are shared
 * between the refresh layout's listeners and getVoiceList to decide when loading more stops.
 */
package com.zd.windinfo.lets.palyclient.ui;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zd.cn.basezdlib.utils.JsonUtils;
import com.zd.cn.basezdlib.utils.MyActivityUtil;
import com.zd.cn.basezdlib.utils.http.OkHttp3Utils;
import com.zd.cn.basezdlib.utils.http.ResultListener;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.adapter.AdapterPlayNextTheme;
import com.zd.windinfo.lets.palyclient.adapter.AdapterPlayThemeList;
import com.zd.windinfo.lets.palyclient.base.BaseActivity;
import com.zd.windinfo.lets.palyclient.bean.AcPeopleBean;
import com.zd.windinfo.lets.palyclient.bean.LoginInfoBean;
import com.zd.windinfo.lets.palyclient.bean.VoiceListBean;
import com.zd.windinfo.lets.palyclient.databinding.ActivityPlayNextThemeBinding;
import com.zd.windinfo.lets.palyclient.utils.AppLog;
import com.zd.windinfo.lets.palyclient.utils.CommentUtils;
import com.zd.windinfo.lets.palyclient.utils.GlideUtils;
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

/**
 * Handles its own clicks for the back arrow and the follow button; every other click goes through
 * adapter listeners set up in setUpView.
 */
public class PlayNextThemeActivity extends BaseActivity implements View.OnClickListener {
    ActivityPlayNextThemeBinding binding;
    private AdapterPlayNextTheme adapterPlayNextTheme;
    private List<AcPeopleBean> acPeopleBeans;
    /**
     * title is the query key for the post list, the participant count and the active people, so
     * all three lists follow the theme passed in the extras.
     */
    private String title, desc, pic;
    /**
     * Theme id sent with both follow and unfollow requests.
     */
    private int topId;
    private AdapterPlayThemeList adapterPlayThemeList;
    /**
     * Next page to request; reset to 1 on refresh and on resume, raised by load-more, and lowered
     * again when a load-more request fails.
     */
    private int page = 1;
    private List<VoiceListBean> dataFansList;
    /**
     * Total post count from the last successful list reply, compared with the adapter's size to
     * stop load-more.
     */
    private int total;
    /**
     * Only the initial follow state; after the page opens, the button's own text carries the
     * state.
     */
    private boolean isfous;
    /**
     * Supplies the sender's nickname and avatar when a gift is sent.
     */
    LoginInfoBean infoBean;

    @Override
    protected boolean isSetStatusBar() {
        // Uses binding, which is only assigned in setLayout, so it depends on setLayout having run
        // first.
        statusBarConfig().titleBar(binding.titleBack).init();
        return true;
    }

    @Override
    protected void setLayout() {
        binding = ActivityPlayNextThemeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Bundle.getInt and getBoolean fall back to 0 and false when topId or isfous is absent.
        Bundle bundle = getIntent().getExtras();
        title = bundle.getString("title");
        desc = bundle.getString("desc");
        pic = bundle.getString("pic");
        topId = bundle.getInt("topId");
        isfous = bundle.getBoolean("isfous");
        binding.nextTitle.setText(title);
        binding.nextDesc.setText(desc);
        // Lets a description longer than the view scroll inside the text view itself.
        binding.nextDesc.setMovementMethod(ScrollingMovementMethod.getInstance());
        GlideUtils.glideNetHeard(pic, binding.nextAvatar);
        infoBean = CommentUtils.getUserParams();
        // The label set here is what onClick later compares against to choose follow or unfollow,
        // so both strings must stay identical to the ones in onClick, addAllow and cancelAllow.
        if (isfous) {
            binding.nextAllowCheck.setText("已关注");
            binding.nextAllowCheck.setBackgroundResource(R.drawable.check_atten_select_un);
        } else {
            binding.nextAllowCheck.setText("+关注");
            binding.nextAllowCheck.setBackgroundResource(R.drawable.check_atten_select);
        }

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.titleBack.setOnClickListener(this);
        binding.nextAllowCheck.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The loading indicator shown here is dismissed only by getVoiceList's callbacks; the
        // three requests run at once and may answer in any order.
        showLoading();
        page = 1;
        getVoiceList(page, true);
        getCountPeople(title);
        getAcPeople();
    }

    private void getCountPeople(String title) {

        // Updates the count only when the reply's code is 0, so a value of "12" in data shows as
        // "12人参与"; other codes and network failures leave the previous text.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.QURYPEOPLE), UrlParams.buildQury(title), new ResultListener() {
            @Override
            public void onSucess(Call call, String json) {
                JSONObject objectCode = JsonUtils.pareJsonObject(json);
                AppLog.e("参与人数 " + json);
                if (objectCode.optInt("code") == 0) {
                    String data = objectCode.optString("data");
                    binding.itemNum.setText(data + "人参与");
                }
            }

            @Override
            public void onFailure(Call call) {

            }
        });
    }

    @Override
    protected void setUpView() {

        //活跃人数
        adapterPlayNextTheme = new AdapterPlayNextTheme(R.layout.adapter_play_next_theme);
        // Horizontal strip for active people; tapping one opens that person's page.
        binding.nextRecyc.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.nextRecyc.setAdapter(adapterPlayNextTheme);
        adapterPlayNextTheme.setOnItemClickListener((adapter, view, position) -> {
            AcPeopleBean acPeopleBean = (AcPeopleBean) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            // The people bean holds its user id as a string, parsed here because the profile
            // screen takes "userIds" as an int, the same key the avatar case below uses.
            bundle.putInt("userIds", Integer.parseInt(acPeopleBean.getUserId()));
            MyActivityUtil.jumpActivity(PlayNextThemeActivity.this, PeopleMainPagerActivity.class, bundle);
        });

        //下面内容
        adapterPlayThemeList = new AdapterPlayThemeList(R.layout.adapter_item_play_list_theme);
        binding.nextContnetRecyc.setLayoutManager(new LinearLayoutManager(this));
        binding.nextContnetRecyc.setAdapter(adapterPlayThemeList);
        adapterPlayThemeList.setOnItemClickListener((adapter, view, position) -> {
            VoiceListBean voiceListBean = (VoiceListBean) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putInt("id", voiceListBean.getId());
            MyActivityUtil.jumpActivity(PlayNextThemeActivity.this, ContentMsgActivity.class, bundle);
        });
        // The adapter's own refresh hook starts again from page one and replaces the list.
        adapterPlayThemeList.setonRefreshListener(() -> getVoiceList(page = 1, true));


        // Dispatches by the id of the tapped child view; ids not listed do nothing.
        adapterPlayThemeList.setOnItemChildClickListener((adapter, view, position) -> {
            VoiceListBean voiceListBean = (VoiceListBean) adapter.getData().get(position);
            switch (view.getId()) {

                case R.id.item_avatar:
                    Bundle bundle = new Bundle();
                    bundle.putInt("userIds", voiceListBean.getUserId());
                    MyActivityUtil.jumpActivity(PlayNextThemeActivity.this, PeopleMainPagerActivity.class, bundle);
                    break;
                case R.id.item_check_allow:
                    // Flips the like state and adjusts the count by one locally before the request
                    // is sent, so the row changes at once; for example 7 likes liked becomes 8,
                    // and tapping again returns it to 7.
                    if (voiceListBean.isLike()) {
                        voiceListBean.setLike(false);
                        voiceListBean.setLikeCount(voiceListBean.getLikeCount() - 1);
                        com.zd.cn.basezdlib.utils.AppLog.e("点赞取消 " + "社区推荐");
                        cancelLike(voiceListBean.getId(), 1);
                    } else {
                        voiceListBean.setLike(true);
                        voiceListBean.setLikeCount(voiceListBean.getLikeCount() + 1);
                        com.zd.cn.basezdlib.utils.AppLog.e("点赞 " + "社区推荐");
                        setLike(voiceListBean.getId(), 1);
                    }
                    // Replacing the item at the same position makes the adapter redraw that row
                    // with the new like state and count.
                    adapter.setData(position, voiceListBean);
                    break;
                case R.id.item_comment_num:

                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("id", voiceListBean.getId());
                    MyActivityUtil.jumpActivity(this, ContentMsgActivity.class, bundle1);

                    break;
                case R.id.item_gift_img:
                    // Uses the click position and post captured here, so the gift later goes to
                    // the author of this row.
                    DialogShowSendGift dialogShowSendGift = new DialogShowSendGift(this);
                    dialogShowSendGift.show();
                    dialogShowSendGift.setSendGiftListener(new DialogShowSendGift.onSendGiftListener() {
                        @Override
                        public void onBuy() {
                            // A logged-out user returns here with the dialog still open.
                            if (!CommentUtils.isLogin()) {
                                return;
                            }
                            dialogShowSendGift.dismiss();
                            DialogBuyzsShow dialogBuyzsShow = new DialogBuyzsShow(PlayNextThemeActivity.this);
                            dialogBuyzsShow.show();
                        }

                        @Override
                        public void onSendGift(String sandId, int num) {
                            if (!CommentUtils.isLogin()) {
                                return;
                            }
                            // A gift id of "0" means none was chosen, so a toast asks for a choice
                            // and the dialog stays open.
                            if (sandId.equals("0")) {
                                MyToastUtils.showCenter("请选择礼物");
                                return;
                            }
                            dialogShowSendGift.dismiss();
                            // The receiver is the post's author and videoMoodId the post id, with
                            // type 1; position is passed so the row can be redrawn on success.
                            sendPostGift(adapter, position, CommentUtils.getUserIds(), infoBean.getNickName(), infoBean.getAvatar(), voiceListBean.getUserId(), voiceListBean.getId(), 1, num, sandId);

                        }
                    });

                    break;
                case R.id.item_share_num:

                    // Each share target sends the post's topic, intro and a link formed by
                    // appending the post id to the share URL, then closes the dialog.
                    DialogPerShow dialogPerShow = DialogPerShow.getInstance(this);
                    dialogPerShow.show();
                    dialogPerShow.setOnClickShare(new DialogPerShow.onClickShareListener() {

                        @Override
                        public void onShareWx() {

                            WeChatApiUtil.shareWxUrl(voiceListBean.getIntro(), voiceListBean.getTopic(), UrlUtils.getShareUrl + voiceListBean.getId(), false);
                            dialogPerShow.dismiss();
                        }

                        @Override
                        public void onShareFriend() {

                            // Same call as onShareWx except for the final boolean.
                            WeChatApiUtil.shareWxUrl(voiceListBean.getIntro(), voiceListBean.getTopic(), UrlUtils.getShareUrl + voiceListBean.getId(), true);
                            dialogPerShow.dismiss();
                        }

                        @Override
                        public void onShareQQ() {
                            QQApiUtils.shareQQ(PlayNextThemeActivity.this, voiceListBean.getTopic(), voiceListBean.getIntro(), UrlUtils.getShareUrl + voiceListBean.getId());
                            dialogPerShow.dismiss();
                        }

                        @Override
                        public void onShareQzOne() {
                            QQApiUtils.shareQQZONE(PlayNextThemeActivity.this, voiceListBean.getTopic(), voiceListBean.getIntro(), UrlUtils.getShareUrl + voiceListBean.getId());
                            dialogPerShow.dismiss();
                        }
                    });

                    break;
            }
        });

        // Opens the gift list for the tapped post's mood id with type "1".
        adapterPlayThemeList.setOnClickSonListener(giftBeanList -> {
            DialogShowGiftList dialogShowGiftList = new DialogShowGiftList(this);
            dialogShowGiftList.setData(giftBeanList.getVideoMoodId(), "1");
            dialogShowGiftList.show();
        });
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Stops when every post is loaded: with total 25 and 25 rows in the adapter the
                // footer just closes, while with 20 rows the next page is requested.
                if (total == adapterPlayThemeList.getData().size()) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                // A pull-to-refresh or onResume resets the page field to page one.
                page++;
                getVoiceList(page, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getVoiceList(page, true);
                // Closes the refresh header at once rather than waiting for the reply; the loaded
                // rows replace the list when the reply arrives.
                refreshLayout.finishRefresh();
            }
        });


    }

    /**
     * 赠送礼物协议
     */
    private void sendPostGift(BaseQuickAdapter adapter, int position, int toUserIds,
                              String toUserNickName, String toUserAvatarUrl,
                              int GiftReceiverId, int videoMoodId,
                              int type, int giftNumber, String giftId) {
        // On code 0 it calls getInfoToNet, shows the server message and redraws the gifted row; on
        // any other code it shows the message and opens the buy dialog unless the message contains
        // the self-gift text, in which case only the toast appears. Network failures change
        // nothing.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.GIVEGIFT),
                UrlParams.buildGiveGift(toUserIds, toUserNickName, toUserAvatarUrl,
                        GiftReceiverId, videoMoodId,
                        type, giftNumber, giftId),
                new ResultListener() {
                    @Override
                    public void onSucess(Call call, String json) {
                        JSONObject objectCode = JsonUtils.pareJsonObject(json);
                        com.zd.cn.basezdlib.utils.AppLog.e("赠送礼物 " + json);
                        if (objectCode.optInt("code") == 0) {
                            getInfoToNet();
                            MyToastUtils.showCenter(objectCode.optString("msg"));

                            adapter.notifyItemChanged(position);

                        } else {
                            MyToastUtils.showCenter(objectCode.optString("msg"));

                            if (!objectCode.optString("msg").contains("不能给自己赠送礼物")) {
                                DialogBuyzsShow dialogBuyzsShow = new DialogBuyzsShow(PlayNextThemeActivity.this);
                                dialogBuyzsShow.show();
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call call) {

                    }
                });
    }

    @Override
    public void onClick(View v) {
        // The follow button has no separate state field; its current label decides which request
        // is sent.
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.next_allow_check:
                if (binding.nextAllowCheck.getText().toString().equals("+关注")) {
                    // The label "+关注" means not yet followed, so a tap follows; any other label
                    // unfollows.
                    addAllow(CommentUtils.getUserIds(), topId);
                } else {
                    cancelAllow(CommentUtils.getUserIds(), topId);
                }
                break;
        }
    }

    private void cancelAllow(int useId, int topId) {
        // The label and background switch back only when the reply's code is 0, but the server's
        // message is shown for every reply, success or not.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.CANCELHUA), UrlParams.buildAddAlow(useId, topId), new ResultListener() {
            @Override
            public void onSucess(Call call, String json) {
                JSONObject objectCode = JsonUtils.pareJsonObject(json);
                if (objectCode.optInt("code") == 0) {
                    binding.nextAllowCheck.setText("+关注");
                    binding.nextAllowCheck.setBackgroundResource(R.drawable.check_atten_select);
                }
                MyToastUtils.showCenter(objectCode.optString("msg"));
            }

            @Override
            public void onFailure(Call call) {

            }
        });
    }

    private void addAllow(int useId, int topId) {
        // Mirror of cancelAllow: on code 0 the button becomes "已关注" with the unselected
        // background, and the message is always toasted.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.ALLOWHUT), UrlParams.buildAddAlow(useId, topId), new ResultListener() {
            @Override
            public void onSucess(Call call, String json) {
                JSONObject objectCode = JsonUtils.pareJsonObject(json);
                if (objectCode.optInt("code") == 0) {
                    binding.nextAllowCheck.setText("已关注");
                    binding.nextAllowCheck.setBackgroundResource(R.drawable.check_atten_select_un);
                }
                MyToastUtils.showCenter(objectCode.optString("msg"));
            }

            @Override
            public void onFailure(Call call) {

            }
        });
    }

    /**
     * Builds a fresh list from each reply; isrefresh chooses between replacing the adapter's data
     * and appending to it, and the page and total fields steer later load-more calls.
     */
    private void getVoiceList(int page, boolean isrefresh) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.QURYMOODLIST), UrlParams.buildList(title, page), new ResultListener() {
            @Override
            public void onSucess(Call call, String json) {
                AppLog.e("心声列表主题页 " + json);
                JSONObject objectCode = JsonUtils.pareJsonObject(json);
                // A new list each time, so rows appended earlier by load-more are never added
                // twice.
                dataFansList = new ArrayList<>();
                if (objectCode.optInt("code") == 0) {
                    // Stored before the rows are parsed, so a later load-more check compares
                    // against the server's total even when some rows fail to parse.
                    total = objectCode.optInt("total");
                    if (total > 0) {
                        JSONArray jsonArray = objectCode.optJSONArray("rows");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            try {
                                // A row that throws JSONException is logged and skipped; the rest
                                // of the page still loads.
                                VoiceListBean personalInfoBean = JsonUtils.parse(jsonArray.getJSONObject(i).toString(), VoiceListBean.class);
                                dataFansList.add(personalInfoBean);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    } else {
                        // With total 0 the empty view is set and the empty list below clears the
                        // adapter.
                        adapterPlayThemeList.setEmptyView(setEmpty());
                    }
                } else {
                    // On a non-zero code the empty list is still applied below, so a refresh
                    // clears the list while a load-more adds nothing.
                    MyToastUtils.showCenter(objectCode.optString("msg"));
                }
                dismissLoading();
                if (isrefresh) {
                    adapterPlayThemeList.setNewData(dataFansList);
                } else {
                    adapterPlayThemeList.addData(dataFansList);
                }
                // Called on every successful reply, even after a refresh, so a pending load-more
                // footer is always closed; a failure closes it too and steps a load-more's page back.
                binding.refresh.finishLoadMore();
            }

            @Override
            public void onFailure(Call call) {
                if (!isrefresh) {
                    // Qualified with the activity because the page parameter hides the field;
                    // stepping back lets the next load-more ask for the same page again.
                    PlayNextThemeActivity.this.page--;
                }
                binding.refresh.finishLoadMore();
                dismissLoading();
            }
        });
    }

    private void getAcPeople() {
        // Replaces the strip's data on every successful reply, so a non-zero code or an empty
        // array leaves the strip empty.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.ACTIVITYPEOPLE), UrlParams.buildQury(title), new ResultListener() {
            @Override
            public void onSucess(Call call, String json) {
                JSONObject objectCode = JsonUtils.pareJsonObject(json);
                acPeopleBeans = new ArrayList<>();
                AppLog.e("活跃人数 " + json);
                if (objectCode.optInt("code") == 0) {
                    JSONArray jsonArray = objectCode.optJSONArray("data");
                    // Compares the array's text form with "[]" to skip parsing when the server
                    // sends no people.
                    if (!jsonArray.toString().equals("[]")) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            AcPeopleBean personalInfoBean = JsonUtils.parse(jsonArray.optJSONObject(i).toString(), AcPeopleBean.class);
                            acPeopleBeans.add(personalInfoBean);
                        }
                    }
                }
                adapterPlayNextTheme.setNewData(acPeopleBeans);
            }

            @Override
            public void onFailure(Call call) {

            }
        });
    }

}
