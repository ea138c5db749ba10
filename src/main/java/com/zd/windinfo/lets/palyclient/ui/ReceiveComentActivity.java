/*
 * Shows the comments the current user has received as a paged list with pull-to-refresh and
 * load-more; tapping an item opens that commenter's profile. getComment fetches one page: a
 * refresh replaces the adapter data, and a load-more appends to it. The total reported by the
 * server decides when load-more stops asking.
 */
package com.zd.windinfo.lets.palyclient.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zd.cn.basezdlib.utils.AppLog;
import com.zd.cn.basezdlib.utils.JsonUtils;
import com.zd.cn.basezdlib.utils.MyActivityUtil;
import com.zd.cn.basezdlib.utils.http.OkHttp3Utils;
import com.zd.cn.basezdlib.utils.http.ResultListener;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.adapter.AdapterReceiveComment;
import com.zd.windinfo.lets.palyclient.base.BaseActivity;
import com.zd.windinfo.lets.palyclient.bean.MessageCommentList;
import com.zd.windinfo.lets.palyclient.databinding.ActivityReceiveComentBinding;
import com.zd.windinfo.lets.palyclient.utils.CommentUtils;
import com.zd.windinfo.lets.palyclient.utils.MyToastUtils;
import com.zd.windinfo.lets.palyclient.utils.UrlParams;
import com.zd.windinfo.lets.palyclient.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReceiveComentActivity extends BaseActivity {

    private ActivityReceiveComentBinding binding;
    /**
     * 1-based page number, reset to 1 on refresh.
     */
    private int page = 1;
    /**
     * Item count reported by the server; it limits load-more.
     */
    private int total;
    private List<MessageCommentList> dataList;
    private AdapterReceiveComment adapterReceiveComment;

    @Override
    protected void setLayout() {
        binding = ActivityReceiveComentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.receiveTitle.setOnClickLeftListener(this);
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With total 25 and 20 items loaded, page 2 is requested; once all 25 are loaded,
                // load-more ends without a request.
                if (total <= adapterReceiveComment.getData().size()) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                page++;
                getComment(page, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getComment(1, true);
                // Ends the refresh animation at once instead of waiting for the response.
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void setUpView() {
        adapterReceiveComment = new AdapterReceiveComment(R.layout.adapter_receive_comment_list);
        binding.receiveRecyc.setLayoutManager(new LinearLayoutManager(this));
        binding.receiveRecyc.setAdapter(adapterReceiveComment);
        adapterReceiveComment.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MessageCommentList commentList = (MessageCommentList) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                // The profile screen receives the commenter's id under "userIds".
                bundle.putInt("userIds", commentList.getUserId());
                MyActivityUtil.jumpActivity(ReceiveComentActivity.this, PeopleMainPagerActivity.class, bundle);
            }
        });
        // Only the first load shows the loading overlay.
        showLoading();
        getComment(page, true);
    }

    // 获取评论
    private void getComment(int page, boolean fresh) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.COMMENTLIST)
                , UrlParams.buildGetCommentList(CommentUtils.getUserIds(), page)
                , new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        AppLog.e("获取评论 " + result);
                        JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                        // A new list for each response, so addData appends only this page.
                        dataList = new ArrayList<>();
                        if (jsonObject.optInt("code") == 0) {
                            total = jsonObject.optInt("total");
                            if (total > 0) {
                                JSONArray jsonArray = jsonObject.optJSONArray("rows");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    MessageCommentList commentList = JsonUtils.parse(jsonArray.optJSONObject(i).toString(), MessageCommentList.class);
                                    dataList.add(commentList);
                                }
                            } else {
                                // With total 0 the empty view is set; the empty list then clears
                                // the adapter on refresh.
                                adapterReceiveComment.setEmptyView(setEmpty());
                            }
                        } else {
                            // An error code still applies the empty list, so a failed refresh
                            // clears the items shown.
                            MyToastUtils.showCenter(jsonObject.optString("msg"));
                        }
                        if (fresh) {
                            adapterReceiveComment.setNewData(dataList);
                        } else {
                            adapterReceiveComment.addData(dataList);
                        }
                        // Called in both modes so a pending load-more always ends.
                        binding.refresh.finishLoadMore();
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(Call call) {
                        // A failed request also stops a load-more in progress.
                        binding.refresh.finishLoadMore();
                        dismissLoading();
                    }
                });
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

}
