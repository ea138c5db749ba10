/*
 * Shows a paged list of users the current user follows, with pull-down refresh, pull-up loading
 * and a search entry. Pages come from the follow-list endpoint: a refresh requests page 1 and
 * replaces the adapter data, while load-more requests the next page and appends it. A failed
 * load-more steps the page back. The adapter can ask for a reload through its refresh callback,
 * and tapping a row opens the followed user's profile page.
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
import com.zd.windinfo.lets.palyclient.adapter.AdapterMyAllow;
import com.zd.windinfo.lets.palyclient.base.BaseActivity;
import com.zd.windinfo.lets.palyclient.bean.MyAllowOneBean;
import com.zd.windinfo.lets.palyclient.databinding.ActivityMyAllowListBinding;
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

public class MyAllowListActivity extends BaseActivity {

    ActivityMyAllowListBinding binding;

    /**
     * Last page requested; the request method's own page parameter shadows it, so the failure
     * handler reaches it through MyAllowListActivity.this.
     */
    private int page = 1;
    private AdapterMyAllow adapterMyAllow;
    private List<MyAllowOneBean> dataList;
    /**
     * Total count from the last successful reply; paging stops once the adapter holds this many
     * rows.
     */
    private int total;

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void setLayout() {
        binding = ActivityMyAllowListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.attenTitle.setOnClickLeftListener(this);

        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, with total 30 and 30 rows shown, the footer simply closes; with 20
                // rows shown, the next page is requested.
                if (adapterMyAllow.getData().size() >= total) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                // The page is advanced before the request and rolled back if the request fails.
                page++;
                getFocuseList(page, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getFocuseList(1, true);
                // The header closes as soon as the request is sent, before the reply arrives.
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void setUpView() {
        adapterMyAllow = new AdapterMyAllow(R.layout.adapter_attention_list);
        binding.attenRecyc.setLayoutManager(new LinearLayoutManager(this));
        binding.attenRecyc.setAdapter(adapterMyAllow);

        adapterMyAllow.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyAllowOneBean fansListBeanOne = (MyAllowOneBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                // The followed user's id, not the row's own id, goes to the profile screen under
                // "userIds".
                bundle.putInt("userIds", fansListBeanOne.getFocusUserId());
                MyActivityUtil.jumpActivity(MyAllowListActivity.this, PeopleMainPagerActivity.class, bundle);
            }
        });

        adapterMyAllow.setonRefreshFansListener(new AdapterMyAllow.onRefreshFansListener() {
            @Override
            public void onRefresh() {
                // Plays the refresh header animation and requests page 1, replacing the current
                // rows.
                binding.refresh.autoRefresh();
                getFocuseList(1, true);
            }
        });

        binding.lineSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyActivityUtil.jumpActivity(MyAllowListActivity.this, SearchUserListAllowActivity.class);
            }
        });

        // The first load asks for page 1 while the loading dialog shows.
        showLoading();
        getFocuseList(1, true);
    }

    /**
     * 我的关注
     */
    private void getFocuseList(int page, boolean isfresh) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.FOCUSELIST), UrlParams.buildFocuse(CommentUtils.getUserIds(), page), new ResultListener() {
            @Override
            public void onSucess(Call call, String json) {
                JSONObject object = JsonUtils.pareJsonObject(json);
                AppLog.e("我的关注 " + json);
                dataList = new ArrayList<>();
                // A code of 0 means success; any other code shows the server message and passes an
                // empty list on, so a refresh empties the list.
                if (object.optInt("code") == 0) {
                    total = object.optInt("total");
                    if (total > 0) {
                        JSONArray array = object.optJSONArray("rows");
                        for (int i = 0; i < array.length(); i++) {
                            MyAllowOneBean oneBean = JsonUtils.parse(array.optJSONObject(i).toString(), MyAllowOneBean.class);
                            dataList.add(oneBean);
                        }
                    } else {
                        // A zero total installs the empty view, shown once the empty list is set
                        // below.
                        adapterMyAllow.setEmptyView(setEmpty());
                    }
                } else {
                    MyToastUtils.showCenter(object.optString("msg"));
                }
                if (isfresh) {
                    adapterMyAllow.setNewData(dataList);
                } else {
                    adapterMyAllow.addData(dataList);
                }
                // Closes any pending load-more footer on every success; onFailure closes it too.
                binding.refresh.finishLoadMore();
                dismissLoading();
            }

            @Override
            public void onFailure(Call call) {
                // Only load-more requests step the page back, so the next pull-up retries the same
                // page; a refresh always asks for page 1.
                if (!isfresh) {
                    MyAllowListActivity.this.page--;
                }
                binding.refresh.finishLoadMore();
                dismissLoading();
            }
        });
    }
}
