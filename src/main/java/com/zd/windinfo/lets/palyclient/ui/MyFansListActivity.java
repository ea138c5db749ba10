/*
 * Shows a paged list of users fetched from the fans-list endpoint for the logged-in user, with
 * pull-to-refresh and load-more. Both refresh paths and the first load go through getFocuseList.
 * On a refresh it replaces the adapter's data; on load-more it appends. The page and total fields
 * are shared between the refresh listener and the request callbacks. Load-more stops once the
 * adapter holds as many rows as the server's total. Tapping a row opens PeopleMainPagerActivity
 * for that row's user.
 */
package com.zd.windinfo.lets.palyclient.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.zd.windinfo.lets.palyclient.databinding.ActivityMyFansListBinding;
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

public class MyFansListActivity extends BaseActivity {
    ActivityMyFansListBinding binding;
    /**
     * page is the last page index requested, starting at 1. total is the row count from the last
     * reply with code 0, and it decides whether another page exists.
     */
    private int page = 1,total;
    private AdapterAttentionList adapterAttentionList;
    /**
     * Rebuilt on every successful reply, so it only ever holds that reply's rows and never the
     * whole list.
     */
    private List<MessageFocuseList> dataList;
    @Override
    protected void setLayout() {
        binding = ActivityMyFansListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.titleFans.setOnClickLeftListener(this);
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, with total 25: an adapter holding 20 rows requests the next page,
                // while one holding 25 just ends the load-more spinner.
                int size = adapterAttentionList.getData().size();
                if (size>=total){
                    refreshLayout.finishLoadMore();
                }else {
                    // page is raised before the request and rolled back if the request fails.
                    page++;
                    // Passes the already-raised value, so from page 1 this requests page 2.
                    getFocuseList(page,false);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Always restarts from page 1 with isfresh true, which also resets the page field.
                getFocuseList(1,true);
                refreshLayout.finishRefresh();
            }
        });
        // Paired with dismissLoading in both request callbacks, so the spinner clears whether the
        // call succeeds or fails.
        showLoading();
        getFocuseList(1,true);
    }

    @Override
    protected void setUpView() {
        adapterAttentionList = new AdapterAttentionList(R.layout.adapter_attention_list);
        binding.recycSearch.setLayoutManager(new LinearLayoutManager(this));
        binding.recycSearch.setAdapter(adapterAttentionList);
        adapterAttentionList.setOnItemClickListener((adapter, view, position) -> {
            // The user id is sent under "userIds", the key PeopleMainPagerActivity reads from its
            // extras.
            MessageFocuseList bean = (MessageFocuseList) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putInt("userIds",bean.getUserId());
            MyActivityUtil.jumpActivity(this, PeopleMainPagerActivity.class,bundle);
        });

        // Lets the adapter trigger a first-page reload of the list.
        adapterAttentionList.setonRefreshFansListener(() -> {
            binding.refresh.autoRefresh();
            getFocuseList(1,true);
        });
    }

    /**
     * Fetches one page of fans; a refresh replaces the list, otherwise the page is appended.
     */
    private void getFocuseList(int pgaes,boolean isfresh) {
        // Resetting page here means a later load-more continues from page 2.
        if (isfresh){
            page = 1;
        }
        // Sends the pgaes argument rather than the page field as the requested page, along with
        // the current user's ids.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.FANSLIST),
                UrlParams.buildFocuse(CommentUtils.getUserIds(),pgaes), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        JSONObject object = JsonUtils.pareJsonObject(result);
                        AppLog.e("新增关注 粉丝列表 "+result);
                        dataList = new ArrayList<>();
                        // Code 0 marks success. Any other code shows the server's msg and leaves
                        // dataList empty, so a refresh empties the list and an append adds
                        // nothing.
                        if (object.optInt("code")==0){
                            total = object.optInt("total");
                            // A total of 0 sets the empty view and adds no rows.
                            if (total>0){
                                JSONArray rows = object.optJSONArray("rows");
                                for (int i = 0; i < rows.length(); i++) {
                                    JSONObject optJSONObject = rows.optJSONObject(i);
                                    MessageFocuseList focuseList = JsonUtils.parse(optJSONObject.toString(), MessageFocuseList.class);
                                    dataList.add(focuseList);
                                }
                            }else {
                                adapterAttentionList.setEmptyView(setEmpty());
                            }
                        }else {
                            MyToastUtils.showCenter(object.optString("msg"));
                        }
                        // The isfresh flag captured by the callback, not the page field, chooses
                        // between replacing and appending.
                        if (isfresh){
                            adapterAttentionList.setNewData(dataList);
                        }else {
                            adapterAttentionList.addData(dataList);
                        }
                        // Ends the load-more spinner on both the refresh and append paths.
                        binding.refresh.finishLoadMore();
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(Call call) {
                        // Undoes the increment from onLoadMore, so if page 2 fails, page goes back
                        // to 1 and the next load-more asks for page 2 again.
                        if (!isfresh) {
                            page--;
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
}
