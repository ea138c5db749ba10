/*
 * Shows top-level comments, each row with avatar, nickname, content, time, VIP mark and a nested
 * list of replies. Each time a row is bound, setAdapterLevelTwo creates a fresh
 * AdapterCommentLevelTwo for that row's inner RecyclerView. getTwoLevelComment then requests the
 * replies for that comment id and fills the inner adapter when the response arrives. Avatar taps
 * are handed to the outer adapter's child-click mechanism, so whoever sets an
 * OnItemChildClickListener on this adapter handles them.
 */
package com.zd.windinfo.lets.palyclient.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zd.cn.basezdlib.utils.JsonUtils;
import com.zd.cn.basezdlib.utils.http.OkHttp3Utils;
import com.zd.cn.basezdlib.utils.http.ResultListener;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.bean.CommentListMain;
import com.zd.windinfo.lets.palyclient.bean.CommentSonBean;
import com.zd.windinfo.lets.palyclient.utils.AppLog;
import com.zd.windinfo.lets.palyclient.utils.CommentUtils;
import com.zd.windinfo.lets.palyclient.utils.GlideUtils;
import com.zd.windinfo.lets.palyclient.utils.UrlParams;
import com.zd.windinfo.lets.palyclient.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdapterCommentLevelOne extends BaseQuickAdapter<CommentListMain, BaseViewHolder> {


    public AdapterCommentLevelOne(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentListMain item) {
        if (item != null) {
            // A level of "0" hides the VIP mark while keeping its space; any other value shows it.
            if (item.getLevel().equals("0")) {

                helper.getView(R.id.vip_ic).setVisibility(View.INVISIBLE);
            } else {

                helper.getView(R.id.vip_ic).setVisibility(View.VISIBLE);
            }
            helper.setText(R.id.item_time, item.getCreateTime());
            GlideUtils.glideNetHeard(item.getAvatar(), (ImageView) helper.getView(R.id.item_level_avatar));
            helper.setText(R.id.item_level_name, item.getNickName());
            helper.setText(R.id.item_level_content, item.getContent());
            // Because convert runs on every bind, scrolling a row back into view repeats this
            // setup and the network request, and the new inner list is empty until the reply
            // comes.
            setAdapterLevelTwo((RecyclerView) helper.getView(R.id.item_level_recyc), item.getId() + "");
            // Registers the avatar so an OnItemChildClickListener on this adapter receives its
            // taps.
            helper.addOnClickListener(R.id.item_level_avatar);
        }
    }


    /**
     * 设置二级评论列表
     */
    private void setAdapterLevelTwo(RecyclerView viewById, String commentId) {
        /**
         * 二级评论
         */
        AdapterCommentLevelTwo mAdapterTwo = new AdapterCommentLevelTwo(R.layout.adapter_item_level_two);
        viewById.setLayoutManager(new LinearLayoutManager(mContext));
        viewById.setAdapter(mAdapterTwo);
        getTwoLevelComment(commentId, mAdapterTwo);
    }



    /**
     * 获取二级评论
     */
    private void getTwoLevelComment(String commentId, AdapterCommentLevelTwo mAdapterTwo) {
        // Sends the current user id from CommentUtils, the comment id and a fixed "1" as the third
        // argument.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.COMMENTLISTSON), UrlParams.buildGetSonComment(CommentUtils.getUserIds(), commentId, "1"), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                AppLog.e("子评论 " + result);
                JSONObject object = JsonUtils.pareJsonObject(result);
                List<CommentSonBean> beanList = new ArrayList<>();
                // Rows are parsed only when code is 0 and total is above 0; any other response
                // still reaches setNewData with an empty list, so the inner list shows no replies.
                if (object.optInt("code") == 0) {
                    if (object.optInt("total") > 0) {
                        JSONArray optJSONArray = object.optJSONArray("rows");
                        for (int i = 0; i < optJSONArray.length(); i++) {
                            // A row that throws JSONException is skipped and the remaining rows
                            // still load.
                            try {
                                CommentSonBean bean = JsonUtils.parse(optJSONArray.getJSONObject(i).toString(), CommentSonBean.class);
                                beanList.add(bean);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                // Targets the inner adapter created for the bind that sent the request, even if
                // the row has since been rebound with a newer one.
                mAdapterTwo.setNewData(beanList);
            }

            @Override
            public void onFailure(Call call) {

            }
        });
    }

}
