/*
 * Shows one post, identified by the launching intent's "id" extra: the author, text, pictures,
 * like, comment and share counts, the gift givers and the first-level comments. Each of these is
 * fetched by a POST request whose callback writes into the view binding. setUpView starts the
 * detail and comment requests. The detail callback fills listBean, which the like, follow, gift,
 * share and avatar handlers read; they return early while it is still null. Likes and follows
 * update the screen before their request is sent. A new comment or reply reloads the comment list,
 * a successful gift reloads the details and the gift strip, and an express feed ad is placed into
 * fragmentAd when the stored "is_load_ad" value is 1.
 */
package com.zd.windinfo.lets.palyclient.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.zd.cn.basezdlib.utils.JsonUtils;
import com.zd.cn.basezdlib.utils.MyActivityUtil;
import com.zd.cn.basezdlib.utils.http.OkHttp3Utils;
import com.zd.cn.basezdlib.utils.http.ResultListener;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.adapter.AdapterCommentLevelOne;
import com.zd.windinfo.lets.palyclient.adapter.AdapterHeartFeltSonPic;
import com.zd.windinfo.lets.palyclient.adapter.AdapterSendGiftUser;
import com.zd.windinfo.lets.palyclient.base.BaseActivity;
import com.zd.windinfo.lets.palyclient.bean.CommentListMain;
import com.zd.windinfo.lets.palyclient.bean.LoginInfoBean;
import com.zd.windinfo.lets.palyclient.bean.SendGiftBean;
import com.zd.windinfo.lets.palyclient.bean.VoiceListBean;
import com.zd.windinfo.lets.palyclient.databinding.ActivityContentMsgBinding;
import com.zd.windinfo.lets.palyclient.utils.AppLog;
import com.zd.windinfo.lets.palyclient.utils.CommentUtils;
import com.zd.windinfo.lets.palyclient.utils.GlideUtils;
import com.zd.windinfo.lets.palyclient.utils.MyToastUtils;
import com.zd.windinfo.lets.palyclient.utils.QQApiUtils;
import com.zd.windinfo.lets.palyclient.utils.UrlParams;
import com.zd.windinfo.lets.palyclient.utils.UrlUtils;
import com.zd.windinfo.lets.palyclient.utils.WeChatApiUtil;
import com.zd.windinfo.lets.palyclient.widget.DialogBuyzsShow;
import com.zd.windinfo.lets.palyclient.widget.DialogCommentInput;
import com.zd.windinfo.lets.palyclient.widget.DialogPerShow;
import com.zd.windinfo.lets.palyclient.widget.DialogShowGiftList;
import com.zd.windinfo.lets.palyclient.widget.DialogShowSendGift;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContentMsgActivity extends BaseActivity implements View.OnClickListener {
    ActivityContentMsgBinding binding;
    private AdapterCommentLevelOne adapterCommentLevelOne;
    private List<CommentListMain> datalist;
    private AdapterSendGiftUser adapterSendGiftUser;
    /**
     * Post id from the intent's "id" extra. It is sent with the detail, comment and gift requests
     * and is passed as videoId when a gift is given.
     */
    int id;
    /**
     * Stored user, or null when none is stored. hasUser loads it again on demand before a comment
     * is posted.
     */
    LoginInfoBean infoBean;
    /**
     * Details from the last successful detail response. It is null until that response arrives,
     * which is why every handler that reads it checks for null first.
     */
    VoiceListBean listBean;
    /**
     * Inflates the binding and reads the post id. getExtras() is dereferenced directly, so the
     * activity has to be started with an extras bundle holding "id".
     */
    @Override
    protected void setLayout() {
        binding = ActivityContentMsgBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        id = getIntent().getExtras().getInt("id");
    }

    /**
     * Wires the click handlers, shows the viewer's own avatar, sets up the horizontal gift-giver
     * strip and requests the feed ad when the stored flag allows it. The requests for the post
     * itself start in setUpView, not here.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.refresh.setEnableRefresh(false);
        binding.addComment.setOnClickListener(this);
        binding.titleBack.setOnClickListener(this);
        binding.titleShare.setOnClickListener(this);
        binding.itemShareNum.setOnClickListener(this);
        binding.itemAvatar.setOnClickListener(this);
        // infoBean may be null when no user is stored. The avatar below checks for that; the
        // comment requests load it again when it is still missing.
        infoBean = CommentUtils.getUserParams();
        if (infoBean!=null){
            GlideUtils.glideNetHeard(infoBean.getAvatar(),binding.avatarIc);
        }
        getAdStatus();
        adapterSendGiftUser = new AdapterSendGiftUser(R.layout.adapter_send_gift_item);
        binding.itemGiftRecyc.setLayoutManager(new LinearLayoutManager(ContentMsgActivity.this,LinearLayoutManager.HORIZONTAL,false));
        binding.itemGiftRecyc.setAdapter(adapterSendGiftUser);
        // Tapping a gift giver opens the gift list for that entry's getVideoMoodId with type "1",
        // the same type setAdapterGift uses to fill this strip.
        adapterSendGiftUser.setOnItemClickListener((adapter, view, position) -> {
            SendGiftBean bean = (SendGiftBean) adapter.getData().get(position);
            DialogShowGiftList dialogShowGiftList = new DialogShowGiftList(ContentMsgActivity.this);
            dialogShowGiftList.setData(bean.getVideoMoodId(),"1");
            dialogShowGiftList.show();
        });
        binding.itemCheckAllow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommentUtils.isLogin()){
                    // The count is read back from the label, so it follows the last displayed
                    // value, and an empty label counts as 0.
                    String string = binding.itemAllowNum.getText().toString();
                    if (TextUtils.isEmpty(string)){
                        string = "0";
                    }
                    if (listBean==null){
                        return;
                    }
                    AppLog.e("当前状态 点击前   "+listBean.isLike());
                    // Optimistic toggle: the local flag is flipped, the label moves by one and the
                    // request is sent. For example, label "12" with isLike true becomes
                    // formatCount(11) and cancelLike is sent. Because the local flag is flipped,
                    // the next tap goes the other way without a reload.
                    if (listBean.isLike()){
                        listBean.setLike(false);
                        int num = Integer.parseInt(string);
                        binding.itemAllowNum.setText(CommentUtils.formatCount(num-1));
                        cancelLike(listBean.getId(),1);
                        binding.itemCheckAllow.setBackgroundResource(R.drawable.list_unselect_love);
                    }else {
                        listBean.setLike(true);
                        setLike(listBean.getId(),1);
                        int num = Integer.parseInt(string);
                        binding.itemAllowNum.setText(CommentUtils.formatCount(num+1));
                        binding.itemCheckAllow.setBackgroundResource(R.drawable.add_video_love);
                    }
                    AppLog.e("当前状态 点击后   "+listBean.isLike());
                }
            }
        });
        binding.itemAttentionCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommentUtils.isLogin()){
                    if (listBean==null){
                        return;
                    }
                    // The follow state is taken from the button text, not from listBean.isFocus.
                    // The text set below is therefore what the next tap reverses; setData writes
                    // the starting text from the server value.
                    String string = binding.itemAttentionCheck.getText().toString();
                    if (string.equals("+关注")){
                        binding.itemAttentionCheck.setBackgroundResource(R.drawable.check_atten_select_un);
                        addfousUser(listBean.getUserId(),CommentUtils.getUserIds());
                        binding.itemAttentionCheck.setText("已关注");
                    }else {
                        binding.itemAttentionCheck.setBackgroundResource(R.drawable.check_atten_select);
                        cancelfousUser(listBean.getUserId(),CommentUtils.getUserIds());
                        binding.itemAttentionCheck.setText("+关注");
                    }
                }
            }
        });
        binding.itemGiftImg.setOnClickListener(v -> {
            DialogShowSendGift dialogShowSendGift = new DialogShowSendGift(ContentMsgActivity.this);
            dialogShowSendGift.show();
            dialogShowSendGift.setSendGiftListener(new DialogShowSendGift.onSendGiftListener() {
                @Override
                public void onBuy() {
                    if (CommentUtils.isLogin()){
                        dialogShowSendGift.dismiss();
                        DialogBuyzsShow dialogBuyzsShow = new DialogBuyzsShow(ContentMsgActivity.this);
                        dialogBuyzsShow.show();
                    }
                }

                @Override
                public void onSendGift(String prices,int pos) {
                    if (CommentUtils.isLogin()){
                        // A price of "0" only shows the "choose a gift" toast and keeps the dialog
                        // open.
                        if (prices.equals("0")){
                            MyToastUtils.showCenter("请选择礼物");
                            return;
                        }
                        if (listBean==null){
                            return;
                        }
                        dialogShowSendGift.dismiss();
                        // Gives one gift, with pos as its type, to the post's author. The receiver
                        // is listBean's user id, the post is the activity's id, and the count is
                        // fixed at 1.
                        sendPostGift(CommentUtils.getUserIds(),infoBean.getNickName(),infoBean.getAvatar(),listBean.getUserId(),id,1,pos,prices);
                    }
                }
            });

        });
        // The ad is requested only when the stored "is_load_ad" value is exactly 1; any other
        // stored value skips it.
        if (SPUtils.getInstance().getInt("is_load_ad")==1) {
            loadAdView();
        }
    }

    /**
     * Slot, loader and the single loaded express ad. mTTAd is kept so onDestroy can release it.
     */
    private AdSlot adSlot;
    private TTAdNative mTTAdNative;
    private TTNativeExpressAd mTTAd;
    /**
     * Requests one express feed ad with an accepted width of 350 and shows it in fragmentAd once
     * it has rendered. Load and render errors are only logged, so the container keeps whatever it
     * held.
     */
    private void loadAdView() {
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
        adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_TT_AD_CODE_ID")
                .setAdCount(1)
                .setExpressViewAcceptedSize(350,0)
                .build();
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                AppLog.e("信息流onError "+i +"=== "+s);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // A null or empty result leaves the container untouched.
                if (list == null || list.size() == 0) {
                    return;
                }
                mTTAd = list.get(0);
                // The interaction listener is attached before render(), so the render result
                // reaches onRenderSuccess, which is where the ad view is added.
                bindAdListener(mTTAd);
                mTTAd.render();
            }
            private void bindAdListener(TTNativeExpressAd ad) {
                ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        AppLog.e("信息流onRenderFail "+code +"=== "+msg);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // Any earlier ad view is cleared first, so only this one is shown.
                        binding.fragmentAd.removeAllViews();
                        binding.fragmentAd.addView(view);
                    }
                });

                //dislike设置
                ad.setDislikeCallback(ContentMsgActivity.this, new TTAdDislike.DislikeInteractionCallback() {
                    // Choosing a dislike reason removes the ad view. Cancelling instead hides the
                    // container, which still keeps its space because it is INVISIBLE, not GONE.
                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        binding.fragmentAd.removeAllViews();
                    }

                    @Override
                    public void onCancel() {
                       binding.fragmentAd.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onShow() {
                    }
                });

            }
        });
    }

    /**
     * Posts a gift; here id is the receiver's user id and shadows the field. On code 0 it
     * refreshes the post details and the gift strip for videoId and shows the server message. On
     * any other code it shows the message and opens DialogBuyzsShow, except when the message
     * contains the "cannot give a gift to yourself" text. Network failures are ignored.
     */
    final void sendPostGift(int userIds,String nickName,String avatar,int id,int videoId,int num,int status,String prices){
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.GIVEGIFT), UrlParams.buildGiveGift(userIds, nickName, avatar, id, videoId, num, status, prices), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                com.zd.cn.basezdlib.utils.AppLog.e("赠送礼物 "+result);
                if (jsonObject.optInt("code")==0){
                    getInfoToNet();
                    setAdapterGift(videoId);
                    MyToastUtils.showCenter(jsonObject.optString("msg"));
                }else {
                    MyToastUtils.showCenter(jsonObject.optString("msg"));
                    if (!jsonObject.optString("msg").contains("不能给自己赠送礼物")){
                        DialogBuyzsShow dialogBuyzsShow = new DialogBuyzsShow(ContentMsgActivity.this);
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
     * Loads the first-level comments for the post and replaces the adapter data with them. The
     * list is rebuilt on every call, so a non-zero code or a total of 0 leaves the adapter empty.
     * Only a total of 0 also sets the empty view. A row that fails to parse is skipped and the
     * other rows are kept.
     */
    private void getComment() {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.COMMENTLISTMAIN), UrlParams.buildCommentList(CommentUtils.getUserIds(),id,"1"), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                AppLog.e("主评论 "+result);
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                datalist = new ArrayList<>();
                if (jsonObject.optInt("code")==0){
                    int total = jsonObject.optInt("total");
                    if (total >0 ){
                        JSONArray row = jsonObject.optJSONArray("rows");
                        for (int i = 0; i < row.length(); i++) {
                            CommentListMain listMain = null;
                            try {
                                listMain = JsonUtils.parse(row.getJSONObject(i).toString(),CommentListMain.class);
                                datalist.add(listMain);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    }else {
                        adapterCommentLevelOne.setEmptyView(setEmpty());
                    }
                }
                // This runs even when the code is non-zero, so older comments are cleared rather
                // than left on screen.
                adapterCommentLevelOne.setNewData(datalist);
            }

            @Override
            public void onFailure(Call call) {

            }
        });
    }

    /**
     * Fetches the post details. On code 0 it stores them in listBean and fills the screen; any
     * other code shows the server message and closes the activity. dismissLoading runs on every
     * outcome, including a caught parse exception and a network failure, so the indicator shown in
     * setUpView always ends.
     */
    private void getContentInfo() {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.MOODVOICEINFO), UrlParams.buildXsinfo(CommentUtils.getUserIds(),id), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                AppLog.e("心声详情 "+result);
                JSONObject jsonObject = null;
                try {
                    jsonObject = JsonUtils.pareJsonObject(result);
                    if (jsonObject.optInt("code")==0){
                        JSONObject object = jsonObject.optJSONObject("data");
                        listBean = JsonUtils.parse(object.toString(), VoiceListBean.class);
                        setData();
                    }else {
                        MyToastUtils.showCenter(jsonObject.optString("msg"));
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dismissLoading();
            }

            @Override
            public void onFailure(Call call) {
                dismissLoading();
            }
        });
    }

    /**
     * Copies listBean into the views; its only caller runs it right after listBean is assigned.
     * The topic text and its companion view are hidden together when the topic is empty. The
     * follow button is hidden when the viewer is the author, and the VIP icon is hidden when level
     * is "0".
     */
    private void setData() {
        GlideUtils.glideNetHeard(listBean.getAvatar(),binding.itemAvatar);
        binding.itemNick.setText(listBean.getNickName());
        binding.itemTime.setText(listBean.getCreateTime());
        if (TextUtils.isEmpty(listBean.getTopic())){
            binding.tv.setVisibility(View.GONE);
            binding.itemTheme.setVisibility(View.GONE);
        }else {
            binding.tv.setVisibility(View.VISIBLE);
            binding.itemTheme.setVisibility(View.VISIBLE);
            binding.itemTheme.setText(listBean.getTopic());
        }
        binding.itemContent.setText(listBean.getIntro());
        setPictureAdapter(listBean.getPicture());
        // Starts the gift-giver request using the id from the details.
        setAdapterGift(listBean.getId());
        if (listBean.isLike()){
            binding.itemCheckAllow.setBackgroundResource(R.drawable.add_video_love);
        }else {
            binding.itemCheckAllow.setBackgroundResource(R.drawable.list_unselect_love);
        }
        // The server's focus flag sets the starting text, and the follow handler later toggles on
        // that text.
        if (listBean.isFocus()){
            binding.itemAttentionCheck.setText("已关注");
            binding.itemAttentionCheck.setBackgroundResource(R.drawable.check_atten_select_un);
        }else {
            binding.itemAttentionCheck.setText("+关注");
            binding.itemAttentionCheck.setBackgroundResource(R.drawable.check_atten_select);
        }
        binding.itemAllowNum.setText(CommentUtils.formatCount(listBean.getLikeCount()));
        binding.itemCommentNum.setText(CommentUtils.formatCount(listBean.getCommentCount()));
        binding.itemShareNum.setText(CommentUtils.formatCount(listBean.getShareCount()));
        if (infoBean!=null && infoBean.getId()==listBean.getUserId()){
            binding.itemAttentionCheck.setVisibility(View.INVISIBLE);
        }
        if (listBean.getLevel().equals("0")){
            binding.itemVipIc.setVisibility(View.INVISIBLE);
        }else {
            binding.itemVipIc.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads the gift givers with type "1" and replaces the strip's data. A non-zero code or an
     * empty "data" array still reaches setNewData with an empty list, so the strip is emptied
     * rather than left stale. A network failure leaves it unchanged.
     */
    private void setAdapterGift(int videoMoodId) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.AVATARLIST), UrlParams.buildGiftSend(videoMoodId,"1"), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                List<SendGiftBean> datalist = new ArrayList<>();
                if (jsonObject.optInt("code")==0){
                    JSONArray jsonArray = jsonObject.optJSONArray("data");
                    if (!jsonArray.toString().equals("[]")){
                        int length = jsonArray.length();
                        for (int i = 0; i < length; i++) {
                            SendGiftBean sendGiftBean = JsonUtils.parse(jsonArray.optJSONObject(i).toString(), SendGiftBean.class);
                            datalist.add(sendGiftBean);
                        }
                    }
                }

                adapterSendGiftUser.setNewData(datalist);
            }

            @Override
            public void onFailure(Call call) {

            }
        });
    }

    /**
     * Splits the comma-separated picture string into trimmed URLs and shows them in a three-column
     * grid; for example, "a.jpg, b.jpg" gives ["a.jpg", "b.jpg"]. A string with no comma becomes a
     * single entry, so an empty string yields one empty entry.
     */
    private void setPictureAdapter(String pictureUrl) {
        String[] split = pictureUrl.split(",");
        List<String> picList = new ArrayList<>();
        for (String s : split) {
            picList.add(s.trim());
        }
        // One bundle holds the full list. Each tap overwrites "pos" with the tapped index before
        // ShowPicActivity is opened.
        Bundle data = new Bundle();
        data.putStringArrayList("picList", (ArrayList<String>) picList);

        AdapterHeartFeltSonPic adapterPic = new AdapterHeartFeltSonPic(R.layout.adapter_heart_feltson_pictwo);
        binding.itemRecyclerView.setLayoutManager(new GridLayoutManager(ContentMsgActivity.this, 3));
        binding.itemRecyclerView.setAdapter(adapterPic);
        adapterPic.setNewData(picList);
        adapterPic.setOnItemClickListener((adapter, view, position) -> {
            data.putInt("pos",position);
            MyActivityUtil.jumpActivity(ContentMsgActivity.this,ShowPicActivity.class,data);
        });
    }

    /**
     * Builds the comment adapter and its handlers, then shows the loading indicator and starts the
     * detail and comment requests. The adapter has to exist before getComment runs, because that
     * request's callback writes into it.
     */
    @Override
    protected void setUpView() {
        adapterCommentLevelOne = new AdapterCommentLevelOne(R.layout.adapter_item_level_one);
        binding.reccycContent.setLayoutManager(new LinearLayoutManager(ContentMsgActivity.this));
        binding.reccycContent.setAdapter(adapterCommentLevelOne);
        adapterCommentLevelOne.setOnItemClickListener((adapter, view, position) -> {
            CommentListMain commentListMain = (CommentListMain) adapter.getData().get(position);
            DialogCommentInput dialog = new DialogCommentInput(ContentMsgActivity.this);
            dialog.show();
            // setInputManager runs 300 ms after show(), so the dialog is already on screen when it
            // is called.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dialog.setInputManager();
                }
            },300);
            // Empty input only shows a toast and keeps the dialog open. Otherwise the dialog
            // closes and the reply is posted under the tapped comment; addSonComment then checks
            // for a stored user.
            dialog.setSendComment(content -> {
                if (TextUtils.isEmpty(content)){
                    MyToastUtils.showCenter("请输入内容");
                }else {
                    dialog.dismiss();
                    addSonComment(commentListMain.getId(),content);
                }
            });
        });

        // Child views in a comment row open that commenter's profile, but only for a logged-in
        // user.
        adapterCommentLevelOne.setOnItemChildClickListener((adapter, view, position) -> {
            if (CommentUtils.isLogin()){
                CommentListMain listMain = (CommentListMain) adapter.getData().get(position);
                Bundle data = new Bundle();
                data.putInt("userIds",listMain.getUserId());
                MyActivityUtil.jumpActivity(ContentMsgActivity.this, PeopleMainPagerActivity.class,data);
            }
        });
        showLoading();
        getContentInfo();
        getComment();
    }

    /**
     * Loads the stored user when infoBean is still missing; false when no user is stored.
     */
    private boolean hasUser(){
        if (infoBean==null){
            infoBean = CommentUtils.getUserParams();
        }
        return infoBean!=null;
    }

    /**
     * Posts a reply under a first-level comment, then reloads the whole comment list on success.
     * Nothing is sent when no user is stored.
     */
    private void addSonComment(int commentId,String content){
        if (!hasUser()){
            return;
        }
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.ADDCOMMENTSON), UrlParams.buildAddSonComment(CommentUtils.getUserIds(), commentId+"", content, "1", infoBean.getNickName(), infoBean.getAvatar()), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                AppLog.e("添加子评论 "+result);
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                if (jsonObject.optInt("code")==0){
                    //新建子评论成功
                    getComment();
                }
            }

            @Override
            public void onFailure(Call call) {

            }
        });
    }

    /**
     * Handles the title bar and content clicks. Back closes the screen, add-comment opens the
     * input dialog, both share views open the share sheet, and the avatar opens the author's
     * profile.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.title_back:
                finish();
                break;
            case R.id.add_comment:
                DialogCommentInput dialog = new DialogCommentInput(ContentMsgActivity.this);
                dialog.show();
                // Same 300 ms delay as the reply dialog, for the same reason.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.setInputManager();
                    }
                },300);
                dialog.setSendComment(content -> {
                    if (TextUtils.isEmpty(content)){
                        MyToastUtils.showCenter("请输入内容");
                    }else {
                        dialog.dismiss();
                        addComment(id,content);
                    }
                });
                break;
            case R.id.item_share_num:
            case R.id.title_share:
                // Sharing needs listBean for the text and the link, so both share views do nothing
                // until the details have loaded.
                if (listBean==null){
                    return;
                }
                DialogPerShow dialogPerShow = DialogPerShow.getInstance(ContentMsgActivity.this);
                dialogPerShow.show();
                // All four targets share one link, built by appending the post id to
                // UrlUtils.getShareUrl. The two WeChat calls differ only in their final flag, and
                // each handler closes the sheet after sharing.
                dialogPerShow.setOnClickShare(new DialogPerShow.onClickShareListener() {
                    @Override
                    public void onShareWx() {
                        WeChatApiUtil.shareWxUrl(listBean.getIntro(),listBean.getTopic(),UrlUtils.getShareUrl+listBean.getId(),false);
                        dialogPerShow.dismiss();
                    }

                    @Override
                    public void onShareFriend() {
                        WeChatApiUtil.shareWxUrl(listBean.getIntro(),listBean.getTopic(),UrlUtils.getShareUrl+listBean.getId(),true);
                        dialogPerShow.dismiss();
                    }

                    @Override
                    public void onShareQQ() {
                        QQApiUtils.shareQQ(ContentMsgActivity.this,listBean.getTopic(),listBean.getIntro(),UrlUtils.getShareUrl+listBean.getId());
                        dialogPerShow.dismiss();
                    }

                    @Override
                    public void onShareQzOne() {
                        QQApiUtils.shareQQZONE(ContentMsgActivity.this,listBean.getTopic(),listBean.getIntro(),UrlUtils.getShareUrl+listBean.getId());
                        dialogPerShow.dismiss();
                    }
                });
                break;
            case R.id.item_avatar:
                // The profile to open comes from the loaded details, so the avatar does nothing
                // before they arrive.
                if (listBean==null){
                    return;
                }
                Bundle data = new Bundle();
                data.putInt("userIds",listBean.getUserId());
                MyActivityUtil.jumpActivity(ContentMsgActivity.this,PeopleMainPagerActivity.class,data);
                break;
        }
    }

    /**
     * Posts a first-level comment on the given post id, which shadows the field, and reloads the
     * comment list on code 0. Other codes and network failures are ignored, and the dialog has
     * already closed by the time this runs.
     */
    private void addComment(int id,String content){
        if (!hasUser()){
            return;
        }
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.ADDCOMMENTMAIN), UrlParams.buildAddMainComment(CommentUtils.getUserIds(), id+"", content, "1", infoBean.getNickName(), infoBean.getAvatar()), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                AppLog.e("添加主评论 "+result);
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                if (jsonObject.optInt("code")==0){
                    //新建评论成功
                    getComment();
                }
            }

            @Override
            public void onFailure(Call call) {

            }
        });
    }

    /**
     * Same request and handling as setAdapterGift, but with type "0". It writes into the same
     * gift-giver strip and replaces whatever the strip showed before.
     */
    public void loadGiftList(int videoId) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.AVATARLIST), UrlParams.buildGiftSend(videoId,"0"), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                List<SendGiftBean> datalist = new ArrayList<>();
                if (jsonObject.optInt("code")==0){
                    JSONArray jsonArray = jsonObject.optJSONArray("data");
                    if (!jsonArray.toString().equals("[]")){
                        int length = jsonArray.length();
                        for (int i = 0; i < length; i++) {
                            SendGiftBean sendGiftBean = JsonUtils.parse(jsonArray.optJSONObject(i).toString(), SendGiftBean.class);
                            datalist.add(sendGiftBean);
                        }
                    }
                }
                adapterSendGiftUser.setNewData(datalist);
            }

            @Override
            public void onFailure(Call call) {

            }
        });
    }


    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    /**
     * Loads a banner into fragmentAd. When no banner is available it falls back to loadAdView, so
     * the same container can end up holding the express feed ad instead.
     */
    private void loadTenView() {
        tenBanderView = new UnifiedBannerView(this, "YOUR_GDT_POSITION_ID", new UnifiedBannerADListener() {
            @Override
            public void onNoAD(AdError e) {
                AppLog.e("腾讯广告 "+e.getErrorCode()+"=== " + e.getErrorMsg());
                loadAdView();
            }

            @Override
            public void onADReceive() {
                // Earlier content in the container is removed before the banner is added.
                binding.fragmentAd.removeAllViews();
                binding.fragmentAd.addView(tenBanderView);
                AppLog.e("接受广告-----");
            }

            @Override
            public void onADClosed() {
                // Closing the banner removes the whole container from the layout (GONE), unlike
                // the INVISIBLE used by the feed ad's dislike cancel.
                binding.fragmentAd.setVisibility(View.GONE);
            }

            @Override
            public void onADClicked() {
            }

            @Override
            public void onADExposure() {
            }

            @Override
            public void onADLeftApplication() {
            }
        });
        tenBanderView.loadAD();
    }

    /**
     * Kept as a field so onDestroy can release the banner.
     */
    private UnifiedBannerView tenBanderView;

    /**
     * Releases whichever ads were created. Each may be null when its load path never ran, hence
     * the separate checks.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTTAd != null) {
            mTTAd.destroy();
        }
        if (tenBanderView != null) {
            tenBanderView.destroy();
        }
    }
}
