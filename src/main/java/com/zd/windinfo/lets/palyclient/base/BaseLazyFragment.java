/*
 * Base fragment that builds its view once, puts off a one-time lazy load until the fragment is
 * both visible and has a view, and groups shared network actions. onCreateView and
 * setUserVisibleHint each set one of two flags, and both call isCanLoadData, so lzayLoad fires
 * from whichever of them comes second. Every visibility change, shown or hidden, also refreshes
 * the user profile through getInfoToNet. That method saves the profile to SPUtils, or forces a
 * logout when the server answers code 0 with no data. Like and follow calls post a request and
 * ignore failures.
 */
package com.zd.windinfo.lets.palyclient.base;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.zd.cn.basezdlib.utils.ActivityManager;
import com.zd.cn.basezdlib.utils.AppLog;
import com.zd.cn.basezdlib.utils.JsonUtils;
import com.zd.cn.basezdlib.utils.MyActivityUtil;
import com.zd.cn.basezdlib.utils.http.OkHttp3Utils;
import com.zd.cn.basezdlib.utils.http.ResultListener;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.bean.LoginInfoBean;
import com.zd.windinfo.lets.palyclient.ui.LoginPassActivity;
import com.zd.windinfo.lets.palyclient.utils.CommentUtils;
import com.zd.windinfo.lets.palyclient.utils.MyToastUtils;
import com.zd.windinfo.lets.palyclient.utils.UrlParams;
import com.zd.windinfo.lets.palyclient.utils.UrlUtils;
import com.zd.windinfo.lets.palyclient.widget.DialogLoading;

import okhttp3.Call;

import org.json.JSONObject;

public abstract class BaseLazyFragment extends Fragment {

    private boolean isInitView=false;
    private boolean isVisibily=false;
    /**
     * Kept across view recreation, so onCreateView inflates the layout and runs initView and
     * setUpView only the first time.
     */
    View rootVeiw;
    /**
     * Set false after the first lzayLoad, so the load runs at most once per fragment instance.
     */
    private boolean isFirstload=true;
    private DialogLoading dialogLoading;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(rootVeiw==null) {
            rootVeiw = setLayout(inflater, container);
            initView();
            setUpView();
        }
        // A reused view may still sit in its old container, and Android throws when a view that
        // has a parent is added again, so it is detached first.
        ViewGroup parentView=(ViewGroup)rootVeiw.getParent();
        if(parentView!=null) {
            parentView.removeView(rootVeiw);
        }

        isInitView=true;
        // If the visible hint arrived earlier, for example setUserVisibleHint(true) before the
        // view existed, this call is the one that runs lzayLoad.
        isCanLoadData();
        return rootVeiw;
    }
    private void isCanLoadData(){
        if(!isVisibily){
            return;
        }
        if(!isInitView){
            return;
        }
        if(isFirstload){
            lzayLoad();
            // Both flags are cleared after the load; later calls return early at the isFirstload
            // check in any case.
            isFirstload=false;
            isVisibily=false;
            isInitView=false;
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisibily=isVisibleToUser;
        if (isVisibleToUser)
            isCanLoadData();
        else {
            isVisibily = false;
        }
        // Runs on every hint change, hide included, so stored user info is refreshed each time
        // visibility changes.
        getInfoToNet();
    }

    protected abstract View setLayout(LayoutInflater inflater, ViewGroup container);
    protected abstract void initView();

    protected abstract void setUpView();


    public abstract void lzayLoad();
    /**
     * Inflated with no parent, so the returned view is unattached until a caller adds it
     * somewhere.
     */
    public View setEmpty(){
        return LayoutInflater.from(getContext()).inflate(R.layout.layout_empty,null);
    }

    /**
     * The dialog is created on the first call and reused afterwards, so dismissLoading always
     * reaches the one that is showing.
     */
    public void showLoading() {
            if (dialogLoading == null) {
                dialogLoading = new DialogLoading(getActivity());
            }
            if (!dialogLoading.isShowing()) {
                dialogLoading.show();
            }
    }

    /**
     * Dismissal is delayed 300 ms after the call; a showLoading within that window shows a
     * dialog that this dismiss then closes.
     */
    public void dismissLoading() {
            new Handler().postDelayed(() -> {
                if (dialogLoading != null) {
                    dialogLoading.dismiss();
                }
            }, 300);
    }

    /**
     * Only configures and returns the builder; nothing here applies it to the window.
     */
    protected ImmersionBar statusBarConfig(){
        return ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.3f)
                .keyboardEnable(false, 34);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the loading dialog from outliving the fragment's activity.
        if (dialogLoading != null && dialogLoading.isShowing()) {
            dialogLoading.dismiss();
        }
    }

    /**
     * 点赞
     * @param userId
     * @param vedioId
     */
    public void setLike(int userId,int vedioId){
        // Sends the logged-in id from CommentUtils along with both arguments; the reply is only
        // logged.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USERLIKE), UrlParams.buildLike(CommentUtils.getUserIds(),
                userId,vedioId),new ResultListener(){
            @Override
            public void onSucess(Call call, String str) {
                AppLog.e("点赞 "+str);
            }

            @Override
            public void onFailure(Call callr) {

            }
        });
    }

    /**
     * 取消点赞
     * @param userId
     * @param vedioId
     */
    public void cancelLike(int userId,int vedioId){
        // Unlike setLike, only the two arguments are sent, without the logged-in id from
        // CommentUtils.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.CANCELUSERZAN),
                UrlParams.buildCancelVideoLike(userId,vedioId), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String str) {
                        AppLog.e("取消点赞 "+str);
                    }

                    @Override
                    public void onFailure(Call callr) {

                    }
                });

    }

    /**
     *  关注
     * @param focususerid
     */
    public void addfousUser(int focususerid,int userId){
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.FOCUSUSER), UrlParams.buildFous(focususerid,
                userId),new ResultListener(){
            @Override
            public void onSucess(Call call, String str) {
                AppLog.e("关注用户 "+str);
                JSONObject jsonObject=JsonUtils.pareJsonObject(str);
                // The server's msg field is shown as a centered toast whatever the result code is.
                MyToastUtils.showCenter(jsonObject.optString("msg"));
            }

            @Override
            public void onFailure(Call callr) {

            }
        });
    }

    public void cancelfousUser(int focususerid,int userId){
        // Uses the same params builder as addfousUser; only the endpoint differs, and the reply is
        // only logged.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.FOCUSECANCEL), UrlParams.buildFous(focususerid,
                userId),new ResultListener(){
            @Override
            public void onSucess(Call call, String str) {
                AppLog.e("取消关注用户 "+str);

            }

            @Override
            public void onFailure(Call callr) {

            }
        });

    }

    /**
     * 更新用户信息
     */
    public void getInfoToNet(){
        // With no stored user params, for example before login, no request is made.
        if(CommentUtils.getUserParams()==null){
            return;
        }
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USERINFO), UrlParams.buildUpInfo(
                CommentUtils.getUserIds()),new ResultListener(){
            @Override
            public void onSucess(Call call, String str) {
                AppLog.e("更新用户 信息 "+str);
                JSONObject jsonObject=JsonUtils.pareJsonObject(str);
                int code=jsonObject.optInt("code");
                // Only code 0 is acted on; other codes and network failures leave stored info
                // untouched.
                if(code==0){
                    JSONObject data=jsonObject.optJSONObject("data");
                        // A success code without data is treated as an invalid account and ends in
                        // a forced re-login.
                        if(data==null){
                            showDialogOut();
                            return;
                        }
                    LoginInfoBean bean=JsonUtils.parse(data.toString(),LoginInfoBean.class);
                    // Re-serialised with Gson and saved under user_login_info, replacing whatever
                    // was stored there.
                    SPUtils.getInstance().put("user_login_info", GsonUtils.toJson(bean));
                }
            }

            @Override
            public void onFailure(Call callr) {

            }
        });
    }

    /**
     * 账号异常时提示重新登录
     */
    private void showDialogOut() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // Non-cancelable, so the confirm button is the only way to close it.
        builder.setCancelable(false);
        builder.setMessage("账号异常,请重新登录");
        builder.setPositiveButton("确定",
                (dialog, which) -> {
                    dialog.dismiss();
                    // Clears the whole default SPUtils store, not just the login entry, then
                    // closes tracked activities and opens the password login screen.
                    SPUtils.getInstance().clear();
                    ActivityManager.getAppManager().finishAllActivity();
                    MyActivityUtil.jumpActivity(getActivity(), LoginPassActivity.class);
                });
        builder.show();
    }
}
