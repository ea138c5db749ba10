/*
 * Lists one user's videos in a three-column grid and opens MyVideoListShowActivity when a cell is
 * tapped. The first load runs in lzayLoad with page 1 and replaces the adapter's data.
 * Pull-to-refresh is turned off, so only load-more follows; it raises the page and appends rows
 * until the adapter's size equals the server's total. The page and total fields are shared between
 * the load-more listener and the response callbacks in getVideoList.
 */
package com.zd.windinfo.lets.palyclient.play;

import android.os.Bundle;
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
import com.zd.windinfo.lets.palyclient.my.MyVideoListShowActivity;
import com.zd.windinfo.lets.palyclient.utils.AppLog;
import com.zd.windinfo.lets.palyclient.utils.UrlParams;
import com.zd.windinfo.lets.palyclient.utils.UrlUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class PeopleVideoListFragment extends BaseLazyFragment {

    /**
     * Current page; raised by load-more and lowered again in onFailure when that load-more fails.
     */
    private int page = 1;
    private List<MyVideoListBean> dataList;
    private AdapterVideoList adapterVideoList;
    /**
     * Server's row count from the last code-0 response, compared with the adapter's size to stop
     * load-more.
     */
    private int total;
    private int userId ;

    FragmentVideoListBinding binding;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs an arguments Bundle; without a "userId" key getInt gives 0.
        userId = getArguments().getInt("userId");
    }

    @Override
    protected void initView() {


        adapterVideoList = new AdapterVideoList(R.layout.adapter_my_video_item);
        // Three cells per grid row.
        binding.recycVideo.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recycVideo.setAdapter(adapterVideoList);


        adapterVideoList.setOnItemClickListener((adapter, view, position) -> {
            List<MyVideoListBean> data = adapter.getData();

            Bundle bundle = new Bundle();
            bundle.putInt("pos", position);
            // The whole loaded list goes along with the tapped position under "pos"; the cast
            // needs the adapter's list to be Serializable at runtime.
            bundle.putSerializable("info", (Serializable) data);

            // The proxy video cache is cleared before each opening of the player screen.
            ProxyVideoCacheManager.clearAllCache(getContext());
            MyActivityUtil.jumpActivity(getActivity(), MyVideoListShowActivity.class, bundle);

        });

        binding.refresh.setOnLoadMoreListener(refreshLayout -> {

            // When every row the server counted is already shown, the indicator closes and no
            // request is sent.
            if (total == adapterVideoList.getData().size()) {
                refreshLayout.finishLoadMore();
                return;
            }
            page = page + 1;
            getVideoList(page,false);
        });
    }

    @Override
    protected void setUpView() {
        // Only load-more stays active on the refresh layout.
        binding.refresh.setEnableRefresh(false);
    }

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_video_list, container, false);
        binding = FragmentVideoListBinding.bind(view);
        return view;
    }

    @Override
    public void lzayLoad() {

        // Runs through the lazy-load hook with page still 1, and isfresh is true so the result
        // replaces the grid's data.
        showLoading();
        getVideoList(page,true);
    }

    /**
     * Unlike getVoiceList in PeopleHeartFragment, isfresh true here replaces the data and false
     * appends it. The request sends userId, currentPage and the fixed value 100.
     */
    private void getVideoList(int currentPage,boolean isfresh) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USERVIDEOLIST), UrlParams.buildLoadVideoLove(userId, currentPage, 100), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {

                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                AppLog.e( "视频列表 " + jsonObject);

                // A new list per response, so an append adds only this page's rows.
                dataList = new ArrayList<>();
                if (jsonObject.optInt("code") == 0) {

                    total = jsonObject.optInt("total");

                    if (total > 0) {

                        MyVideoListBean bean;
                        JSONArray array = jsonObject.optJSONArray("rows");
                        for (int i = 0; i < array.length(); i++) {
                            bean = JsonUtils.parse(array.optJSONObject(i).toString(), MyVideoListBean.class);
                            dataList.add(bean);
                        }

                        // Posted only for code 0 with total > 0, never for empty, error or failed
                        // responses.
                        EventBus.getDefault().post(new EventBusMsg("VideoListFragment"));
                    } else {
                        // With total 0 the empty view is set, and an empty list still passes to
                        // the adapter below.
                        adapterVideoList.setEmptyView(setEmpty());
                    }
                }
                // A non-zero code shows no message; its empty list clears the grid on the first
                // load and adds nothing on a load-more.
                if (isfresh) {
                    adapterVideoList.setNewData(dataList);
                } else {
                    adapterVideoList.addData(dataList);
                }
                binding.refresh.finishLoadMore();
                dismissLoading();

            }

            @Override
            public void onFailure(Call call) {
                // Only a load-more steps the page back; a failed first load keeps page 1.
                if (!isfresh) {
                    page = page - 1;
                }
                binding.refresh.finishLoadMore();
                dismissLoading();
            }
        });
    }

}
