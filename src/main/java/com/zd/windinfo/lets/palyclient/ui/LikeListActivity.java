/*
 * Shows a paged list of likes for the current user, fetched from the like-list endpoint and bound
 * to an AdapterLikeList inside a pull-to-refresh layout. setUpView builds the adapter and loads
 * page 1. Pulling down resets to page 1 and replaces the adapter data, while pulling up advances
 * the page and appends. The total from the last reply, compared with the adapter's row count,
 * decides whether another page exists, and tapping a row opens that user's profile page.
 */
package com.zd.windinfo.lets.palyclient.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zd.cn.basezdlib.utils.AppLog;
import com.zd.cn.basezdlib.utils.JsonUtils;
import com.zd.cn.basezdlib.utils.MyActivityUtil;
import com.zd.cn.basezdlib.utils.http.OkHttp3Utils;
import com.zd.cn.basezdlib.utils.http.ResultListener;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.adapter.AdapterLikeList;
import com.zd.windinfo.lets.palyclient.base.BaseActivity;
import com.zd.windinfo.lets.palyclient.bean.MessageLikeList;
import com.zd.windinfo.lets.palyclient.databinding.ActivityLikeListBinding;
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
 * 点赞列表
 */
public class LikeListActivity extends BaseActivity {

    ActivityLikeListBinding binding;

    /**
     * Number of the most recently requested page, starting at 1; load-more advances it and refresh
     * resets it.
     */
    private int page = 1;
    private AdapterLikeList adapterLikeList;
    /**
     * Rows parsed from the latest reply only; a new list is built for each reply and handed to the
     * adapter.
     */
    private List<MessageLikeList> dataList;
    /**
     * Total row count reported by the last successful reply, compared with the adapter size to
     * stop paging.
     */
    private int total;

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void setLayout() {
        binding = ActivityLikeListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.likeTitle.setOnClickLeftListener(this);

        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Stops when every row is already shown: with total 25 and 25 rows loaded, the
                // footer just closes and no request is sent; with 20 loaded, the page goes up and
                // the next page is fetched.
                if (total <= adapterLikeList.getData().size()) {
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
                // The header closes right after the request is sent, not when the reply arrives.
                refreshLayout.finishRefresh();
            }
        });

    }

    @Override
    protected void setUpView() {
        adapterLikeList = new AdapterLikeList(R.layout.adapter_like_item);
        binding.likeRecyc.setLayoutManager(new LinearLayoutManager(this));
        binding.likeRecyc.setAdapter(adapterLikeList);

        adapterLikeList.setOnItemClickListener((adapter, view, position) -> {
            // The clicked user's id is passed under "userIds", the key used for the profile
            // screen.
            MessageLikeList likeList = (MessageLikeList) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putInt("userIds", likeList.getUserId());
            MyActivityUtil.jumpActivity(LikeListActivity.this, PeopleMainPagerActivity.class, bundle);
        });

        showLoading();
        getComment(page, true);
    }

    /**
     * 点赞列表
     */
    private void getComment(int page, boolean isfresh) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.LIKELIST), UrlParams.buildGetLikeList(CommentUtils.getUserIds(), page), new ResultListener() {
            @Override
            public void onSucess(Call call, String json) {
                AppLog.e("获取点赞列表 " + json);
                JSONObject object = JsonUtils.pareJsonObject(json);
                dataList = new ArrayList<>();
                // A code of 0 means success; any other code shows the server message and leaves
                // dataList empty, so a refresh then clears the list and a load-more adds nothing.
                if (object.optInt("code") == 0) {
                    total = object.optInt("total");
                    if (total > 0) {
                        JSONArray array = object.optJSONArray("rows");
                        for (int i = 0; i < array.length(); i++) {
                            MessageLikeList list = JsonUtils.parse(array.optJSONObject(i).toString(), MessageLikeList.class);
                            dataList.add(list);
                        }
                    } else {
                        // A zero total installs the empty view, which appears once the empty list
                        // is set below.
                        adapterLikeList.setEmptyView(setEmpty());
                    }
                } else {
                    MyToastUtils.showCenter(object.optString("msg"));
                }
                if (isfresh) {
                    adapterLikeList.setNewData(dataList);
                } else {
                    adapterLikeList.addData(dataList);
                }
                // Called on every success, including refresh, so a pending load-more footer is
                // always closed; onFailure closes it too.
                binding.refresh.finishLoadMore();
                dismissLoading();
            }

            @Override
            public void onFailure(Call call) {
                binding.refresh.finishLoadMore();
                dismissLoading();
            }
        });
    }
}
