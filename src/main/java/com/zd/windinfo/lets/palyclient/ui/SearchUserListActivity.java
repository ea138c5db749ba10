/*
 * Runs a nickname search typed in the field and lists the matching users. Tapping a child view in
 * a row opens that user's page. newAdapter, rowType, userIdOf and sendSearch are hooks that a
 * subclass overrides to change the endpoint, the row class and the id. initView, setUpView and
 * search stay shared. The adapter is built in setUpView and is filled only by the success callback
 * in search.
 */
package com.zd.windinfo.lets.palyclient.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zd.cn.basezdlib.utils.AppLog;
import com.zd.cn.basezdlib.utils.JsonUtils;
import com.zd.cn.basezdlib.utils.MyActivityUtil;
import com.zd.cn.basezdlib.utils.http.OkHttp3Utils;
import com.zd.cn.basezdlib.utils.http.ResultListener;
import com.zd.windinfo.lets.palyclient.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zd.windinfo.lets.palyclient.adapter.AdapterSearchUser;
import com.zd.windinfo.lets.palyclient.base.BaseActivity;
import com.zd.windinfo.lets.palyclient.bean.SearchListBean;
import com.zd.windinfo.lets.palyclient.databinding.ActivitySearchUserListBinding;
import com.zd.windinfo.lets.palyclient.utils.MyToastUtils;
import com.zd.windinfo.lets.palyclient.utils.UrlParams;
import com.zd.windinfo.lets.palyclient.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 搜索用户 (message tab search): the keyboard's action (search) looks users up by nickname.
 * SearchUserListAllowActivity searches the followed users through the same screen.
 */
public class SearchUserListActivity extends BaseActivity {

    ActivitySearchUserListBinding binding;
    private BaseQuickAdapter adapterSearchUser;

    /**
     * Called once from setUpView. The row layout must hold the child views whose clicks open a
     * profile.
     */
    protected BaseQuickAdapter newAdapter() {
        return new AdapterSearchUser(R.layout.adapter_search_user_list);
    }

    /**
     * Each entry of the response's "rows" array is parsed into this class, so userIdOf must cast
     * to the same class.
     */
    protected Class<?> rowType() {
        return SearchListBean.class;
    }

    protected int userIdOf(Object row) {
        return ((SearchListBean) row).getId();
    }

    /**
     * The listener passed here receives the answer, and search handles it there.
     */
    protected void sendSearch(String name, ResultListener listener) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.SEARCHUSERLIST), UrlParams.buildSearch(name), listener);
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void setLayout() {
        binding = ActivitySearchUserListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The list has no pull-to-refresh and no paging, because each search replaces all rows.
        binding.refresh.setEnableRefresh(false);
        binding.refresh.setEnableLoadMore(false);
        binding.searchCancel.setOnClickListener(v -> finish());
        binding.inputName.setOnEditorActionListener((v, actionId, event) -> {
            // A hardware Enter reports both key down and key up; only one search is sent.
            if (event != null && event.getAction() == KeyEvent.ACTION_UP) {
                return true;
            }
            // The text is trimmed, so input made only of spaces counts as empty and shows the
            // prompt toast instead of sending a request.
            String name = binding.inputName.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                MyToastUtils.showCenter("请输入要搜索的昵称");
            } else {
                search(name);
            }
            // Returning true consumes the action in every branch, including the filtered key-up.
            return true;
        });
    }

    @Override
    protected void setUpView() {
        adapterSearchUser = newAdapter();
        binding.recycSearch.setLayoutManager(new LinearLayoutManager(this));
        binding.recycSearch.setAdapter(adapterSearchUser);
        adapterSearchUser.setOnItemChildClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The id goes under "userIds" to the profile screen. It comes from userIdOf, so a
            // subclass can pass a different id field.
            bundle.putInt("userIds", userIdOf(adapter.getData().get(position)));
            MyActivityUtil.jumpActivity(this, PeopleMainPagerActivity.class, bundle);
        });
    }

    private void search(String name) {
        // The loading view stays up until one of the two callbacks dismisses it.
        showLoading();
        sendSearch(name, new ResultListener() {
            @Override
            public void onSucess(Call call, String json) {
                AppLog.e("搜索用户 " + json);
                JSONObject object = JsonUtils.pareJsonObject(json);
                List<Object> dataList = new ArrayList<>();
                // Code 0 means success, and "rows" is parsed in order. A missing array yields an
                // empty list, which shows the empty view.
                if (object.optInt("code") == 0) {
                    JSONArray array = object.optJSONArray("rows");
                    for (int i = 0; array != null && i < array.length(); i++) {
                        dataList.add(JsonUtils.parse(array.optJSONObject(i).toString(), rowType()));
                    }
                    if (dataList.isEmpty()) {
                        adapterSearchUser.setEmptyView(setEmpty());
                    }
                } else {
                    // On an error code the server's message is toasted, and the empty list set
                    // below clears earlier results.
                    MyToastUtils.showCenter(object.optString("msg"));
                }
                adapterSearchUser.setNewData(dataList);
                dismissLoading();
            }

            @Override
            public void onFailure(Call call) {
                // A failed request leaves the previous results on screen.
                dismissLoading();
            }
        });
    }
}
