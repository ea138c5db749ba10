/*
 * Shows the profile of the user whose id arrives in the "userIds" extra. One request fills the
 * nickname, avatar, HTML intro and VIP badge, and hides the follow and WeChat buttons when the
 * profile is the viewer's own. A second request reports whether the viewer already follows this
 * user and sets the follow button and message button to match. The follow button switches its UI
 * state at once, based on its current text, while the follow or unfollow call runs. Two tabs host
 * heart and video fragments for the same user. Each resume refreshes the fans count. The bean
 * field, set by the profile request, is shared with the click handlers.
 */
package com.zd.windinfo.lets.palyclient.ui;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.zd.cn.basezdlib.utils.JsonUtils;
import com.zd.cn.basezdlib.utils.MyActivityUtil;
import com.zd.cn.basezdlib.utils.http.OkHttp3Utils;
import com.zd.cn.basezdlib.utils.http.ResultListener;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.adapter.AdapterMainViewPager;
import com.zd.windinfo.lets.palyclient.base.BaseActivity;
import com.zd.windinfo.lets.palyclient.bean.LoginInfoBean;
import com.zd.windinfo.lets.palyclient.databinding.ActivityPeopleMainPagerBinding;
import com.zd.windinfo.lets.palyclient.play.PeopleHeartFragment;
import com.zd.windinfo.lets.palyclient.play.PeopleVideoListFragment;
import com.zd.windinfo.lets.palyclient.utils.AppLog;
import com.zd.windinfo.lets.palyclient.utils.CommentUtils;
import com.zd.windinfo.lets.palyclient.utils.GlideUtils;
import com.zd.windinfo.lets.palyclient.utils.MyToastUtils;
import com.zd.windinfo.lets.palyclient.utils.UrlParams;
import com.zd.windinfo.lets.palyclient.utils.UrlUtils;
import com.zd.windinfo.lets.palyclient.widget.DialogShowComont;
import com.zd.windinfo.lets.palyclient.widget.DialogShowLookWx;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class PeopleMainPagerActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Prefix for this screen's log lines.
     */
    private String TAG="PeopleMainPagerActivity";
    private ActivityPeopleMainPagerBinding binding;
    /**
     * Id of the profile owner. It is read from the extras and used by every request and by both
     * fragments.
     */
    private int  userId;
    /**
     * Stays null until the profile request returns code 0 with a data object.
     */
    private LoginInfoBean bean;
    @Override
    protected boolean isSetStatusBar() {
        // Passes the back button to the status bar config as the title bar, so binding must
        // already be inflated when this runs.
        statusBarConfig().titleBar(binding.peoBack).init();
        return true;
    }

    @Override
    protected void setLayout() {
         binding = ActivityPeopleMainPagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.peoBack.setOnClickListener(this);
        binding.peoLookWx.setOnClickListener(this);
        binding.peoSxin.setOnClickListener(this);
        Bundle extras = getIntent().getExtras();
        // The caller must supply extras. getInt returns 0 if "userIds" is absent.
        userId = extras.getInt("userIds");
        AppLog.e(TAG+"个人主页信息 获取 "+userId);
        getUserInfo();
        binding.perCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's own text is the follow state: "+关注" means not following. The UI
                // flips at once without waiting for the server's reply.
                if (binding.perCheck.getText().toString().equals("+关注")){
                    // Arguments are the profile owner's id first, then the current user's.
                    addfousUser(userId, CommentUtils.getUserIds());
                    binding.perCheck.setText("已关注");
                    binding.peoSxin.setVisibility(View.VISIBLE);
                    binding.perCheck.setBackgroundResource(R.drawable.check_atten_select_un);
                }else {
                    cancelfousUser(userId,CommentUtils.getUserIds());
                    binding.perCheck.setText("+关注");
                    binding.peoSxin.setVisibility(View.GONE);
                    binding.perCheck.setBackgroundResource(R.drawable.check_atten_select);
                }
            }
        });
        // This reply sets the follow button from the server and overrides the layout's initial
        // state.
        checkselfAllow();
    }

    private void checkselfAllow() {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.CHECKSELFUSER),
                UrlParams.buildCheckSelf(CommentUtils.getUserIds(), userId), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                AppLog.e(TAG+"个人主页是否关注某用户 "+ result);
                JSONObject object = JsonUtils.pareJsonObject(result);
                if (object.optInt("code")==0){
                    // Follow state is inferred from whether the serialized reply contains "data"
                    // anywhere. If it doesn't, the button shows "+关注" and the message button is
                    // hidden.
                    if (!object.toString().contains("data")){
                        binding.perCheck.setBackgroundResource(R.drawable.check_atten_select);
                        binding.perCheck.setText("+关注");
                        binding.peoSxin.setVisibility(View.GONE);
                    }else {
                        binding.peoSxin.setVisibility(View.VISIBLE);
                        binding.perCheck.setBackgroundResource(R.drawable.check_atten_select_un);
                        binding.perCheck.setText("已关注");
                    }
                }
            }
            @Override
            public void onFailure(Call call) {

            }
        });
    }

    private void getUserInfo(){
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USERINFO), UrlParams.buildUpInfo(userId), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                AppLog.e(TAG+"个人主页信息  "+result);
                JSONObject object = JsonUtils.pareJsonObject(result);
                if (object.optInt("code")==0){
                    JSONObject data = object.optJSONObject("data");
                    // A reply without a data object leaves bean null and the header unfilled.
                    if (data==null){
                        return;
                    }
                    bean = JsonUtils.parse(data.toString(), LoginInfoBean.class);
                    // The intro is rendered through Html.fromHtml, so markup in it is formatted
                    // rather than shown as text.
                    binding.perDesc.setText(Html.fromHtml(bean.getIntro()));
                    GlideUtils.glideNetHeard(bean.getAvatar(), binding.peoAvatar);
                    binding.peoNick.setText(bean.getNickName());
                    // Level "0" hides the VIP badge and any other string shows it. INVISIBLE keeps
                    // the badge's space in the layout.
                    if (bean.getLevel().equals("0")){
                        binding.peoVipImg.setVisibility(View.INVISIBLE);
                    }else {
                        binding.peoVipImg.setVisibility(View.VISIBLE);
                    }
                    // When viewing one's own profile, the follow and WeChat buttons are hidden.
                    if (userId==(CommentUtils.getUserIds())){//是查看自己
                        binding.perCheck.setVisibility(View.INVISIBLE);
                        binding.peoLookWx.setVisibility(View.INVISIBLE);
                    }else {
                        binding.perCheck.setVisibility(View.VISIBLE);
                        binding.peoLookWx.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call call) {

            }
        });
    }

    @Override
    protected void setUpView() {
        // List order sets tab order: index 0 is the heart fragment and index 1 the video fragment.
        // Each fragment gets userId under the key "userId".
        List<Fragment> fragments = new ArrayList();
        Bundle bundle = new Bundle();
        bundle.putInt("userId", userId);
        PeopleHeartFragment heartFragment = new PeopleHeartFragment();
        heartFragment.setArguments(bundle);
        fragments.add(heartFragment);

        Bundle bundle1 = new Bundle();
        bundle1.putInt("userId", userId);
        PeopleVideoListFragment pariseFragment = new PeopleVideoListFragment();
        pariseFragment.setArguments(bundle);
        fragments.add(pariseFragment);

        AdapterMainViewPager adapterMainViewPager = new AdapterMainViewPager(getSupportFragmentManager(), fragments);
        binding.viewPagerPeople.setAdapter(adapterMainViewPager);
        binding.peoTab.setupWithViewPager(binding.viewPagerPeople);
        // The titles are set after setupWithViewPager, which rebuilds the tabs from the adapter.
        // getTabAt indices follow the fragment list order.
        binding.peoTab.getTabAt(0).setText("心声");
        binding.peoTab.getTabAt(1).setText("视频");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.peo_back:
                finish();
                break;
            case R.id.peo_look_wx:
                // Only acts for a logged-in viewer with stored user params. The viewer's own level
                // decides the dialog: "0" gets DialogShowLookWx, any other level gets a dialog
                // showing the profile's WeChat number.
                if (CommentUtils.isLogin()){
                    LoginInfoBean userParams = CommentUtils.getUserParams();
                    if (userParams!=null){
                        if (userParams.getLevel().equals("0")){
                            DialogShowLookWx lookWx = new DialogShowLookWx(this);
                            new XPopup.Builder(this).asCustom(lookWx).show();
                        }else {
                            DialogShowComont dialogShowComont = new DialogShowComont(this);
                            dialogShowComont.setContentMsg("微信号： "+bean.getWechatNumber());
                            dialogShowComont.setTitleMsg("查看微信");
                            new XPopup.Builder(this).asCustom(dialogShowComont).show();
                            // The dialog's cancel action just dismisses it.
                            dialogShowComont.setOnCancelListener(dialogShowComont::dismiss);
                        }
                    }
                }
                break;
            case R.id.peo_sxin:
                // Messaging needs the loaded profile, so until bean is set a toast is shown
                // instead.
                if (bean==null){
                    MyToastUtils.showCenter("对方账户异常,请稍后再试");
                    return;
                }
                Bundle bundle = new Bundle();
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setChatName(bean.getNickName());
                // The chat id comes from CommentUtils.getChatImId applied to the profile's id as a
                // string.
                chatInfo.setId(CommentUtils.getChatImId(String.valueOf(bean.getId())));
                chatInfo.setType(1);
                // ChatInfo goes to ChatImActivity serialized under the key "chatInfo".
                bundle.putSerializable("chatInfo", chatInfo);
                MyActivityUtil.jumpActivity(this, ChatImActivity.class,bundle);
                break;
        }
    }

    @Override
    protected void onResume() {
        // Runs each time the screen returns to the foreground, so counts stay current after
        // visiting other screens.
        super.onResume();
        getInfoToNet();
        //粉丝数量
        getFansCount();
    }

    private void getFansCount(){
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.FANSCOUNT), UrlParams.buildFansCount(userId), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                JSONObject object = JsonUtils.pareJsonObject(result);
                if (object.optInt("code")==0){
                    // optInt yields 0 when data is missing. With data 0, negative or missing, the
                    // label reads "0粉丝"; positive counts go through CommentUtils.formatCount.
                    int data = object.optInt("data");
                    if (data>0){
                        binding.peoFans.setText(CommentUtils.formatCount(data)+"粉丝");
                    }else {
                        binding.peoFans.setText("0粉丝");
                    }
                }
            }

            // On failure the fans label keeps its previous text.
            @Override
            public void onFailure(Call call) {

            }
        });

    }

}
