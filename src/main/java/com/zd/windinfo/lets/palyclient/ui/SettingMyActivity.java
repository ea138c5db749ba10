/*
 * Builds the settings menu from two parallel arrays and opens a screen or dialog for each row; it
 * also handles sign-out, account deletion and sharing. setUpView turns the icon and title arrays
 * into SetModelList rows for the adapter created in initView. The click handler in initView
 * dispatches on row position, so row order and switch cases must stay aligned. Sign-out and
 * deletion both end by clearing SPUtils, closing every activity through ActivityManager and
 * opening WelComeActivity, but deletion first needs a reply with code 0 from the server.
 */
package com.zd.windinfo.lets.palyclient.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.connect.common.UIListenerManager;
import com.zd.cn.basezdlib.utils.ActivityManager;
import com.zd.cn.basezdlib.utils.JsonUtils;
import com.zd.cn.basezdlib.utils.MyActivityUtil;
import com.zd.cn.basezdlib.utils.http.OkHttp3Utils;
import com.zd.cn.basezdlib.utils.http.ResultListener;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.adapter.AdapterSetList;
import com.zd.windinfo.lets.palyclient.base.BaseActivity;
import com.zd.windinfo.lets.palyclient.bean.SetModelList;
import com.zd.windinfo.lets.palyclient.databinding.ActivitySettingMyBinding;
import com.zd.windinfo.lets.palyclient.utils.AppLog;
import com.zd.windinfo.lets.palyclient.utils.CommentUtils;
import com.zd.windinfo.lets.palyclient.utils.MyToastUtils;
import com.zd.windinfo.lets.palyclient.utils.QQApiUtils;
import com.zd.windinfo.lets.palyclient.utils.UrlParams;
import com.zd.windinfo.lets.palyclient.utils.UrlUtils;
import com.zd.windinfo.lets.palyclient.utils.WeChatApiUtil;
import com.zd.windinfo.lets.palyclient.widget.DialogPerShow;
import com.zd.windinfo.lets.palyclient.widget.DialogShowComont;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

/*
设置页面
 */
public class SettingMyActivity extends BaseActivity {
    /**
     * Icons for the menu rows, index-aligned with titleDesc. setUpView loops over this array's
     * length, so titleDesc needs at least as many entries, and moving an entry changes which
     * switch case handles it.
     */
    private int[] drawableIc = {R.drawable.set_my,R.drawable.set_user_xy,R.drawable.set_ys_ic,
            R.drawable.set_help_ic,R.drawable.set_feback,R.drawable.set_share_ic,
            R.drawable.set_login_out,R.drawable.set_diss_ic};
    /**
     * Row titles in display order: edit info, user agreement, privacy policy, help center,
     * feedback, share, sign out, delete account.
     */
    private String[] titleDesc = {"修改信息","用户协议","隐私协议","帮助中心","反馈建议","分享","退出登录","注销账号"};
    private AdapterSetList adapterSetList;
    private List<SetModelList> dataList;
    private ActivitySettingMyBinding binding;
    @Override
    protected void setLayout() {
        binding = ActivitySettingMyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.setTitle.setOnClickLeftListener(this);
        adapterSetList = new AdapterSetList(R.layout.adapter_set_item);
        binding.recycSet.setLayoutManager(new LinearLayoutManager(this));
        binding.recycSet.setAdapter(adapterSetList);
        // Position is the row index built in setUpView, so case 0 is the first titleDesc entry;
        // any position outside 0 to 7 does nothing.
        adapterSetList.setOnItemClickListener((adapter, view, position) -> {
            switch (position){
                case 0:
                    MyActivityUtil.jumpActivity(this,PersionalActivity.class);
                    break;
                case 1:
                    // WebViewActivity picks which document to fetch by comparing this title
                    // exactly, so the text must match the string tested in its loadContent.
                    Bundle bundle=new Bundle();
                    bundle.putString("title","用户协议");
                    MyActivityUtil.jumpActivity(this,WebViewActivity.class,bundle);
                    break;
                case 2:
                    Bundle bundle1=new Bundle();
                    bundle1.putString("title","隐私协议");
                    MyActivityUtil.jumpActivity(this,WebViewActivity.class,bundle1);
                    break;
                case 3:
                    Bundle bundle2=new Bundle();
                    bundle2.putString("title","帮助中心");
                    MyActivityUtil.jumpActivity(this,WebViewActivity.class,bundle2);
                    break;
                case 4:
                    MyActivityUtil.jumpActivity(this, FeedBackActivity.class);
                    break;
                case 5:
                    showShare();
                    break;
                case 6:
                    // Both account actions run only when CommentUtils reports a login; otherwise
                    // the tap does nothing.
                    if(CommentUtils.isLogin()){
                        showSignOut();
                    }
                    break;
                case 7:
                    if(CommentUtils.isLogin()){
                        showLoginOut();
                    }
                    break;
            }
        });
    }

    private void showSignOut(){
        DialogShowComont comont=new DialogShowComont(this);
        comont.setContentMsg("确定退出吗？");
        comont.setTitleMsg("提示");
        new XPopup.Builder(this).asCustom(comont).show();
        // The callback registered through setOnCancelListener is the one that performs the
        // sign-out, and it makes no server call.
        comont.setOnCancelListener(() -> {
            // clear wipes every stored preference, so is_show_splash has to be written after it or
            // it would be lost.
            SPUtils.getInstance().clear();
            SPUtils.getInstance().put("is_show_splash",true);
            finish();
            ActivityManager.getAppManager().finishAllActivity();
            MyActivityUtil.jumpActivity(this,WelComeActivity.class);
            comont.dismiss();
        });
    }

    /**
     * Each of the dialog's four callbacks shares the same download page, with the app name as both
     * title and description, and then dismisses the dialog.
     */
    private void showShare(){
        DialogPerShow per=new DialogPerShow(this);
        new XPopup.Builder(this).asCustom(per).show();
        per.setOnClickShare(new DialogPerShow.onClickShareListener() {
            @Override
            public void onShareWx() {
                WeChatApiUtil.shareWxUrl(getResources().getString(R.string.app_name),getResources()
                        .getString(R.string.app_name),"http://203.0.113.10:8081/h5/#/pages/down" +
                        "Load/downLoad",false);
                per.dismiss();
            }

            @Override
            public void onShareFriend() {
                // This differs from onShareWx only in the final flag passed to shareWxUrl.
                WeChatApiUtil.shareWxUrl(getResources().getString(R.string.app_name),getResources()
                        .getString(R.string.app_name),"http://203.0.113.10:8081/h5/#/pages/down" +
                        "Load/downLoad",true);
                per.dismiss();
            }

            @Override
            public void onShareQQ() {
                QQApiUtils.shareQQ(SettingMyActivity.this,getResources().getString(R.string.app_name)
                        ,getResources().getString(R.string.app_name),"http://203.0.113.10:8081/h5/#/pages/down" +
                                "Load/downLoad");
                per.dismiss();
            }

            @Override
            public void onShareQzOne() {
                QQApiUtils.shareQQZONE(SettingMyActivity.this,getResources().getString(R.string.app_name)
                        ,getResources().getString(R.string.app_name),"http://203.0.113.10:8081/h5/#/pages/down" +
                                "Load/downLoad");
                per.dismiss();
            }
        });
    }

    //弹框展示注销账号提醒
    private void showLoginOut(){
        DialogShowComont comont=new DialogShowComont(this);
        comont.setContentMsg("确定注销账号吗？");
        comont.setTitleMsg("提示");
        new XPopup.Builder(this).asCustom(comont).show();
        // Confirming shows the loading indicator. sendPostDelete leaves it up on success, because
        // the activity finishes, and hides it on a non-zero code or a failure.
        comont.setOnCancelListener(() -> {
            showLoading();
            sendPostDelete();
        });
    }
    //注销账号
    private void sendPostDelete(){
        // Posts the user id to the delete-account endpoint. Code 0 counts as success; any other
        // code shows the server's msg text in a centered toast.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.DELETEACCOUNT), UrlParams.buildDelete(CommentUtils.
                getUserIds()), new ResultListener() {
            @Override
            public void onSucess(Call call, String response) {
                AppLog.e("注销账户 "+response);
                JSONObject obj= JsonUtils.pareJsonObject(response);
                if(obj.optInt("code")==0){
                    // Runs the same teardown as sign-out, except the preferences are cleared
                    // without writing is_show_splash back.
                    finish();
                    ActivityManager.getAppManager().finishAllActivity();
                    SPUtils.getInstance().clear();
                    MyActivityUtil.jumpActivity(SettingMyActivity.this,WelComeActivity.class);
                }else {
                    dismissLoading();
                    MyToastUtils.showCenter(obj.optString("msg"));
                }
            }

            @Override
            public void onFailure(Call call) {
                // A network failure only hides the loader; no message appears and the user stays
                // on this screen.
                dismissLoading();
            }
        });
    }
    @Override
    protected void setUpView() {
        // Builds one row per icon; for example, index 6 pairs set_login_out with the sign-out
        // title, which the click handler maps to case 6.
        dataList=new ArrayList<>();
        for (int i = 0; i < drawableIc.length; i++) {
            SetModelList setlist=new SetModelList();
            setlist.setDrawableId(drawableIc[i]);
            setlist.setSetTitle(titleDesc[i]);
            dataList.add(setlist);
        }
        adapterSetList.setNewData(dataList);
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the Tencent SDK together with the listener from QQApiUtils, which
        // delivers QQ and QZone share callbacks after the QQ app returns.
        UIListenerManager.getInstance().onActivityResult(requestCode,resultCode,data,QQApiUtils.getListener());
    }
}
