/*
 * Shows one user's voice posts (心声) in a paged list, where the user can toggle likes, open a
 * post's detail screen and share to WeChat or QQ. The user id comes from the fragment arguments in
 * onCreate. On resume the fragment shows the loading view and fetches page 1 after a 300 ms delay,
 * and pull-to-refresh also fetches page 1; both replace the adapter's data. Load-more raises the
 * page and appends the next page, and stops once the adapter holds as many items as the server's
 * total. Every response passes through getVoiceList, which stores the shared total and steps the
 * page back when a load-more request fails.
 */
package com.zd.windinfo.lets.palyclient.play;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zd.cn.basezdlib.utils.JsonUtils;
import com.zd.cn.basezdlib.utils.MyActivityUtil;
import com.zd.cn.basezdlib.utils.http.OkHttp3Utils;
import com.zd.cn.basezdlib.utils.http.ResultListener;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.adapter.AdapterPersaonalmain;
import com.zd.windinfo.lets.palyclient.base.BaseLazyFragment;
import com.zd.windinfo.lets.palyclient.bean.VoiceListBean;
import com.zd.windinfo.lets.palyclient.databinding.FragmentPeopleHeartBinding;
import com.zd.windinfo.lets.palyclient.ui.ContentMsgActivity;
import com.zd.windinfo.lets.palyclient.utils.AppLog;
import com.zd.windinfo.lets.palyclient.utils.MyToastUtils;
import com.zd.windinfo.lets.palyclient.utils.QQApiUtils;
import com.zd.windinfo.lets.palyclient.utils.UrlParams;
import com.zd.windinfo.lets.palyclient.utils.UrlUtils;
import com.zd.windinfo.lets.palyclient.utils.WeChatApiUtil;
import com.zd.windinfo.lets.palyclient.widget.DialogPerShow;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 心声列表
 */

public class PeopleHeartFragment extends BaseLazyFragment {

    /**
     * Log prefix written in front of the raw response in getVoiceList.
     */
    private String TAG = "PeopleHeartFragment";
    /**
     * Owner whose posts are listed; read once in onCreate and sent with every page request.
     */
    private int userId;

    /**
     * Rebuilt as a new list on each successful response, then either appended to the adapter or
     * set as its whole data.
     */
    private List<VoiceListBean> voiceList;
    private AdapterPersaonalmain adapterPersaonalmain;


    /**
     * Page number sent for load-more. A pull-to-refresh or a resume requests page 1 and resets
     * this field, so later load-more calls continue from page 2.
     */
    private int page = 1;
    private int pageSize = 15;
    /**
     * Server's row count from the last code-0 response; load-more compares it with 7 and with the
     * adapter's size.
     */
    private int total;
    FragmentPeopleHeartBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Needs an arguments Bundle; when it has no "userId" key, getInt gives 0 and posts for id
        // 0 are requested.
        userId = getArguments().getInt("userId");
    }


    @Override
    protected void initView() {

        // Load-more is switched on, so onLoadMore runs when the list is scrolled to its end.
        binding.refresh.setEnableLoadMore(true);
        // One listener serves both gestures: load-more appends the next page, refresh reloads from
        // page 1.
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for no page when the total is 7 or less, and then only finishes
                // the load-more indicator.
                if (total > 7) {
                    // Worked case with pageSize 15 and total 20: page 1 gives 15 rows, load-more
                    // fetches page 2 with 5 more, and the next load-more finds 20 == 20 and stops
                    // here.
                    if (adapterPersaonalmain.getData().size() == total) {
                        refreshLayout.finishLoadMore();
                        return;
                    }
                    // The page is raised before the request, and onFailure lowers it again, so a
                    // retry asks for the same page.
                    page++;
                    getVoiceList(page, pageSize, true);
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                page = 1;
                getVoiceList(1, pageSize, false);
                // The refresh indicator closes at once without waiting for the response; the list
                // is replaced later in onSucess.
                refreshLayout.finishRefresh();

            }
        });
    }


    @Override
    protected void setUpView() {

        // The adapter is created here, and the load-more listener and getVoiceList both
        // dereference it.
        adapterPersaonalmain = new AdapterPersaonalmain(R.layout.adapter_persion_main_voice);
        binding.recyclePeo.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclePeo.setAdapter(adapterPersaonalmain);

        // Tapping a row opens ContentMsgActivity with the post's id under "id"; the comment-count
        // child view does the same.
        adapterPersaonalmain.setOnItemClickListener((adapter, view, position) -> {
            VoiceListBean voiceListBean = (VoiceListBean) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putInt("id", voiceListBean.getId());
            MyActivityUtil.jumpActivity(getActivity(), ContentMsgActivity.class, bundle);
        });
        adapterPersaonalmain.setOnItemChildClickListener((adapter, view, position) -> {
            VoiceListBean voiceListBean = (VoiceListBean) adapter.getData().get(position);

            switch (view.getId()) {
                case R.id.item_check_allow:
                    // 点赞
                    if (voiceListBean.isLike()) {
                        cancelLike(voiceListBean.getId(), 1);
                        voiceListBean.setLike(false);
                        voiceListBean.setLikeCount(voiceListBean.getLikeCount() - 1);
                    } else {
                        setLike(voiceListBean.getId(), 1);
                        voiceListBean.setLike(true);
                        voiceListBean.setLikeCount(voiceListBean.getLikeCount() + 1);
                    }

                    adapter.setData(position, voiceListBean);

                    break;

                case R.id.item_comment_num:
                    // 评论列表

                    Bundle bundle = new Bundle();
                    bundle.putInt("id", voiceListBean.getId());
                    MyActivityUtil.jumpActivity(getActivity(), ContentMsgActivity.class, bundle);

                    break;

                case R.id.item_share_num:

                    // Each of the dialog's four callbacks builds the link as UrlUtils.getShareUrl
                    // followed by the post id and dismisses the dialog after sharing.
                    final DialogPerShow insdes = DialogPerShow.getInstance(getContext());
                    insdes.show();

                    insdes.setOnClickShare(new DialogPerShow.onClickShareListener() {
                        @Override
                        public void onShareWx() {
                            // 微信好友
                            WeChatApiUtil.shareWxUrl(voiceListBean.getIntro(), voiceListBean.getTopic(), UrlUtils.getShareUrl + voiceListBean.getId(), false);
                            insdes.dismiss();
                        }

                        @Override
                        public void onShareFriend() {
                            // 朋友圈
                            WeChatApiUtil.shareWxUrl(voiceListBean.getIntro(), voiceListBean.getTopic(), UrlUtils.getShareUrl + voiceListBean.getId(), true);
                            insdes.dismiss();
                        }

                        @Override
                        public void onShareQQ() {
                            // QQ
                            QQApiUtils.shareQQ(getActivity(), voiceListBean.getTopic(), voiceListBean.getIntro(), UrlUtils.getShareUrl + voiceListBean.getId());
                            insdes.dismiss();
                        }

                        @Override
                        public void onShareQzOne() {
                            // QQ空间
                            QQApiUtils.shareQQZONE(getActivity(), voiceListBean.getTopic(), voiceListBean.getIntro(), UrlUtils.getShareUrl + voiceListBean.getId());
                            insdes.dismiss();
                        }
                    });

                    break;
            }
        });
    }

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_people_heart, container, false);
        // The binding kept here gives the other methods the refresh layout and the list.
        binding = FragmentPeopleHeartBinding.bind(view);

        return view;
    }


    /**
     * Left empty; loading happens in onResume instead, so it repeats on every resume.
     */
    @Override
    public void lzayLoad() {

    }

    @Override
    public void onResume() {
        super.onResume();

        // Each resume resets to page 1 and replaces the list, so like counts changed on another
        // screen are refetched on return.
        showLoading();
        page = 1;
        // The no-argument Handler posts to the calling thread's looper, which in onResume is the
        // main thread.
        new Handler().postDelayed(() -> getVoiceList(1, pageSize, false), 300);
    }

    //分页加载心声数据
    private void getVoiceList(int pageNum, int pageSize, boolean isrefresh) {

        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USERVOICELIST), UrlParams.buildUserVoiceList(userId, pageNum, pageSize), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                AppLog.e(TAG + "心声列表 " + result);
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                voiceList = new ArrayList<>();

                // Code 0 is the only success case; total is updated only then.
                if (jsonObject.optInt("code") == 0) {
                    total = jsonObject.optInt("total");

                    // With total 0 the empty view is set, and the empty list still reaches
                    // setNewData or addData below.
                    if (total > 0) {

                        JSONArray array = jsonObject.optJSONArray("rows");
                        for (int i = 0; i < array.length(); i++) {
                            VoiceListBean listBean;
                            try {
                                // A row that fails to parse is printed and skipped, so a page can
                                // show fewer rows than were sent.
                                listBean = JsonUtils.parse(array.getJSONObject(i).toString(), VoiceListBean.class);
                                voiceList.add(listBean);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    } else {
                        adapterPersaonalmain.setEmptyView(setEmpty());
                    }
                } else {
                    // For a non-zero code the server's msg is shown, and the empty list still
                    // reaches the adapter. That clears the list on a resume or refresh and adds
                    // nothing on a load-more.
                    MyToastUtils.showCenter(jsonObject.optString("msg"));
                }
                dismissLoading();
                if (isrefresh) {
                    adapterPersaonalmain.addData(voiceList);
                } else {
                    adapterPersaonalmain.setNewData(voiceList);
                }
                // Called after every success callback, including page-1 loads where no load-more
                // is running.
                binding.refresh.finishLoadMore();

            }

            @Override
            public void onFailure(Call call) {
                // On failure the loading view and the load-more indicator are closed, and a
                // load-more's page is stepped back.
                if (isrefresh) {
                    page--;
                }
                binding.refresh.finishLoadMore();
                dismissLoading();
            }
        });
    }
}
