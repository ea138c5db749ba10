/*
 * Shows the signed-in user's received gifts in a paged list with pull-to-refresh and load-more.
 * setUpView builds the adapter and asks for page 1. A refresh resets the page to 1 and replaces
 * the rows, while a load-more moves to the next page and appends its rows. The page counter and
 * the server's total are shared between the refresh listener and the response callback. Load-more
 * stops once the adapter holds total rows, and a failed load-more steps the page back so the same
 * page is asked for again.
 */
package com.zd.windinfo.lets.palyclient.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zd.cn.basezdlib.utils.AppLog;
import com.zd.cn.basezdlib.utils.JsonUtils;
import com.zd.cn.basezdlib.utils.http.OkHttp3Utils;
import com.zd.cn.basezdlib.utils.http.ResultListener;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.adapter.AdapterReceiveGift;
import com.zd.windinfo.lets.palyclient.base.BaseActivity;
import com.zd.windinfo.lets.palyclient.bean.MessageGiftList;
import com.zd.windinfo.lets.palyclient.databinding.ActivityReceiveGiftListBinding;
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
 * 收到的礼物
 */
public class ReceiveGiftListActivity extends BaseActivity {

    ActivityReceiveGiftListBinding binding;
    /**
     * The 1-based page last requested. It is raised before a load-more request and lowered again
     * if that request fails.
     */
    private int page = 1;
    /**
     * The row count from the last successful response, and 0 until the first answer. Load-more
     * compares it with the adapter's size.
     */
    private int total;
    private AdapterReceiveGift adapterReceiveGift;

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void setLayout() {
        binding = ActivityReceiveGiftListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.giftTitle.setOnClickLeftListener(this);
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Nothing more is fetched once every row is shown, for example when total is 25
                // and the adapter already holds 25 rows. This reads adapterReceiveGift, which is
                // only created in setUpView.
                if (total <= adapterReceiveGift.getData().size()) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                page++;
                getGiftList(page, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getGiftList(1, true);
                // The refresh indicator is closed at once rather than when the answer arrives.
                // Only load-more is finished inside the response callback.
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void setUpView() {
        adapterReceiveGift = new AdapterReceiveGift(R.layout.adapter_like_item);
        binding.giftRecyc.setLayoutManager(new LinearLayoutManager(this));
        binding.giftRecyc.setAdapter(adapterReceiveGift);
        showLoading();
        // The first load uses page 1 with isfresh true, so the result replaces the list. The
        // loading dialog opened here is dismissed by either callback.
        getGiftList(page, true);
    }

    /**
     * The page parameter shadows the field of the same name. isfresh chooses whether the result
     * replaces the list (true) or is appended to it (false).
     */
    private void getGiftList(int page, boolean isfresh) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.RECEIVEGIFTLIST), UrlParams.buildGiftList(CommentUtils.getUserIds(), page), new ResultListener() {
            @Override
            public void onSucess(Call call, String json) {
                AppLog.e("收到的礼物 " + json);
                JSONObject object = JsonUtils.pareJsonObject(json);
                List<MessageGiftList> dataList = new ArrayList<>();
                // A code of 0 means success. With any other code the server's msg is shown, and an
                // empty list still reaches the adapter below; on a refresh this clears the list.
                if (object.optInt("code") == 0) {
                    total = object.optInt("total");
                    JSONArray array = object.optJSONArray("rows");
                    // Rows are parsed only when total is positive and rows is present. Each row
                    // goes through its JSON text into a MessageGiftList.
                    for (int i = 0; total > 0 && array != null && i < array.length(); i++) {
                        dataList.add(JsonUtils.parse(array.optJSONObject(i).toString(), MessageGiftList.class));
                    }
                    // The empty view is set only when the server reports exactly 0 rows, not when
                    // a later page comes back short.
                    if (total == 0) {
                        adapterReceiveGift.setEmptyView(setEmpty());
                    }
                } else {
                    MyToastUtils.showCenter(object.optString("msg"));
                }
                if (isfresh) {
                    adapterReceiveGift.setNewData(dataList);
                } else {
                    adapterReceiveGift.addData(dataList);
                }
                // finishLoadMore runs after both refresh and load-more answers, and the loading
                // dialog is dismissed either way.
                binding.refresh.finishLoadMore();
                dismissLoading();
            }

            @Override
            public void onFailure(Call call) {
                if (!isfresh) {
                    // The outer field is named explicitly because the parameter page hides it. For
                    // example, a load-more that moved the page from 2 to 3 and failed puts it back
                    // to 2, so the next load-more asks for page 3 again.
                    ReceiveGiftListActivity.this.page--;
                }
                binding.refresh.finishLoadMore();
                dismissLoading();
            }
        });
    }
}
