/*
 * Renders MessageFocuseList entries as rows showing the other user's avatar, nickname, intro and
 * VIP mark, plus a follow toggle. Tapping the toggle first notifies the optional
 * onRefreshFansListener. It then flips the label and background at once and fires a follow or
 * unfollow POST without waiting for the reply. When the server answers, its msg field appears as a
 * centered toast. The label text is the state the click handler reads, so the strings set in
 * convert and those compared in the handler must stay identical.
 */
package com.zd.windinfo.lets.palyclient.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zd.cn.basezdlib.utils.AppLog;
import com.zd.cn.basezdlib.utils.JsonUtils;
import com.zd.cn.basezdlib.utils.http.OkHttp3Utils;
import com.zd.cn.basezdlib.utils.http.ResultListener;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.bean.MessageFocuseList;
import com.zd.windinfo.lets.palyclient.utils.GlideUtils;
import com.zd.windinfo.lets.palyclient.utils.MyToastUtils;
import com.zd.windinfo.lets.palyclient.utils.UrlParams;
import com.zd.windinfo.lets.palyclient.utils.UrlUtils;

import okhttp3.Call;

import org.json.JSONObject;

public class AdapterAttentionList extends BaseQuickAdapter<MessageFocuseList, BaseViewHolder> {


    /**
     * Optional callback set through setonRefreshFansListener; while it is null, taps only change
     * the row and call the server.
     */
    onRefreshFansListener listener;

    public AdapterAttentionList(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageFocuseList item) {
        final TextView attenCheck = helper.getView(R.id.atten_check);
            // User fields are written only when the nested user exists; otherwise the recycled row
            // keeps what an earlier item wrote into these views.
            if (item.getUser() != null) {
                GlideUtils.glideNetHeard(item.getUser().getAvatar(), (ImageView) helper.getView(R.id.item_avatar));
                helper.setText(R.id.item_nick, item.getUser().getNickName());
                helper.setText(R.id.item_content, item.getUser().getIntro());
                // A level of "0" hides the VIP mark with INVISIBLE, which keeps its space in the
                // layout; any other value shows it, and a null level would throw here.
                if (item.getUser().getLevel().equals("0")) {

                    helper.getView(R.id.vip_list).setVisibility(View.INVISIBLE);
                } else {

                    helper.getView(R.id.vip_list).setVisibility(View.VISIBLE);
                }
        }
        // The initial look comes from the server flag isFocusEachOther; taps change only the view,
        // never the item, so rebinding this row restores the server state.
        if (item.isFocusEachOther()) {
            attenCheck.setText("互相关注");
            attenCheck.setBackgroundResource(R.drawable.check_atten_select_un);
        } else {
            attenCheck.setBackgroundResource(R.drawable.check_atten_select);
            attenCheck.setText("回粉");
        }

        // The listener fires on every tap, before the toggle is processed, whichever direction the
        // toggle goes.
        attenCheck.setOnClickListener(v -> {
            if (listener != null) {

                listener.onRefresh();
            }

            // The current label picks the action: "互相关注" (mutual) unfollows and switches to "回粉"
            // (follow back), and "回粉" does the reverse; the view changes even if the request later
            // fails.
            if (attenCheck.getText().toString().equals("互相关注")) {
                cancelfousUser(item.getUserId(), item.getFocusUserId());
                attenCheck.setText("回粉");
                helper.getView(R.id.atten_check).setBackgroundResource(R.drawable.check_atten_select);
            } else if (attenCheck.getText().toString().equals("回粉")) {
                attenCheck.setText("互相关注");
                helper.getView(R.id.atten_check).setBackgroundResource(R.drawable.check_atten_select_un);
                addfousUser(item.getUserId(), item.getFocusUserId());
            }
        });
    }

    /**
     * Called as addfousUser(userId, focusUserId), then passed on as buildFous(focusUserId,
     * userId): for userId 5 and focusUserId 9, buildFous receives (9, 5).
     */
    private void addfousUser(int fousId, int userId) {
        AppLog.e("我的粉丝 fousId" + fousId + "    userIds　" + userId);
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.FOCUSUSER), UrlParams.buildFous(userId, fousId), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                AppLog.e("关注用户 " + result);
                JSONObject object = JsonUtils.pareJsonObject(result);
                MyToastUtils.showCenter(object.optString("msg"));
            }

            // Failures are ignored; the toggle has already been flipped by the caller.
            @Override
            public void onFailure(Call call) {

            }
        });
    }


    public void cancelfousUser(int fousId, int userId) {
        // Same parameter handling as addfousUser, posted to the cancel endpoint instead.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.FOCUSECANCEL), UrlParams.buildFous(userId, fousId), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                AppLog.e("取消关注用户 " + result);
                JSONObject object = JsonUtils.pareJsonObject(result);
                MyToastUtils.showCenter(object.optString("msg"));
            }

            @Override
            public void onFailure(Call call) {

            }
        });
    }


    public void setonRefreshFansListener(onRefreshFansListener listener) {

        this.listener = listener;
    }

    public interface onRefreshFansListener {

        void onRefresh();
    }
}
