/*
 * Shows the system notice list in pages fetched from the server, loading the first page on open
 * and appending later pages on pull-up. page, total and the adapter's item count together decide
 * whether another request is sent. getMessageList's isfresh flag chooses between replacing the
 * list and appending to it. Each reply with code 0 also stores the server's total under
 * is_read_message in SPUtils.
 */
package com.zd.windinfo.lets.palyclient.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.zd.cn.basezdlib.utils.AppLog;
import com.zd.cn.basezdlib.utils.JsonUtils;
import com.zd.cn.basezdlib.utils.http.OkHttp3Utils;
import com.zd.cn.basezdlib.utils.http.ResultListener;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.adapter.AdapterMessageList;
import com.zd.windinfo.lets.palyclient.base.BaseActivity;
import com.zd.windinfo.lets.palyclient.bean.MessageListBean;
import com.zd.windinfo.lets.palyclient.databinding.ActivitySystemNoticeBinding;
import com.zd.windinfo.lets.palyclient.utils.CommentUtils;
import com.zd.windinfo.lets.palyclient.utils.UrlParams;
import com.zd.windinfo.lets.palyclient.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

//系统通知
public class SystemNoticeActivity extends BaseActivity {
    private AdapterMessageList adapterMessageList;
    /**
     * 1-based number of the last page requested; only load-more increments it.
     */
    private int page=1;
    private List<MessageListBean>dataList;
    /**
     * Total notice count from the last reply with code 0. It keeps its previous value, 0 before
     * any reply, when the code is non-zero.
     */
    private int total;

    ActivitySystemNoticeBinding binding;
    @Override
    protected void setLayout() {
        binding = ActivitySystemNoticeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.titleNotice.setOnClickLeftListener(this);
        // Pull-to-refresh is off, so only the first load in setUpView replaces the list.
        binding.refresh.setEnableRefresh(false);
        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With total 25 and 25 items shown, nothing is requested. With 20 shown, page goes
                // up by one and the next page is appended.
                if(total<=adapterMessageList.getData().size()){
                    refreshLayout.finishLoadMore();
                }else {
                    page++;
                    getMessageList(page,false);
                }
            }
        });
    }

    @Override
    protected void setUpView() {
        adapterMessageList=new AdapterMessageList(R.layout.message_list_item);
        binding.recycleNotice.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleNotice.setAdapter(adapterMessageList);
        // The first request passes isfresh true, so its rows replace the adapter data instead of
        // being appended.
        showLoading();
        getMessageList(page,true);
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }
    //获取消息列表
    private void getMessageList(int pageNum,boolean isfresh){
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.MESSAGELIST),UrlParams.buildMessage(pageNum,CommentUtils.getUserIds()),new ResultListener() {
            @Override
            public void onSucess(Call call, String response) {
                JSONObject obj= JsonUtils.pareJsonObject(response);
                AppLog.e("消息列表 "+response);
                // A new list is made for each reply, so a non-zero code or total 0 yields an empty
                // list. On the first load that clears the adapter; on load-more it appends
                // nothing.
                dataList=new ArrayList<>();
                if(obj.optInt("code")==0){
                    total=obj.optInt("total");
                    SPUtils.getInstance().put("is_read_message",total);
                    if(total>0){
                        JSONArray array=obj.optJSONArray("rows");
                        for (int i = 0; i < array.length(); i++) {
                            MessageListBean messageListBean= JsonUtils.parse(array.optJSONObject(i).toString(),MessageListBean.class);
                            dataList.add(messageListBean);
                        }
                    }
                }
                // Only load-more calls need finishLoadMore, since the first load is not driven by
                // the refresh layout.
                if(isfresh){
                    adapterMessageList.setNewData(dataList);
                }else {
                    adapterMessageList.addData(dataList);
                    binding.refresh.finishLoadMore();
                }
                dismissLoading();
            }
            @Override
            public void onFailure(Call call) {
                if(!isfresh){
                    binding.refresh.finishLoadMore();
                }
                dismissLoading();
            }
        });
    }
}
