/*
 * Hosts the main screen: a two-page pager (message list, then profile) under a custom bottom tab
 * bar, plus an optional ad shown when the user backs out. setLayout inflates the binding, reads
 * the stored user into bean and reads the ad switch. initView and setUpView use that binding and
 * bean, so setLayout must run before them. initView logs the user into IM and, once that succeeds,
 * pushes the avatar and nickname to the IM profile. A back press sets isLoginOut, which every ad
 * callback checks before finishing the activity. With the switch on, the interstitial from
 * loadTenView is tried first and the full-screen video from loadAdView only when it has no ad;
 * otherwise a double press within two seconds exits.
 */
package com.zd.windinfo.lets.palyclient;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.permissionx.guolindev.PermissionX;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.umeng.commonsdk.UMConfigure;
import com.zd.cn.basezdlib.utils.ActivityManager;
import com.zd.cn.basezdlib.utils.MyActivityUtil;
import com.zd.windinfo.lets.palyclient.adapter.AdapterMainViewPager;
import com.zd.windinfo.lets.palyclient.base.BaseActivity;
import com.zd.windinfo.lets.palyclient.bean.LoginInfoBean;
import com.zd.windinfo.lets.palyclient.cache.ProxyVideoCacheManager;
import com.zd.windinfo.lets.palyclient.databinding.ActivityVideoAndplayBinding;
import com.zd.windinfo.lets.palyclient.message.MessageListFragment;
import com.zd.windinfo.lets.palyclient.my.MyFragment;
import com.zd.windinfo.lets.palyclient.txvideo.TXAccountUtils;
import com.zd.windinfo.lets.palyclient.txvideo.videorecord.TCVideoRecordActivity;
import com.zd.windinfo.lets.palyclient.utils.AppLog;
import com.zd.windinfo.lets.palyclient.utils.CommentUtils;
import com.zd.windinfo.lets.palyclient.utils.FileUtills;
import com.zd.windinfo.lets.palyclient.utils.GenerateTestUserSig;
import com.zd.windinfo.lets.palyclient.utils.MyToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MainActivityVideoAndPlay extends BaseActivity implements View.OnClickListener {
    /**
     * View binding inflated in setLayout; every view access in this class goes through it, so it
     * is null until then.
     */
    ActivityVideoAndplayBinding binding;
    private boolean isFirst = true;
    /**
     * Time of the last back press that showed the exit toast; it starts at zero, so the first
     * press always shows the toast.
     */
    private long mExitTime;
    private TTAdNative mTTAdNative;
    private TTFullScreenVideoAd mTTAd;
    /**
     * Ad switch read from the "is_load_ad" preference; only the value 1 turns ads on, and any
     * other value gives the double-press exit instead.
     */
    private int isLoadAd;
    /**
     * Set true only by the back key; ad callbacks finish the activity only when it is set, so ad
     * events outside the exit flow leave the screen open.
     */
    private boolean isLoginOut;
    /**
     * Stored user parameters, which may be null; it is reloaded in every onResume.
     */
    private LoginInfoBean bean;
    /**
     * Replaced by a new instance on each loadTenView call; the latest one is destroyed in
     * onDestroy.
     */
    private UnifiedInterstitialAD tencentAd;


    /**
     * 状态栏沉浸
     */
    @Override
    protected boolean isSetStatusBar() {
        statusBarConfig().init();
        return true;
    }


    @Override
    protected void setLayout() {
        binding = ActivityVideoAndplayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // When no user is stored this stays null and initView skips the IM login entirely.
        bean = CommentUtils.getUserParams();
        //TT广告
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
        //广告开关
        isLoadAd = SPUtils.getInstance().getInt("is_load_ad");



    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Insertion order fixes the pager indexes: 0 is the message list and 1 the profile, which
        // onClick relies on.
        List<Fragment> viewList = new ArrayList<>();
        viewList.add(new MessageListFragment());
        viewList.add(new MyFragment());
        AdapterMainViewPager userHomePagerAdapter = new AdapterMainViewPager(getSupportFragmentManager(), viewList);
        binding.mainViewPager.setAdapter(userHomePagerAdapter);
        //IM 登录
        if(bean != null){
            // The same derived IM id is passed as both arguments to TXAccountUtils.login, as the
            // TUIKit user and as the input for the locally generated signature.
            String imID  = String.valueOf(bean.getId());
            TXAccountUtils.login(CommentUtils.getChatImId(imID), CommentUtils.getChatImId(imID));
            TUIKit.login(CommentUtils.getChatImId(imID), GenerateTestUserSig.genTestUserSig(CommentUtils.getChatImId(imID)), new IUIKitCallBack() {
                @Override
                public void onSuccess(Object data) {
                    // Runs only after the login succeeds, so the profile update goes to the
                    // session that has just opened.
                    setImAvatar(bean.getAvatar());
                }

                @Override
                public void onError(String module, int code, String desc) {
                    AppLog.e("IM 登录失败 code " + code + " desc " + desc);
                }
            });
        }

    }


    /**
     * Builds a profile update that sets the face URL only when the avatar is non-empty, so an
     * empty avatar leaves the current face alone. The nickname is always sent, read from bean when
     * the method runs.
     */
    private void setImAvatar(String urlAvatar) {
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        if (!TextUtils.isEmpty(urlAvatar)) {
            info.setFaceUrl(urlAvatar);
        }
        info.setNickname(bean.getNickName());
        V2TIMManager.getInstance().setSelfInfo(info, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                AppLog.e( "头像修改失败 modifySelfProfile err code = " + code + ", desc = " + desc);
            }

            @Override
            public void onSuccess() {
                AppLog.e("头像修改成功 modifySelfProfile success") ;
                // The local TUIKit face URL changes only after the server accepts the update, so
                // the UI matches the server.
                TUIKitConfigs.getConfigs().getGeneralConfig().setUserFaceUrl(urlAvatar);
            }
        });
    }



    @Override
    protected void setUpView() {
        binding.mainTabs.tabHome.setOnClickListener(this);
        binding.mainTabs.tabPlay.setOnClickListener(this);
        binding.mainTabs.tabCamera.setOnClickListener(this);
        binding.mainTabs.tabMessage.setOnClickListener(this);
        binding.mainTabs.tabMy.setOnClickListener(this);

        // Opens on page 0 and styles the tabs with type 2 so the message tab starts highlighted to
        // match.
        binding.mainViewPager.setCurrentItem(0);
        initUpDataView(2);
        binding.mainViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe only resets the tab line background; text and icon highlighting change
                // only through initUpDataView from onClick.
                binding.mainTabs.lineTab.setBackgroundResource(R.drawable.main_bg);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Loads the full-screen video used as the fallback exit ad. In the exit flow every failure
     * path finishes the activity, so a back press still leads out when no ad arrives.
     */
    private void loadAdView() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_TT_CODE_ID")
                .setSupportDeepLink(true)
                .setOrientation(TTAdConstant.VERTICAL)
                .setAdLoadType(TTAdLoadType.PRELOAD)//标注此次的广告请求为预加载
                .build();


        //请求广告，调用加载广告接口加载广告
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // A load error ends the exit flow immediately instead of waiting for an ad.
                if (isLoginOut) {
                    finish();
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // A null ad counts as a failure, the same as onError.
                if (ad == null) {
                    if (isLoginOut) {
                        finish();
                    }

                    return;
                }

                mTTAd = ad;
                mTTAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        // Hides the loading indicator that onKeyDown showed before requesting ads.
                        dismissLoading();
                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {
                        // Closing the video is the normal end of the exit flow.
                        if (isLoginOut) {
                            finish();
                        }
                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onSkippedVideo() {

                    }
                });
                // The ad is kept in mTTAd either way; it is displayed only when the switch is 1.
                if (isLoadAd == 1) {
                    mTTAd.showFullScreenVideoAd(MainActivityVideoAndPlay.this);
                }
            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // tab_home and tab_play have listeners but no case here, so tapping them does nothing in
        // this method.
        switch (v.getId()) {
            case R.id.tab_camera:
                // The camera tab opens the recorder activity without changing the pager page.
                MyActivityUtil.jumpActivity(MainActivityVideoAndPlay.this, TCVideoRecordActivity.class);
                break;

            case R.id.tab_message:
                binding.mainViewPager.setCurrentItem(0);
                initUpDataView(2);
                break;


            case R.id.tab_my:
                binding.mainViewPager.setCurrentItem(1);
                initUpDataView(3);
                break;
        }
    }

    /**
     * Restyles the message and profile tabs. Type 0 gives both labels the light color and any
     * other type the grey #777777. Both icons are reset, then type 2 or 3 highlights one tab. For
     * example, type 3 sets both labels to #777777, then turns the profile label to #333333 with
     * the ic_msg_nse icon. Types 0 and 1 leave no tab highlighted.
     */
    public void initUpDataView(int type) {
        if (type == 0) {
            binding.mainTabs.tabMessageTv.setTextColor(Color.parseColor("#B7FFFFFF"));
            binding.mainTabs.tabMyTv.setTextColor(Color.parseColor("#B7FFFFFF"));
        } else {
            binding.mainTabs.tabMessageTv.setTextColor(Color.parseColor("#777777"));
            binding.mainTabs.tabMyTv.setTextColor(Color.parseColor("#777777"));
        }
        binding.mainTabs.tebMessageImg.setImageResource(R.drawable.wb_message);
        binding.mainTabs.tebMyImg.setImageResource(R.drawable.wb_my);
        switch (type) {
            case 2:
                binding.mainTabs.tabMessageTv.setTextColor(Color.parseColor("#333333"));
                binding.mainTabs.tebMessageImg.setImageResource(R.drawable.ic_notify_nse);
                break;
            case 3:
                binding.mainTabs.tabMyTv.setTextColor(Color.parseColor("#333333"));
                binding.mainTabs.tebMyImg.setImageResource(R.drawable.ic_msg_nse);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears app-owned temporary data on exit: the compressed-picture file, the video proxy
        // cache and the IM conversation state, plus the interstitial if one was created.
        FileUtils.delete(FileUtills.getInstance().createComPressPic());
        ProxyVideoCacheManager.clearAllCache(this);
        ConversationManagerKit.getInstance().destroyConversation();
        if (tencentAd != null) {
            tencentAd.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Set before any ad request so that the callbacks from that request know they are part
            // of the exit flow.
            isLoginOut = true;
            if (isLoadAd == 1) {
                // The loading indicator stays up until an ad shows or the activity finishes. Each
                // back press starts a new interstitial request.
                showLoading();
                loadTenView();

            } else {
                // Example: with mExitTime at 0, a press at 10000 ms shows the toast and stores
                // 10000. A press at 11500 ms has a gap of 1500, so every activity is finished. A
                // press at 12500 ms instead would show the toast again.
                if ((System.currentTimeMillis() - mExitTime) > 2000) {
                    MyToastUtils.showCenter("再按一次退出程序");
                    mExitTime = System.currentTimeMillis();
                } else {
                    ActivityManager.getAppManager().finishAllActivity();
                }
            }
            // Consuming the back key stops the default handling from finishing this activity
            // directly.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //检测权限
    private void requestPermision() {
        // Runtime permission checks apply only from API 23 on; older versions get the permission
        // at install time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //判断是否已经获取了权限
            if (ActivityCompat.checkSelfPermission(MainActivityVideoAndPlay.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                setPermission();
            }
        }
    }

    /**
     * Requests storage access through PermissionX. Only a full grant creates the root file path
     * and initializes UMConfigure; a denial does nothing further here.
     */
    private void setPermission() {
        PermissionX.init(this)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onExplainRequestReason((scope, deniedList) -> scope.showRequestReasonDialog(deniedList, "程序运行必须依赖的权限,请允许", "同意", "取消"))
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        FileUtills.getInstance().createRootFilePath();
                        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);
                    }

                });
    }

    /**
     * The dialog cannot be cancelled, so the user must choose: confirm opens the app's settings
     * page, and cancel finishes this activity.
     */
    private void showDialogPermission() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("您拒绝了程序运行必须依赖的权限,是否打开");
        builder.setPositiveButton("确定", (dialog, id) -> {
            //确认按钮要做的操作
            getAppDetailSettingIntent();
            dialog.dismiss();
        }).setNegativeButton("取消", (dialog, id) -> {
            //取消按钮要做的操作
            finish();
            dialog.dismiss();
        });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * 打开应用的设置页面
     */
    private void getAppDetailSettingIntent() {

        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI points the settings screen at this app's own details page.
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivityForResult(intent, 102);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getInfoToNet();
        // bean is reloaded on each resume, so later reads such as the nickname in setImAvatar see
        // the latest stored user.
        bean = CommentUtils.getUserParams();
    }


    /**
     * Requests the first-choice exit ad as an interstitial. It falls back to loadAdView when there
     * is no ad, shows as a popup once rendered, and finishes the activity on close, click or
     * render failure during the exit flow.
     */
    private void loadTenView() {
        tencentAd = new UnifiedInterstitialAD(MainActivityVideoAndPlay.this, "YOUR_GDT_POS_ID", new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {

            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onNoAD(AdError adError) {
                // No interstitial is available, so the full-screen video is tried next. That path
                // keeps the loading indicator and isLoginOut as they are.
                loadAdView();
            }

            @Override
            public void onADOpened() {

            }

            @Override
            public void onADExposure() {

            }

            @Override
            public void onADClicked() {
                if (isLoginOut) {
                    finish();
                }
            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onADClosed() {
                if (isLoginOut) {
                    finish();
                }
            }

            @Override
            public void onRenderSuccess() {
                dismissLoading();
                // The popup is shown only after rendering succeeds, which also ends the loading
                // indicator.
                tencentAd.showAsPopupWindow();
            }

            @Override
            public void onRenderFail() {
                if (isLoginOut) {
                    finish();
                }
            }
        });
        tencentAd.loadAD();
    }

}
