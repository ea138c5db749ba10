package com.zd.windinfo.lets.palyclient.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.zd.cn.basezdlib.utils.ActivityManager;
import com.zd.cn.basezdlib.utils.AppLog;
import com.zd.cn.basezdlib.utils.JsonUtils;
import com.zd.cn.basezdlib.utils.http.OkHttp3Utils;
import com.zd.cn.basezdlib.utils.http.ResultListener;
import com.zd.windinfo.lets.palyclient.utils.UrlParams;
import com.zd.windinfo.lets.palyclient.utils.UrlUtils;
import com.zd.windinfo.lets.palyclient.widget.DialogFileLoading;

import org.json.JSONObject;

import okhttp3.Call;

/**
 * Activity base: builds the screen with setLayout, isSetStatusBar, initView and setUpView, in that
 * order, and keeps the activity on the ActivityManager stack. The loading, like, follow and
 * user-info helpers are BaseLazyFragment's, run through a fragment without a view.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private Helper helper;
    private DialogFileLoading fileLoading;
    private long lastAdTime;

    /** A BaseLazyFragment without a view, added to each activity for its helpers. */
    public static class Helper extends BaseLazyFragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Having no view lets add(fragment, tag) work without a container, and nothing is
            // drawn.
            return null;
        }

        @Override
        protected View setLayout(LayoutInflater inflater, ViewGroup container) {
            return null;
        }

        @Override
        protected void initView() {
        }

        @Override
        protected void setUpView() {
        }

        @Override
        public void lzayLoad() {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getAppManager().addActivity(this);
        // super.onCreate has already restored the helper under this tag after a recreation, so
        // reusing it avoids adding a second one.
        helper = (Helper) getSupportFragmentManager().findFragmentByTag("base_helper");
        if (helper == null) {
            helper = new Helper();
            // commitNow attaches the helper before setLayout and initView run, since those may
            // already call showLoading or the follow and like helpers.
            getSupportFragmentManager().beginTransaction().add(helper, "base_helper").commitNow();
        }
        setLayout();
        isSetStatusBar();
        initView(savedInstanceState);
        setUpView();
    }

    @Override
    protected void onDestroy() {
        // Leaves the stack before super.onDestroy, matching the add in onCreate.
        ActivityManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }

    protected abstract boolean isSetStatusBar();

    protected abstract void setLayout();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void setUpView();

    protected ImmersionBar statusBarConfig() {
        // Dark status-bar icons; 0.3f is the status-bar alpha used where dark icons are
        // unsupported.
        return ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.3f)
                .keyboardEnable(false, 34);
    }

    public void showLoading() {
        // helper is set only in onCreate, so these delegates throw NullPointerException if called
        // earlier.
        helper.showLoading();
    }

    public void dismissLoading() {
        helper.dismissLoading();
    }

    public View setEmpty() {
        return helper.setEmpty();
    }

    public void getInfoToNet() {
        helper.getInfoToNet();
    }

    public void setLike(int videoMoodId, int type) {
        helper.setLike(videoMoodId, type);
    }

    public void cancelLike(int videoMoodId, int type) {
        helper.cancelLike(videoMoodId, type);
    }

    /** Callers pass (target, me); the helper's builder sends its first argument as userId (api.md §8.1). */
    public void addfousUser(int focusUserId, int userId) {
        helper.addfousUser(userId, focusUserId);
    }

    public void cancelfousUser(int focusUserId, int userId) {
        helper.cancelfousUser(userId, focusUserId);
    }

    /**
     * The file-progress dialog around compressing and uploading; the flag says whether the user may
     * cancel it.
     */
    public void showCopressLoading(boolean cancelable) {
        fileLoading = new DialogFileLoading(this);
        fileLoading.setCancelable(cancelable);
        fileLoading.show();
    }

    public void dismissCopressLoading() {
        // Does nothing if no dialog was ever shown.
        if (fileLoading != null) {
            fileLoading.dismiss();
        }
    }

    /**
     * Fetches the ad switch from the server into "is_load_ad" (1 = ads on).
     */
    public void getAdStatus() {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.ADVERTISESTATUS), UrlParams.buildNull(),
                new ResultListener() {
                    @Override
                    public void onSucess(Call call, String str) {
                        JSONObject jsonObject = JsonUtils.pareJsonObject(str);
                        // Only a reply with code 0 updates the stored switch. Failures and other
                        // codes keep the last stored value.
                        if (jsonObject != null && jsonObject.optInt("code") == 0) {
                            // A missing data field stores 0, which counts as ads off.
                            SPUtils.getInstance().put("is_load_ad", jsonObject.optInt("data"));
                        }
                    }

                    @Override
                    public void onFailure(Call call) {
                    }
                });
    }

    /**
     * Shows an ad at most once a minute, and only while the ad switch is on.
     */
    public void showAdOneMins(boolean show) {
        long now = System.currentTimeMillis();
        // Any stored value but 1, including none yet, counts as off. lastAdTime starts at 0, so
        // the first call passes. After a pass at time t, calls before t + 60 000 ms return.
        if (!show || SPUtils.getInstance().getInt("is_load_ad") != 1 || now - lastAdTime < 60 * 1000) {
            return;
        }
        // The minute restarts only on a call that passed every check.
        lastAdTime = now;
        AppLog.e("showAdOneMins: no ad is available");
    }

    public String getHtmlData(String bodyHtml) {
        String head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>img{max-width:100%;height:auto;}</style></head>";
        // bodyHtml is inserted as-is. The viewport fits the page to the screen, and images shrink
        // to its width while keeping their ratio.
        return "<html>" + head + "<body>" + bodyHtml + "</body></html>";
    }
}
