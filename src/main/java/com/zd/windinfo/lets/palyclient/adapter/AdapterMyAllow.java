/*
 * Binds each followed-user entry to a list row whose button can cancel or restore the follow.
 * convert fills avatar, nickname, intro and VIP badge from the entry's User, then resets the
 * button and picks its label from isFocusEachOther. It then installs a click handler that flips
 * the label and calls cancelfousUser or addfousUser. Both methods post the two ids through
 * OkHttp3Utils and only toast the server's msg field on success. The entry itself is never
 * changed, so its isFocusEachOther flag stays what the server first sent.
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
import com.zd.windinfo.lets.palyclient.bean.MyAllowOneBean;
import com.zd.windinfo.lets.palyclient.bean.User;
import com.zd.windinfo.lets.palyclient.utils.GlideUtils;
import com.zd.windinfo.lets.palyclient.utils.MyToastUtils;
import com.zd.windinfo.lets.palyclient.utils.UrlParams;
import com.zd.windinfo.lets.palyclient.utils.UrlUtils;

import okhttp3.Call;

public class AdapterMyAllow extends BaseQuickAdapter<MyAllowOneBean, BaseViewHolder> {
    public AdapterMyAllow(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyAllowOneBean bean) {
        if (bean != null) {
            User user = bean.getUser();
            // Profile fields and the VIP badge are only written when the entry carries a User;
            // otherwise those views keep whatever the recycled row showed before.
            if (user != null) {
                GlideUtils.glideNetHeard(user.getAvatar(), helper.getView(R.id.item_avatar));
                helper.setText(R.id.item_nick, user.getNickName());
                helper.setText(R.id.item_content, user.getIntro());
                helper.addOnClickListener(R.id.atten_check);
                // Level "0" makes the badge INVISIBLE rather than GONE, so it keeps its space and
                // the row does not shift; any other level shows it.
                if (user.getLevel().equals("0")) {
                    helper.getView(R.id.vip_list).setVisibility(View.INVISIBLE);
                } else {
                    helper.getView(R.id.vip_list).setVisibility(View.VISIBLE);
                }
            }

            // Rows are recycled, so the background is reset on every bind; otherwise a row left in
            // the "回粉" look by a tap would carry that look onto another entry.
            helper.getView(R.id.atten_check).setBackgroundResource(R.drawable.check_atten_select_un);
            if (bean.isFocusEachOther()) {
                helper.setText(R.id.atten_check, "互相关注");
            } else {
                helper.setText(R.id.atten_check, "已关注");
            }
            // tvCheck is the same view as atten_check, and its current label is the only toggle
            // state the click handler reads to choose a request.
            TextView tvCheck = helper.getView(R.id.atten_check);
            helper.getView(R.id.atten_check).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The refresh listener is told before the label changes or any request starts,
                    // so it runs before the server has answered.
                    if (listener != null) {
                        listener.onRefresh();
                    }
                    // Both "已关注" and "互相关注" lead to the same cancel request; once the label reads
                    // "回粉", a tap sends the follow request again.
                    if (tvCheck.getText().toString().equals("已关注")) {
                        helper.getView(R.id.atten_check).setBackgroundResource(R.drawable.check_atten_select);
                        helper.setText(R.id.atten_check, "回粉");
                        cancelfousUser(bean.getUserId(), bean.getFocusUserId());
                    } else if (tvCheck.getText().toString().equals("互相关注")) {
                        helper.getView(R.id.atten_check).setBackgroundResource(R.drawable.check_atten_select);
                        helper.setText(R.id.atten_check, "回粉");
                        cancelfousUser(bean.getUserId(), bean.getFocusUserId());
                    } else if (tvCheck.getText().toString().equals("回粉")) {
                        helper.getView(R.id.atten_check).setBackgroundResource(R.drawable.check_atten_select_un);
                        // The bean is never updated, so the label returns to what convert first
                        // showed: a mutual follow goes back to "互相关注", not "已关注".
                        helper.setText(R.id.atten_check, bean.isFocusEachOther() ? "互相关注" : "已关注");
                        addfousUser(bean.getUserId(), bean.getFocusUserId());
                    }
                }
            });

        }
    }

    /**
     * Called with the entry's getUserId and getFocusUserId, in that order, as the two buildFous
     * arguments.
     */
    public void cancelfousUser(int myId, int userId) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.FOCUSECANCEL), UrlParams.buildFous(myId, userId), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                AppLog.e("AAAAAA取消关注用户 " + result);
                // Only success gives feedback; on failure the label has already changed and no
                // message appears.
                MyToastUtils.showCenter(JsonUtils.pareJsonObject(result).optString("msg"));
            }

            @Override
            public void onFailure(Call call) {

            }
        });
    }

    /**
     * 关注用户
     */
    public void addfousUser(int myId, int userId) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.FOCUSUSER), UrlParams.buildFous(myId, userId), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                AppLog.e("AAAAAAAA关注用户 " + result);
                MyToastUtils.showCenter(JsonUtils.pareJsonObject(result).optString("msg"));
            }

            @Override
            public void onFailure(Call call) {

            }
        });
    }


    /**
     * Set through setonRefreshFansListener; it may stay null, which the click handler checks
     * before calling it.
     */
    onRefreshFansListener listener;

    public void setonRefreshFansListener(onRefreshFansListener listener) {
        this.listener = listener;
    }

    public interface onRefreshFansListener {
        void onRefresh();
    }
}
