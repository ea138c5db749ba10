/*
 * Shows a paged follow list fetched from the FANSLIST endpoint for the user ids from CommentUtils,
 * in a pull-to-refresh RecyclerView. setUpView loads page 1 behind a loading dialog. Pull-down
 * reloads page 1 and replaces the adapter data. Pull-up requests the next page and appends it
 * until the adapter holds total rows. The page and total fields are shared between the refresh
 * callbacks and getFocuseList's response handlers, which keep page in step when a load-more fails;
 * tapping a row opens that user's PeopleMainPagerActivity.
 */
package com.zd.windinfo.lets.palyclient.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zd.cn.basezdlib.utils.JsonUtils;
import com.zd.cn.basezdlib.utils.MyActivityUtil;
import com.zd.cn.basezdlib.utils.http.OkHttp3Utils;
import com.zd.cn.basezdlib.utils.http.ResultListener;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.adapter.AdapterAttentionList;
import com.zd.windinfo.lets.palyclient.base.BaseActivity;
import com.zd.windinfo.lets.palyclient.bean.MessageFocuseList;
import com.zd.windinfo.lets.palyclient.databinding.ActivityAttentionBinding;
import com.zd.windinfo.lets.palyclient.utils.AppLog;
import com.zd.windinfo.lets.palyclient.utils.CommentUtils;
import com.zd.windinfo.lets.palyclient.utils.MyToastUtils;
import com.zd.windinfo.lets.palyclient.utils.UrlParams;
import com.zd.windinfo.lets.palyclient.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @PackAge: com.zd.windinfo.lets.palyclient.ui
 * @Description: 我的关注
 */

public class AttentionActivity extends BaseActivity {
    ActivityAttentionBinding binding;
    private AdapterAttentionList adapterAttentionList;
    /**
     * Last requested page, counted from 1; onLoadMore increments it before requesting and
     * onRefresh resets it to 1.
     */
    private int page = 1;
    private List<MessageFocuseList> dataList;
    /**
     * Row count from the last response with code 0; load-more stops asking once the adapter holds
     * this many rows.
     */
    private int total;

    @Override
    protected void setLayout() {
        binding = ActivityAttentionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.attenTitle.setOnClickLeftListener(this);
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with total 25 and 20 rows shown, the next page is requested; with 25
                // shown, the spinner is closed and no request is sent.
                if (adapterAttentionList.getData().size() >= total) {
                    refreshLayout.finishLoadMore();
                } else {
                    page++;
                    getFocuseList(page, false);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getFocuseList(1, true);
                // The refresh spinner closes right away, not when the response arrives; the new
                // rows land later in getFocuseList.
                refreshLayout.finishRefresh();
            }
        });
    }


    /**
     * The page parameter shadows the field, so the callbacks reach the field through
     * AttentionActivity.this.page; isfresh chooses between replacing and appending the adapter
     * data.
     */
    private void getFocuseList(int page, boolean isfresh) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.FANSLIST), UrlParams.buildFocuse(CommentUtils.getUserIds(), page), new ResultListener() {
            @Override
            public void onSucess(Call call, String json) {
                JSONObject obj = JsonUtils.pareJsonObject(json);
                AppLog.e("新增关注 粉丝列表 " + json);
                // A new list is built for every response. An error code or a zero total yields an
                // empty list, which clears the shown rows on a refresh and appends nothing on a
                // load-more.
                dataList = new ArrayList<>();
                if (obj.optInt("code") == 0) {
                    total = obj.optInt("total");
                    if (total > 0) {
                        JSONArray rowsList = obj.optJSONArray("rows");
                        for (int i = 0; i < rowsList.length(); i++) {
                            JSONObject jsonObject = rowsList.optJSONObject(i);
                            MessageFocuseList focusEntity = JsonUtils.parse(jsonObject.toString(), MessageFocuseList.class);
                            dataList.add(focusEntity);
                        }
                    } else {
                        adapterAttentionList.setEmptyView(setEmpty());
                    }
                } else {
                    MyToastUtils.showCenter(obj.optString("msg"));
                }
                if (isfresh) {
                    adapterAttentionList.setNewData(dataList);
                } else {
                    adapterAttentionList.addData(dataList);
                }
                // The load-more spinner is closed for both success and error codes. The failure
                // callback also closes it and steps page back after a failed load-more.
                binding.refresh.finishLoadMore();
                dismissLoading();
            }

            @Override
            public void onFailure(Call call) {
                // Only a failed load-more steps the counter back, and only if no later request has
                // moved it. For example, a failed request for page 3 sets page from 3 to 2, so the
                // next pull-up asks for page 3 again.
                if (!isfresh && AttentionActivity.this.page == page) {
                    AttentionActivity.this.page = page - 1;
                }
                binding.refresh.finishLoadMore();
                dismissLoading();
            }
        });
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void setUpView() {
        adapterAttentionList = new AdapterAttentionList(R.layout.adapter_attention_list);
        binding.attenRecyc.setLayoutManager(new LinearLayoutManager(this));
        binding.attenRecyc.setAdapter(adapterAttentionList);
        showLoading();
        // page is still 1 here, so the first load replaces the empty adapter; either callback
        // closes the showLoading dialog opened above.
        getFocuseList(page, true);
        adapterAttentionList.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MessageFocuseList itemList = (MessageFocuseList) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                // The tapped row's user id goes to the profile screen under the key userIds.
                bundle.putInt("userIds", itemList.getUserId());
                MyActivityUtil.jumpActivity(AttentionActivity.this, PeopleMainPagerActivity.class, bundle);
            }
        });
        // The adapter calls this to start the refresh animation and reload page 1 over the current
        // rows.
        adapterAttentionList.setonRefreshFansListener(() -> {
            binding.refresh.autoRefresh();
            getFocuseList(1, true);
        });
    }

}
