/*
 * Main screen: it hosts three swipeable pages (play, messages, profile) behind a bottom tab bar,
 * logs the current user into the IM service and sends their nickname and avatar to it, and runs
 * exit-time ads. Data flows from the cached login bean read in setLayout into the IM login in
 * initView, then into setImAvatar. Tab clicks move the ViewPager and call initUpDataView to
 * repaint the tab bar. When the stored is_load_ad flag equals 1, a back press loads a Tencent
 * interstitial and falls back to a Pangle full-screen video. The shared isLoginOut flag makes the
 * close, click and failure callbacks of those ads finish the activity.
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
import com.zd.windinfo.lets.palyclient.databinding.ActivityMainHidevideoBinding;
import com.zd.windinfo.lets.palyclient.message.MessageListFragment;
import com.zd.windinfo.lets.palyclient.my.MyFragment;
import com.zd.windinfo.lets.palyclient.play.PlayFragment;
import com.zd.windinfo.lets.palyclient.txvideo.TXAccountUtils;
import com.zd.windinfo.lets.palyclient.txvideo.videorecord.TCVideoRecordActivity;
import com.zd.windinfo.lets.palyclient.utils.AppLog;
import com.zd.windinfo.lets.palyclient.utils.CommentUtils;
import com.zd.windinfo.lets.palyclient.utils.FileUtills;
import com.zd.windinfo.lets.palyclient.utils.GenerateTestUserSig;
import com.zd.windinfo.lets.palyclient.utils.MyToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MainActivityVideo extends BaseActivity implements View.OnClickListener {
    ActivityMainHidevideoBinding binding;
    private LoginInfoBean bean;
    private boolean isFirst = true;
    /**
     * Created against this activity in setLayout; only loadAdView uses it, so setLayout must run
     * before any back press reaches the ad path.
     */
    private TTAdNative mTTAdNative;
    /**
     * Read once from SPUtils in setLayout. Only the value 1 turns on the ad path in onKeyDown and
     * lets a loaded Pangle ad be shown; any other value gives the double-press exit.
     */
    private int isLoadAd;

    @Override
    protected boolean isSetStatusBar() {
        // The status bar setup runs as a side effect of this query before it reports true.
        statusBarConfig().init();
        return true;
    }

    @Override
    protected void setLayout() {
        // The binding, the cached user bean, the ad loader and the ad flag are all set here,
        // before initView and setUpView read them.
        binding = ActivityMainHidevideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bean = CommentUtils.getUserParams();
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
        isLoadAd = SPUtils.getInstance().getInt("is_load_ad");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // This order fixes the page indices used by onClick and setUpView: 0 is play, 1 is
        // messages, 2 is profile.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new PlayFragment());
        fragments.add(new MessageListFragment());
        fragments.add(new MyFragment());
        AdapterMainViewPager pager = new AdapterMainViewPager(getSupportFragmentManager(),
                fragments);
        binding.mainViewPager.setAdapter(pager);
        // With no cached user there is no IM login, so setImAvatar is not reached.
        if (bean != null) {
            //转换格式
            String userId = String.valueOf(bean.getId());
            TXAccountUtils.login(CommentUtils.getChatImId(userId), CommentUtils.getChatImId(userId));
            // The same converted id is both the IM user id and the input for the locally generated
            // signature; for user id 42 every call receives CommentUtils.getChatImId("42").
            TUIKit.login(CommentUtils.getChatImId(userId), GenerateTestUserSig.genTestUserSig(CommentUtils.getChatImId(userId)), new IUIKitCallBack() {
                @Override
                public void onError(String module, final int code, final String desc) {
                    AppLog.e("IM 登录失败 code " + code + " desc " + desc);
                }

                @Override
                public void onSuccess(Object data) {
                    // Reads the field bean at callback time, which onResume may have replaced with
                    // a fresh copy since login started.
                    setImAvatar(bean.getAvatar());
                }
            });
        }
    }

    /**
     * 修改用户头像
     *
     * @param urlAvatar
     */
    private void setImAvatar(String urlAvatar) {
        // Builds a profile update from the current bean's nickname and the given URL and sends it
        // to the IM server; on success the TUIKit local config also gets the URL.
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        if (!TextUtils.isEmpty(urlAvatar)) {
            info.setFaceUrl(urlAvatar);
        }
        info.setNickname(bean.getNickName());
        V2TIMManager.getInstance().setSelfInfo(info, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                AppLog.e("头像修改成功 modifySelfProfile success");
                // The local TUIKit face URL is overwritten with urlAvatar even when it is empty,
                // since the emptiness check above only guards the field sent to the server.
                TUIKitConfigs.getConfigs().getGeneralConfig().setUserFaceUrl(urlAvatar);
            }

            @Override
            public void onError(final int code, final String desc) {
                AppLog.e("头像修改失败 modifySelfProfile err code = " + code + ", desc = " + desc);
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
        // Start on the play page and highlight its tab; initUpDataView uses type 1 for page 0.
        binding.mainViewPager.setCurrentItem(0);
        initUpDataView(1);
        binding.mainViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Runs for every page, so swiping only resets the line background; the tab
                // highlight changes only through onClick.
                binding.mainTabs.lineTab.setBackgroundResource(R.drawable.main_bg);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void loadAdView() {
        // Requests a full-screen video in preload mode; it is shown in the load callback only when
        // isLoadAd is 1.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_PANGLE_CODE_ID")
                .setSupportDeepLink(true)
                .setOrientation(1)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {

            @Override
            public void onError(int i, String s) {
                // If the user is exiting, a failed load ends the activity instead of leaving them
                // on the main screen.
                if (isLoginOut) {
                    finish();
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd mTTAd) {
                // A null ad is handled the same way as a failed load.
                if (mTTAd == null) {
                    if (isLoginOut) {
                        finish();
                    }
                    return;
                }
                // Kept in the field so the loaded ad stays reachable after this callback returns.
                MainActivityVideo.this.mTTAd = mTTAd;
                mTTAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        // Hides the loading indicator started in onKeyDown once the video is
                        // actually on screen.
                        dismissLoading();
                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {
                        // Closing the ad completes the exit started by the back key; outside that
                        // flow the activity stays open.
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
                // loadAdView is reached only from onKeyDown's ad branch, which already requires
                // isLoadAd to be 1, so this check repeats that condition.
                if (isLoadAd == 1) {
                    MainActivityVideo.this.mTTAd.showFullScreenVideoAd(MainActivityVideo.this);
                }

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {

            }

            @Override
            public void onFullScreenVideoCached() {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // tab_home has a listener but no case here, so clicking it changes nothing; tab_camera
        // opens the recorder without changing the page.
        switch (v.getId()) {
            case R.id.tab_play:
                binding.mainViewPager.setCurrentItem(0);
                initUpDataView(1);
                showAdOneMins(true);
                break;
            case R.id.tab_message:
                binding.mainViewPager.setCurrentItem(1);
                initUpDataView(2);
                break;
            case R.id.tab_camera:
                MyActivityUtil.jumpActivity(MainActivityVideo.this, TCVideoRecordActivity.class);
                break;
            case R.id.tab_my:
                binding.mainViewPager.setCurrentItem(2);
                initUpDataView(3);
                break;
        }
    }

    /**
     * tab触发刷新状态
     */
    public void initUpDataView(int type) {

        // Type 0 uses a translucent white inactive colour and every other type a grey one; all
        // icons are then reset, so afterwards at most one tab is highlighted.
        if (type == 0) {
            binding.mainTabs.tabPlayTv.setTextColor(Color.parseColor("#B7FFFFFF"));
            binding.mainTabs.tabMessageTv.setTextColor(Color.parseColor("#B7FFFFFF"));
            binding.mainTabs.tabMyTv.setTextColor(Color.parseColor("#B7FFFFFF"));
        } else {
            binding.mainTabs.tabPlayTv.setTextColor(Color.parseColor("#777777"));
            binding.mainTabs.tabMessageTv.setTextColor(Color.parseColor("#777777"));
            binding.mainTabs.tabMyTv.setTextColor(Color.parseColor("#777777"));
        }
        binding.mainTabs.tebPlayImg.setImageResource(R.drawable.wb_play);
        binding.mainTabs.tebMessageImg.setImageResource(R.drawable.wb_message);
        binding.mainTabs.tebMyImg.setImageResource(R.drawable.wb_my);

        // Types 1 to 3 map to pages 0 to 2. For example, tapping tab_message passes type 2, which
        // paints the message label #333333 and swaps in its selected icon; any other type leaves
        // all tabs inactive.
        switch (type) {

            case 1:
                binding.mainTabs.tabPlayTv.setTextColor(Color.parseColor("#333333"));
                binding.mainTabs.tebPlayImg.setImageResource(R.drawable.ic_play_new);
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // On destroy this deletes the path returned by FileUtills for compressed pictures, empties
        // the video proxy cache and tears down the IM conversation list.
        FileUtils.delete(FileUtills.getInstance().createComPressPic());
        ProxyVideoCacheManager.clearAllCache(this);
        ConversationManagerKit.getInstance().destroyConversation();
        // tencentAd exists only after a back press with ads enabled, hence the null check.
        if (tencentAd != null) {
            tencentAd.destroy();
        }
    }

    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first press
     * always shows the toast.
     */
    private long mExitTime;
    /*
     * 监听返回键，实现类似双击效果
     * keyCode:键盘监听事件
     * event:按键事件
     * */

    private TTFullScreenVideoAd mTTAd;
    /**
     * Set by the back key and read by the ad callbacks to decide whether closing or failing an ad
     * should finish the activity.
     */
    private boolean isLoginOut;
    /**
     * Replaced by each call to loadTenView and destroyed in onDestroy.
     */
    private UnifiedInterstitialAD tencentAd;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //keyCode是安卓内置的键码，这里的意思是如果按的是返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Marks the exit flow before any ad loads, so the ad callbacks know to finish.
            isLoginOut = true;
            // With ads enabled a single back press starts the ad chain, and the exit happens in
            // the ad callbacks rather than here.
            if(isLoadAd==1){
                showLoading();
                loadTenView();
            }else if ((System.currentTimeMillis() - mExitTime) > 2000) {
                MyToastUtils.showCenter("再按一次退出程序");
                mExitTime = System.currentTimeMillis();
            } else {
                //退出整个应用程序
                ActivityManager.getAppManager().finishAllActivity();
            }
            // Back is consumed in every branch, so the default back handling does not run.
            return true;
        }
        //如果不是返回键就调用父类相同方法响应其他的
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 请求存储权限
     */
    private void requestPermision() {
        // Runtime permissions exist only from API 23, so older versions need no request.
        if (Build.VERSION.SDK_INT < 23) { // Android 版本低于 6.0 时不需要这么做
            return;
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            setPermission();
        }
    }

    private void setPermission() {
        // The explanation dialog is offered for denied permissions; the root directory and Umeng
        // setup run only when all requested permissions are granted, and a denial does nothing
        // further here.
        PermissionX.init(this)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onExplainRequestReason((scope, deniedList) -> {
                    scope.showRequestReasonDialog(deniedList, "程序运行必须依赖的权限,请允许", "同意", "取消");
                })
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        FileUtills.getInstance().createRootFilePath();
                        //初始化友盟
                        UMConfigure.init(MainActivityVideo.this, UMConfigure.DEVICE_TYPE_PHONE, null);
                    }
                });
    }

    /**
     * 跳转设置页面
     */
    private void showDialogPermission() {
        // The dialog cannot be dismissed by back or an outside touch, so the user must either open
        // settings or have the activity finished.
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

    /**
     * 跳转设置应用详情
     */
    private void getAppDetailSettingIntent() {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        // Opens this app's system settings page with request code 102.
        startActivityForResult(intent, 102);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The user bean is re-read after getInfoToNet is called, so later reads of bean use the
        // cached copy as of this resume.
        getInfoToNet();
        bean = CommentUtils.getUserParams();
    }

    private void loadTenView() {
        // A new interstitial is built on each back press. No ad falls back to the Pangle video;
        // click, close or render failure finish the activity while exiting.
        tencentAd = new UnifiedInterstitialAD(this, "YOUR_GDT_POS_ID", new UnifiedInterstitialADListener() {
            @Override
            public void onNoAD(AdError adError) {
                loadAdView();
            }

            @Override
            public void onADReceive() {

            }

            @Override
            public void onVideoCached() {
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
                // Only after rendering succeeds is the loading indicator hidden and the ad shown
                // as a popup.
                dismissLoading();
                tencentAd.showAsPopupWindow();
            }

            @Override
            public void onRenderFail() {
                if (isLoginOut) {
                    finish();
                }
            }
        });
        // Loading starts here, and everything after it depends on the listener callbacks above.
        tencentAd.loadAD();
    }

}
