/*
 * Main screen that hosts three swipeable pages (home, messages, profile) behind a custom bottom
 * tab bar, and signs the saved user in to the video and chat services. setLayout reads the user
 * and two saved flags, and initView uses them to choose the home fragment and to start the logins.
 * The isLoadAd flag decides whether the back key shows an interstitial ad before closing, with a
 * full-screen video ad as a fallback, or uses a double-press exit. The isLoginOut flag is shared
 * state: the ad callbacks close the screen only once the back key has set it.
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
import com.zd.windinfo.lets.palyclient.databinding.ActivityMainTwoBinding;
import com.zd.windinfo.lets.palyclient.home.HomeFragment;
import com.zd.windinfo.lets.palyclient.home.NewHomeFragment;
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

public class MainActivityTwo extends BaseActivity implements View.OnClickListener {
    /**
     * View binding inflated in setLayout; every other method reads views through it, so setLayout
     * must run before them.
     */
    ActivityMainTwoBinding binding;
    private TTAdNative mTTAdNative;
    /**
     * Ads are used only when this equals 1; any other stored value gives the double-press exit.
     */
    private int isLoadAd;
    /**
     * Time in milliseconds of the last first back press, compared against the 2000 ms window in
     * onKeyDown.
     */
    private long mExitTime;
    private TTFullScreenVideoAd mTTAd;
    /**
     * Set by the back key; the ad callbacks close the screen only when it is true, so ad events
     * outside the exit flow leave the screen open.
     */
    private boolean isLoginOut;
    /**
     * Chooses NewHomeFragment over HomeFragment for page 0; SPUtils returns false for a missing
     * key.
     */
    private boolean isLoadVideo;
    private LoginInfoBean bean;
    private UnifiedInterstitialAD tencentAd;

    @Override
    protected boolean isSetStatusBar() {
        statusBarConfig().init();
        return true;
    }

    @Override
    protected void setLayout() {
        binding = ActivityMainTwoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // May be null; initView skips both logins in that case.
        bean = CommentUtils.getUserParams();
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);

        isLoadAd = SPUtils.getInstance().getInt("is_load_ad");
        isLoadVideo = SPUtils.getInstance().getBoolean("load_video_csj");
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // The order of this list sets the page indexes (0 home, 1 messages, 2 profile) that
        // onClick passes to setCurrentItem.
        List<Fragment> fragments = new ArrayList<>();
        if (isLoadVideo) fragments.add(new NewHomeFragment());
        else fragments.add(new HomeFragment());
        fragments.add(new MessageListFragment());
        fragments.add(new MyFragment());
        AdapterMainViewPager adapter = new AdapterMainViewPager(getSupportFragmentManager(), fragments);
        binding.mainViewPager.setAdapter(adapter);

        if (bean != null) {
            //登录到腾讯视频服务器
            String userId = String.valueOf(bean.getId());
            // The same chat id is passed as both arguments.
            TXAccountUtils.login(CommentUtils.getChatImId(userId), CommentUtils.getChatImId(userId));
            //登录消息服务器 登录成功后更改聊天界面头像
            TUIKit.login(CommentUtils.getChatImId(userId), GenerateTestUserSig.genTestUserSig(CommentUtils.getChatImId(userId)), new IUIKitCallBack() {
                @Override
                public void onSuccess(Object data) {
                    setImAvatar(bean.getAvatar());
                }

                @Override
                public void onError(String module, final int errCode, final String errMsg) {
                    AppLog.e("IM 登录失败 code " + errCode + " desc " + errMsg);
                }
            });
        }
    }

    /**
     * Builds a profile update for the signed-in chat user and, on success, stores the avatar URL
     * in the TUIKit config so the chat screens use it.
     */
    private void setImAvatar(final String urlAvatar) {
        V2TIMUserFullInfo v2TIMUserFullInfo = new V2TIMUserFullInfo();
        // An empty or null avatar leaves the face URL unset in the update, while the nickname is
        // always sent.
        if (!TextUtils.isEmpty(urlAvatar)) {
            v2TIMUserFullInfo.setFaceUrl(urlAvatar);
        }
        // Reads the bean field when the callback fires, and onResume may have replaced it by then.
        v2TIMUserFullInfo.setNickname(bean.getNickName());
        V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                AppLog.e("头像修改失败 modifySelfProfile err code = " + code + ", desc = " + desc);
            }

            @Override
            public void onSuccess() {
                AppLog.e("头像修改成功 modifySelfProfile success");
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

        // Starts on the home page with the home-style line background, matching what
        // onPageSelected sets for position 0.
        binding.mainViewPager.setCurrentItem(0);
        binding.mainTabs.lineTab.setBackgroundResource(R.drawable.main_bg_tr);

        binding.mainViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    binding.mainTabs.lineTab.setBackgroundResource(R.drawable.main_bg_tr);
                } else {
                    binding.mainTabs.lineTab.setBackgroundResource(R.drawable.main_bg);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab_home:
                binding.mainViewPager.setCurrentItem(0);
                initUpDataView(0);
                break;
            case R.id.tab_message:
                binding.mainViewPager.setCurrentItem(1);
                // The style id differs from the page index: the message page is index 1 but style
                // id 2. The profile page is index 2 and style id 3.
                initUpDataView(2);
                break;
            case R.id.tab_my:
                binding.mainViewPager.setCurrentItem(2);
                initUpDataView(3);
                break;
            case R.id.tab_camera:
                MyActivityUtil.jumpActivity(this, TCVideoRecordActivity.class);
                break;
        }
    }

    /**
     * Restyles the three tab labels and icons for the selected style id (0 home, 2 messages, 3
     * profile). First it resets all labels to a base color and all icons to their unselected
     * images, then it highlights the chosen tab. The base color is translucent white when home is
     * chosen and gray otherwise. Example: id 2 sets all labels to #777777, then the message label
     * to #333333 with its selected icon. An id of 1 only resets.
     */
    public void initUpDataView(int id) {
        if (id == 0) {
            binding.mainTabs.tabHomeTv.setTextColor(Color.parseColor("#B7FFFFFF"));
            binding.mainTabs.tabMessageTv.setTextColor(Color.parseColor("#B7FFFFFF"));
            binding.mainTabs.tabMyTv.setTextColor(Color.parseColor("#B7FFFFFF"));
        } else {
            binding.mainTabs.tabHomeTv.setTextColor(Color.parseColor("#777777"));
            binding.mainTabs.tabMessageTv.setTextColor(Color.parseColor("#777777"));
            binding.mainTabs.tabMyTv.setTextColor(Color.parseColor("#777777"));
        }
        binding.mainTabs.tebHomeImg.setImageResource(R.drawable.wb_home);
        binding.mainTabs.tebMessageImg.setImageResource(R.drawable.wb_message);
        binding.mainTabs.tebMyImg.setImageResource(R.drawable.wb_my);
        switch (id) {
            case 0:
                binding.mainTabs.tabHomeTv.setTextColor(Color.parseColor("#ffffff"));
                binding.mainTabs.tebHomeImg.setImageResource(R.drawable.ic_home_nse);
                break;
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


    /**
     * Fallback reached when the interstitial reports no ad. It loads a vertical full-screen video
     * ad, and every failure or close path finishes the screen once the back key has set
     * isLoginOut, so the exit still completes.
     */
    private void loadAdView() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_CSJ_CODE_ID")//广告位id
                .setSupportDeepLink(true)
                .setOrientation(TTAdConstant.VERTICAL)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                if (isLoginOut) finish();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                if (ad == null) {
                    if (isLoginOut) finish();
                    return;
                }
                mTTAd = ad;
                mTTAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        // Hides the loading dialog that onKeyDown showed before the ad request.
                        dismissLoading();
                    }

                    @Override
                    public void onAdVideoBarClick() {
                    }

                    @Override
                    public void onAdClose() {
                        if (isLoginOut) finish();
                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });
                // The ad is shown only while ads are enabled. Otherwise it is kept in mTTAd
                // without being displayed.
                if (isLoadAd == 1) mTTAd.showFullScreenVideoAd(MainActivityTwo.this);
            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd fullScreenVideoAd) {

            }
        });
    }


    @Override
    protected void onDestroy() {
        // Removes the compressed-picture directory and the video cache, then tears down the IM
        // conversation list and any interstitial ad created by loadTenView.
        super.onDestroy();
        //删除压缩图片目录和视频缓存
        FileUtils.delete(FileUtills.getInstance().createComPressPic());
        ProxyVideoCacheManager.clearAllCache(this);
        //销毁IM会话
        ConversationManagerKit.getInstance().destroyConversation();
        if (tencentAd != null) tencentAd.destroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here, so the default handling never runs. With ads on, it shows
        // a loading dialog and starts the interstitial, and the ad callbacks finish the screen.
        // Otherwise it uses a 2000 ms double-press window. Example: presses at 10000 and 11500 ms
        // give a gap of 1500, which is not greater than 2000, so the second press closes every
        // activity. A 2500 ms gap only shows the toast again and resets the time.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//返回键
            isLoginOut = true;
            if (isLoadAd == 1) {
                showLoading();
                loadTenView();
            } else {
                if ((System.currentTimeMillis() - mExitTime) > 2000) {
                    MyToastUtils.showCenter("再按一次退出程序");
                    mExitTime = System.currentTimeMillis();
                } else ActivityManager.getAppManager().finishAllActivity();
            }
            return true;
        } else return super.onKeyDown(keyCode, event);
    }

    /**
     * Asks for write storage only on API 23 and above and only when it is not yet granted, because
     * earlier versions grant it at install.
     */
    private void requestPermision() {
        //Android 6.0申请权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int writePermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (writePermission != PackageManager.PERMISSION_GRANTED) setPermission();
        }
    }

    private void setPermission() {
        // PermissionX shows the explanation dialog for denied items. The app root folder and
        // UMConfigure are set up only when every requested permission is granted.
        PermissionX.init(this)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onExplainRequestReason((scope, deniedList) -> {
                    scope.showRequestReasonDialog(deniedList, "程序运行必须依赖的权限,请允许", "同意", "取消");
                }).request((allGranted, grantedList, deniedList) -> {
            if (allGranted) {
                FileUtills.getInstance().createRootFilePath();
                UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);
            }
        });
    }

    //打开手机设置
    private void showDialogPermission() {
        // Not cancelable, so the user must pick a button. Cancel closes this screen, and confirm
        // opens the system settings page for the app.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("您拒绝了程序运行必须依赖的权限,是否打开");
        builder.setPositiveButton("确定", (dialog, which) -> {
            getAppDetailSettingIntent();
            dialog.dismiss();
        }).setNegativeButton("取消", (dialog, which) -> {
            finish();
            dialog.dismiss();
        });
        builder.setCancelable(false);
        builder.show();
    }

    private void getAppDetailSettingIntent() {
        // NEW_TASK is added so the settings screen opens in its own task; the result is requested
        // with code 102.
        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        localIntent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivityForResult(localIntent, 102);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the server config and re-reads the stored user on every resume, so later
        // callbacks see the current user.
        getInfoToNet();//获取服务器配置数据
        bean = CommentUtils.getUserParams();
    }

    private void loadTenView() {
        // A new interstitial is created on each call and replaces any earlier one, and onDestroy
        // destroys only the latest.
        tencentAd = new UnifiedInterstitialAD(this, "YOUR_GDT_POS_ID", new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {

            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onNoAD(AdError error) {
                // With no interstitial available, the flow moves to the full-screen video ad
                // instead of leaving the loading dialog up.
                loadAdView();
            }

            @Override
            public void onADOpened() {
            }

            @Override
            public void onADExposure() {
            }

            @Override
            public void onADLeftApplication() {
            }

            @Override
            public void onADClicked() {
                if (isLoginOut) finish();
            }

            @Override
            public void onADClosed() {
                if (isLoginOut) finish();
            }

            @Override
            public void onRenderSuccess() {
                dismissLoading();
                tencentAd.showAsPopupWindow();
            }

            @Override
            public void onRenderFail() {
                // A render failure closes the screen during the exit flow, so back does not end up
                // doing nothing.
                if (isLoginOut) finish();
            }
        });
        tencentAd.loadAD();
    }


}
