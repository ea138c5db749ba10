/*
 * Shows the current user's videos in a three-column grid, loaded from the server in pages of 100.
 * Each resume waits 300 ms, reloads page 1 and replaces the list. Scrolling to the bottom fetches
 * the next page and appends it, until the loaded count equals the server total. Tapping a tile
 * clears the proxy video cache and opens MyVideoListShowActivity with the tapped position and the
 * adapter's whole list, and a reply with code 0 also posts an EventBus message tagged
 * "VideoListFragment".
 */
package com.zd.windinfo.lets.palyclient.my;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zd.cn.basezdlib.utils.JsonUtils;
import com.zd.cn.basezdlib.utils.MyActivityUtil;
import com.zd.cn.basezdlib.utils.http.OkHttp3Utils;
import com.zd.cn.basezdlib.utils.http.ResultListener;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.adapter.AdapterVideoList;
import com.zd.windinfo.lets.palyclient.base.BaseLazyFragment;
import com.zd.windinfo.lets.palyclient.bean.EventBusMsg;
import com.zd.windinfo.lets.palyclient.bean.MyVideoListBean;
import com.zd.windinfo.lets.palyclient.cache.ProxyVideoCacheManager;
import com.zd.windinfo.lets.palyclient.databinding.FragmentVideoListBinding;
import com.zd.windinfo.lets.palyclient.utils.AppLog;
import com.zd.windinfo.lets.palyclient.utils.CommentUtils;
import com.zd.windinfo.lets.palyclient.utils.UrlParams;
import com.zd.windinfo.lets.palyclient.utils.UrlUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class VideoListFragment extends BaseLazyFragment {
    private List<MyVideoListBean> dataList;
    FragmentVideoListBinding binding;
    private AdapterVideoList adapterVideoList;
    /**
     * Current page number (1-based). Each resume starts again from page 1 and replaces the list.
     */
    private int page = 1;
    /**
     * Row count from the server's "total" field in the latest reply with code 0; load-more stops
     * once the adapter holds exactly this many items.
     */
    private int total;

    @Override
    protected void initView() {
        adapterVideoList = new AdapterVideoList(R.layout.adapter_my_video_item);
        binding.recycVideo.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recycVideo.setAdapter(adapterVideoList);
        adapterVideoList.setOnItemClickListener((adapter, view, position) -> {
            List<MyVideoListBean> data = adapter.getData();
            Bundle bundle = new Bundle();
            bundle.putInt("pos", position);
            // The adapter's whole list is passed, so the next screen gets every loaded video and
            // opens at "pos".
            bundle.putSerializable("info", (Serializable) data);
            ProxyVideoCacheManager.clearAllCache(getContext());
            MyActivityUtil.jumpActivity(getActivity(), MyVideoListShowActivity.class, bundle);
        });

        binding.refresh.setOnLoadMoreListener(refreshLayout -> {
            // Example: total 150 and the first page brought 100, so size is 100 and page 2 is
            // requested; after it appends 50 the sizes match and no further request is made.
            if (total == adapterVideoList.getData().size()) {
                refreshLayout.finishLoadMore();
                return;
            }
            page++;
            getVideoList(page, false);
        });
    }

    @Override
    protected void setUpView() {
        // Pull-to-refresh is turned off, so onResume is the only path that reloads from page 1.
        binding.refresh.setEnableRefresh(false);
    }

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_video_list, container, false);
        binding = FragmentVideoListBinding.bind(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        showLoading();
        // The reload runs 300 ms after the loader is shown, and page is reset inside the delayed
        // task rather than before it.
        new Handler().postDelayed(() -> {
            page = 1;
            getVideoList(page, true);
        }, 300);

    }

    private void getVideoList(int page, boolean isfresh) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USERVIDEOLIST),
                UrlParams.buildLoadVideoLove(CommentUtils.getUserIds(), page, 100), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        JSONObject object = JsonUtils.pareJsonObject(result);
                        AppLog.e("视频列表 " + object);
                        // A new list is built for each reply; when code is not 0 it stays empty
                        // and is still applied to the adapter below.
                        dataList = new ArrayList<>();
                        if (object.optInt("code") == 0) {
                            total = object.optInt("total");
                            if (total > 0) {
                                JSONArray array = object.optJSONArray("rows");
                                for (int i = 0; i < array.length(); i++) {
                                    MyVideoListBean bean = JsonUtils.parse(array.optJSONObject(i).toString(), MyVideoListBean.class);
                                    dataList.add(bean);
                                }
                            } else {
                                // A total of 0 shows the empty view, and the empty list is still
                                // set below.
                                adapterVideoList.setEmptyView(setEmpty());
                            }
                            EventBus.getDefault().post(new EventBusMsg("VideoListFragment"));
                        }
                        // isfresh true replaces the adapter data, which is the resume path; false
                        // appends, which is the load-more path.
                        if (isfresh) {
                            adapterVideoList.setNewData(dataList);
                        } else adapterVideoList.addData(dataList);
                        // Success and failure both end the load-more spinner and dismiss the
                        // loader, so neither stays on screen after a reply.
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

    @Override
    public void lzayLoad() {

    }
}
