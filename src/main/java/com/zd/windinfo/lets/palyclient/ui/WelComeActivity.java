/*
 * Shows a cover image, then on first run a consent dialog whose acceptance is stored, so later
 * launches skip it. After consent it sends four switch requests. Each answer, success or failure,
 * counts down pending. The last answer picks the next screen from the stored switches and the
 * login flag. Refusing consent finishes the activity without sending any request.
 */
package com.zd.windinfo.lets.palyclient.ui;

import android.os.Bundle;

import com.blankj.utilcode.util.SPUtils;
import com.zd.cn.basezdlib.utils.AppLog;
import com.zd.cn.basezdlib.utils.JsonUtils;
import com.zd.cn.basezdlib.utils.MyActivityUtil;
import com.zd.cn.basezdlib.utils.http.OkHttp3Utils;
import com.zd.cn.basezdlib.utils.http.ResultListener;
import com.zd.windinfo.lets.palyclient.MainActivity;
import com.zd.windinfo.lets.palyclient.MainActivityTwo;
import com.zd.windinfo.lets.palyclient.MainActivityVideo;
import com.zd.windinfo.lets.palyclient.MainActivityVideoAndPlay;
import com.zd.windinfo.lets.palyclient.base.BaseActivity;
import com.zd.windinfo.lets.palyclient.databinding.ActivityWelComeBinding;
import com.zd.windinfo.lets.palyclient.utils.CommentUtils;
import com.zd.windinfo.lets.palyclient.utils.GlideUtils;
import com.zd.windinfo.lets.palyclient.utils.UrlParams;
import com.zd.windinfo.lets.palyclient.utils.UrlUtils;
import com.zd.windinfo.lets.palyclient.widget.DialogSplashView;

import org.json.JSONObject;

import okhttp3.Call;

/**
 * The launcher: asks once for consent to the user agreement and privacy policy, stores the
 * server's start-up switches, then opens the main screen they pick when signed in, else sign-in.
 */
public class WelComeActivity extends BaseActivity {
    private ActivityWelComeBinding binding;
    /**
     * Number of switch requests still unanswered. It is set to 4 before they are sent and is
     * decremented only in next.
     */
    private int pending;

    @Override
    protected boolean isSetStatusBar() {
        // Sets up the status bar here before returning true to the base class.
        statusBarConfig().init();
        return true;
    }

    @Override
    protected void setLayout() {
        binding = ActivityWelComeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        GlideUtils.glideWelcomePic(null, binding.welBg);
    }

    @Override
    protected void setUpView() {
        if (SPUtils.getInstance().getBoolean("is_show_splash")) {
            loadSwitches();
            return;
        }
        DialogSplashView splashView = new DialogSplashView(this);
        // Not cancelable, so back or an outside tap cannot skip the choice; only agree or dismiss
        // closes it.
        splashView.setCancelable(false);
        splashView.setonAgreeListener(new DialogSplashView.onAgreeListener() {
            @Override
            public void onAgree() {
                // Stored before loadSwitches, so the dialog stays hidden on later launches even if
                // this launch never reaches the next screen.
                SPUtils.getInstance().put("is_show_splash", true);
                splashView.dismiss();
                loadSwitches();
            }

            @Override
            public void onDismiss() {
                splashView.dismiss();
                finish();
            }
        });
        splashView.show();
    }

    /**
     * GETVIDEOSTATUS gives "video_status", PLAYMODEL "is_play_status", CHUANVIDEOSTATUS
     * "load_video_csj" and ADVERTISESTATUS "is_load_ad"; the next screen opens when all have answered.
     */
    private void loadSwitches() {
        // Must equal the number of loadSwitch calls below, or next opens a screen too early or
        // never.
        pending = 4;
        loadSwitch(UrlUtils.UrlType.GETVIDEOSTATUS, "video_status");
        loadSwitch(UrlUtils.UrlType.PLAYMODEL, "is_play_status");
        loadSwitch(UrlUtils.UrlType.CHUANVIDEOSTATUS, "load_video_csj");
        loadSwitch(UrlUtils.UrlType.ADVERTISESTATUS, "is_load_ad");
    }

    private void loadSwitch(UrlUtils.UrlType type, String key) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(type), UrlParams.buildNull(), new ResultListener() {
            @Override
            public void onSucess(Call call, String str) {
                AppLog.e(key + " " + str);
                JSONObject jsonObject = JsonUtils.pareJsonObject(str);
                // An unparsable body or a non-zero code keeps whatever value an earlier launch
                // stored.
                if (jsonObject != null && jsonObject.optInt("code") == 0) {
                    if (type == UrlUtils.UrlType.PLAYMODEL) {
                        // The play module counts as on unless the message contains the
                        // closed-module text.
                        SPUtils.getInstance().put(key, !jsonObject.optString("msg").contains("玩吧模块已关闭"));
                    } else if (type == UrlUtils.UrlType.ADVERTISESTATUS) {
                        // Stored as the raw int, unlike the other switches, which are booleans.
                        SPUtils.getInstance().put(key, jsonObject.optInt("data"));
                    } else {
                        // Any non-zero data means on; for example, data 2 stores true.
                        SPUtils.getInstance().put(key, jsonObject.optInt("data") != 0);
                    }
                }
                next();
            }

            @Override
            public void onFailure(Call call) {
                next();
            }
        });
    }

    private void next() {
        // Only the call that brings pending to 0 goes on; earlier answers return here.
        if (--pending > 0) {
            return;
        }
        if (!CommentUtils.isLogin()) {
            MyActivityUtil.jumpActivity(this, LoginPassActivity.class);
        } else {
            // Switches never stored default to on. A signed-in first launch whose requests all
            // failed therefore opens MainActivity.
            boolean isPlay = SPUtils.getInstance().getBoolean("is_play_status", true);
            boolean videoStatus = SPUtils.getInstance().getBoolean("video_status", true);
            // Example: with video_status false and is_play_status true, the first two tests fail
            // and MainActivityVideo opens.
            if (!videoStatus && !isPlay) {
                MyActivityUtil.jumpActivity(this, MainActivityVideoAndPlay.class);
            } else if (!isPlay) {
                MyActivityUtil.jumpActivity(this, MainActivityTwo.class);
            } else if (!videoStatus) {
                MyActivityUtil.jumpActivity(this, MainActivityVideo.class);
            } else {
                MyActivityUtil.jumpActivity(this, MainActivity.class);
            }
        }
        // Finished in both branches, so back does not return to the launcher.
        finish();
    }
}
