/*
 * Shows top-level comments with author, time, like count, like checkbox and a nested list of
 * replies loaded from the server. The outer adapter does not handle taps itself; it registers
 * avatar and checkbox taps as child clicks for its owner. Reply taps are handled here: a reply
 * avatar opens PeopleMainPagerActivity for that user, and a reply like flips the item's flag and
 * count at once, then posts a like or cancel request. The constructor's Context must be an
 * Activity, since it is cast and later used to start the profile screen.
 */
package com.zd.windinfo.lets.palyclient.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zd.cn.basezdlib.utils.JsonUtils;
import com.zd.cn.basezdlib.utils.MyActivityUtil;
import com.zd.cn.basezdlib.utils.http.OkHttp3Utils;
import com.zd.cn.basezdlib.utils.http.ResultListener;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.bean.CommentListMain;
import com.zd.windinfo.lets.palyclient.bean.CommentSonBean;
import com.zd.windinfo.lets.palyclient.ui.PeopleMainPagerActivity;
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

public class AdapterCommentOne extends BaseQuickAdapter<CommentListMain, BaseViewHolder> {
    /**
     * Used only to launch the profile screen from reply avatar taps.
     */
    private Activity activity;

    public AdapterCommentOne(int layoutResId, Context mContext) {
        super(layoutResId);
        // Throws ClassCastException if the Context passed in is not an Activity.
        this.activity = (Activity) mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentListMain item) {
        if (item != null) {

            if (item.getLevel().equals("0")) {

                helper.getView(R.id.vip_ic).setVisibility(View.INVISIBLE);
            } else {

                helper.getView(R.id.vip_ic).setVisibility(View.VISIBLE);
            }
            GlideUtils.glideNetHeard(item.getAvatar(), (ImageView) helper.getView(R.id.item_avatar_one));
            helper.setText(R.id.item_nick_one, item.getNickName());
            helper.setText(R.id.item_content_one, item.getContent());
            helper.setText(R.id.item_time, item.getCreateTime());
            // The raw like count is formatted by CommentUtils.formatCount before display.
            helper.setText(R.id.item_comment_num, CommentUtils.formatCount(item.getLikeCount()));

            final CheckBox viewById = helper.getView(R.id.item_check_one);
            // The checkbox is set on every bind so a recycled row never shows another comment's
            // like state; this class never changes the top-level item's like flag itself.
            if (item.isLike()) {
                viewById.setChecked(true);
            } else {
                viewById.setChecked(false);
            }
            // A new reply adapter and request are created for each bind of this row.
            setAdapterLevelTwo((RecyclerView) helper.getView(R.id.item_recyc_one), item.getId() + "");
            helper.addOnClickListener(R.id.item_avatar_one);
            helper.addOnClickListener(R.id.item_check_one);
        }
    }


    /**
     * 设置二级评论列表
     */
    private void setAdapterLevelTwo(RecyclerView viewById, String commentId) {
        /**
         * 二级评论
         */
        AdapterVideoCommentTwo mAdapterTwo = new AdapterVideoCommentTwo(R.layout.adapter_item_video_comment_two);
        viewById.setLayoutManager(new LinearLayoutManager(mContext));
        viewById.setAdapter(mAdapterTwo);
        // Attached to the inner adapter, so position indexes this comment's reply list, and the
        // cases match only child ids that the reply adapter registers.
        mAdapterTwo.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                CommentSonBean item = (CommentSonBean) adapter.getData().get(position);
                switch (view.getId()) {

                    case R.id.item_avatar_one:
                        Bundle bundle = new Bundle();
                        bundle.putInt("userIds", item.getUserId());
                        MyActivityUtil.jumpActivity(activity, PeopleMainPagerActivity.class, bundle);
                        break;
                    case R.id.item_check_one:

                        // Example: an unliked reply with 3 likes becomes liked with 4 and sends
                        // setLike; a second tap returns it to 3 and sends cancelLike. Both
                        // requests receive the same second argument, 2, and the local change
                        // stands whatever the server replies.
                        if (item.isLike()) {
                            item.setLike(false);
                            item.setLikeCount(item.getLikeCount() - 1);

                            cancelLike(item.getId(), 2);
                        } else {
                            setLike(item.getId(), 2);
                            item.setLike(true);
                            item.setLikeCount(item.getLikeCount() + 1);
                        }

                        // Replaces the item at position and refreshes that reply row, redrawing
                        // its checkbox and count.
                        adapter.setData(position, item);
                        break;
                }
            }
        });
        // Loading starts after the listener is set, so replies arriving later are already
        // clickable.
        getTwoLevelComment(commentId, mAdapterTwo);
    }




    /**
     * 获取二级评论
     */
    private void getTwoLevelComment(String commentId, AdapterVideoCommentTwo mAdapterTwo) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.COMMENTLISTSON), UrlParams.buildGetSonComment(CommentUtils.getUserIds(), commentId, "1"), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                AppLog.e("视频子评论 " + result);
                JSONObject object = JsonUtils.pareJsonObject(result);
                List<CommentSonBean> beanList = new ArrayList<>();
                // Only code 0 with a positive total yields rows; any other reply clears the inner
                // list through setNewData with an empty list.
                if (object.optInt("code") == 0) {
                    if (object.optInt("total") > 0) {
                        JSONArray optJSONArray = object.optJSONArray("rows");
                        for (int i = 0; i < optJSONArray.length(); i++) {
                            // A reply that fails to parse is skipped and the rest still load.
                            try {
                                CommentSonBean bean = JsonUtils.parse(optJSONArray.getJSONObject(i).toString(), CommentSonBean.class);
                                beanList.add(bean);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                mAdapterTwo.setNewData(beanList);
            }

            @Override
            public void onFailure(Call call) {

            }
        });
    }


    /**
     * 取消点赞
     */
    public void cancelLike(int id,int input) {

        // Posts an unlike for the given id and second argument; the response is only logged and
        // never touches the list.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.COMMENTCANCEL), UrlParams.buildcancelComment(CommentUtils.getUserIds(), id, input), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {

                // Fully qualified because the imported AppLog is the app's own utils class of the
                // same name.
                com.zd.cn.basezdlib.utils.AppLog.e("取消点赞二级评论 " + result);
            }

            @Override
            public void onFailure(Call call) {

            }
        });
    }


    /***
     * 点赞
     */
    public void setLike(int id,int input) {

        // Posts a like for the given id and second argument; like cancelLike, the response is only
        // logged.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.COMMENTZAN), UrlParams.buildLikeComment(CommentUtils.getUserIds(), id, input), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                com.zd.cn.basezdlib.utils.AppLog.e("点赞二级评论 " + result);
            }

            @Override
            public void onFailure(Call call) {

            }
        });

    }
}
