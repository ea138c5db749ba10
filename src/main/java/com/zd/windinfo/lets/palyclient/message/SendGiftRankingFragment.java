/*
 * Shows one gift-sending ranking and works the same way as the receive ranking, but against the
 * endpoint chosen by UrlType.SENGIFTLIST. Each resume posts a request with the period number read
 * from the arguments. The first three rows fill the podium views and the rest fill a list. The
 * podium user ids live in three fields that avatar taps read. The binding must be set by setLayout
 * before initView and setUpView run, and the period must be read in setUpView before onResume
 * fires.
 */
package com.zd.windinfo.lets.palyclient.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zd.cn.basezdlib.utils.AppLog;
import com.zd.cn.basezdlib.utils.JsonUtils;
import com.zd.cn.basezdlib.utils.MyActivityUtil;
import com.zd.cn.basezdlib.utils.http.OkHttp3Utils;
import com.zd.cn.basezdlib.utils.http.ResultListener;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.adapter.AdapterMonth;
import com.zd.windinfo.lets.palyclient.base.BaseLazyFragment;
import com.zd.windinfo.lets.palyclient.bean.ReceiveGiftBean;
import com.zd.windinfo.lets.palyclient.databinding.FragmentMonthBinding;
import com.zd.windinfo.lets.palyclient.ui.PeopleMainPagerActivity;
import com.zd.windinfo.lets.palyclient.utils.GlideUtils;
import com.zd.windinfo.lets.palyclient.utils.MyToastUtils;
import com.zd.windinfo.lets.palyclient.utils.UrlParams;
import com.zd.windinfo.lets.palyclient.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 送礼物榜单
 */
public class SendGiftRankingFragment extends BaseLazyFragment implements View.OnClickListener {

    /**
     * Shares the month layout binding, so its podium and list views are the same as on the receive
     * ranking.
     */
    private FragmentMonthBinding binding;

    private AdapterMonth adapterMonth;
    /**
     * Replaced on each successful response; only holds rows after the third.
     */
    private List<ReceiveGiftBean> dataList;
    /**
     * Period number for the request, taken from the "pos" argument in setUpView.
     */
    private int date;
    //用于头像点击跳转主页时id保存
    private int userIdOne, userIdTwo, userIdThree;

    /**
     * Builds the fragment with the reversed page position stored under "pos".
     */
    public static SendGiftRankingFragment getInstance(int position) {
        SendGiftRankingFragment fragment = new SendGiftRankingFragment();
        Bundle bundle = new Bundle();
        // Position 0 becomes 3, 1 becomes 2 and 2 becomes 1; positions above 3 would give zero or
        // a negative value.
        int newPosition = 3 - position;
        bundle.putInt("pos", newPosition);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Empty on purpose here: the fetch sits in onResume, so it repeats on every resume.
     */
    @Override
    public void lzayLoad() {
    }

    @Override
    protected void initView() {
        adapterMonth = new AdapterMonth(R.layout.adapter_month_list);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapterMonth);
        // Tapping a list row opens the user page for that row's own id.
        adapterMonth.setOnItemClickListener((adapter1, view, position) -> {
            // The cast is valid because only ReceiveGiftBean lists are handed to this adapter in
            // onResume.
            ReceiveGiftBean bean = (ReceiveGiftBean) adapter1.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putInt("userIds", bean.getUserId());
            MyActivityUtil.jumpActivity(getActivity(), PeopleMainPagerActivity.class, bundle);
        });
    }

    @Override
    protected void setUpView() {
        binding.oneAvatar.setOnClickListener(this);
        binding.twoAvatar.setOnClickListener(this);
        binding.threeAvatar.setOnClickListener(this);

        // getArguments() returns null if the fragment was not made through getInstance, and then
        // this line throws.
        date = getArguments().getInt("pos");
    }

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_month, container, false);
        binding = FragmentMonthBinding.bind(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every path through both callbacks ends in dismissLoading, so the loader never stays up.
        showLoading();
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.SENGIFTLIST),
                UrlParams.buildReceive(date),
                new ResultListener() {
                    @Override
                    public void onSucess(Call call, String data) {
                        AppLog.e("送礼榜单 " + data);
                        JSONObject object = JsonUtils.pareJsonObject(data);
                        // New list per response, so an error code or zero total empties the list
                        // under the podium.
                        dataList = new ArrayList<>();
                        if (object.optInt("code") == 0) {
                            // A zero total skips all binding, leaving the old podium views and
                            // user id fields untouched (0 if never filled).
                            if (object.optInt("total") > 0) {
                                JSONArray array = object.optJSONArray("rows");
                                for (int i = 0; i < array.length(); i++) {
                                    try {
                                        JSONObject jsonObject = array.getJSONObject(i);
                                        // Row index chooses the podium slot: 0, 1 and 2 fill slots
                                        // one, two and three, and higher indices fall to default.
                                        // With four rows, three fill the podium and one goes into
                                        // the list.
                                        switch (i) {
                                            case 0:
                                                jsonObject = array.getJSONObject(0);
                                                GlideUtils.glideNetHeard(jsonObject.optString("avatar"), binding.oneAvatar);
                                                binding.oneNick.setText(jsonObject.optString("nickName"));
                                                binding.oneIntegral.setText(jsonObject.optString("sumDiamond"));
                                                // A missing userId gives 0, which a tap on this
                                                // avatar would then send.
                                                userIdOne = jsonObject.optInt("userId");
                                                // A missing level becomes an empty string, not "0",
                                                // so the badge is shown; it is hidden only for the
                                                // exact string "0".
                                                if (jsonObject.optString("level").equals("0")) {
                                                    binding.oneVipImg.setVisibility(View.GONE);
                                                } else {
                                                    binding.oneVipImg.setVisibility(View.VISIBLE);
                                                }
                                                break;
                                            case 1:
                                                jsonObject = array.getJSONObject(1);
                                                GlideUtils.glideNetHeard(jsonObject.optString("avatar"), binding.twoAvatar);
                                                binding.twoNick.setText(jsonObject.optString("nickName"));
                                                binding.twoIntegral.setText(jsonObject.optString("sumDiamond"));
                                                userIdTwo = jsonObject.optInt("userId");
                                                if (jsonObject.optString("level").equals("0")) {
                                                    binding.twoVipImg.setVisibility(View.GONE);
                                                } else {
                                                    binding.twoVipImg.setVisibility(View.VISIBLE);
                                                }
                                                break;
                                            case 2:
                                                jsonObject = array.getJSONObject(2);
                                                GlideUtils.glideNetHeard(jsonObject.optString("avatar"), binding.threeAvatar);
                                                binding.threeNick.setText(jsonObject.optString("nickName"));
                                                binding.threeIntegral.setText(jsonObject.optString("sumDiamond"));
                                                userIdThree = jsonObject.optInt("userId");
                                                if (jsonObject.optString("level").equals("0")) {
                                                    binding.threeVipImg.setVisibility(View.GONE);
                                                } else {
                                                    binding.threeVipImg.setVisibility(View.VISIBLE);
                                                }
                                                break;
                                            default:
                                                break;
                                        }
                                        // Runs after the switch, so rows 0 to 2 never reach the
                                        // list and any later row is parsed into a bean.
                                        if (i > 2) {
                                            ReceiveGiftBean bean = JsonUtils.parse(jsonObject.toString(), ReceiveGiftBean.class);
                                            dataList.add(bean);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        } else {
                            // A non-zero code shows the server's msg text; the adapter is still
                            // emptied after this.
                            MyToastUtils.showCenter(object.optString("msg"));
                        }
                        // Replaces the whole adapter content on every successful response,
                        // whatever the code.
                        adapterMonth.setNewData(dataList);
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(Call call) {
                        // Network failure only hides the loader and keeps the views from the last
                        // load.
                        dismissLoading();
                    }
                });
    }

    /**
     * Uses the ids saved by the last response; a tap before any data arrives sends 0.
     */
    @Override
    public void onClick(View v) {
        // Views other than the three avatars match no case and do nothing.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.one_avatar:
                bundle.putInt("userIds", userIdOne);
                MyActivityUtil.jumpActivity(getActivity(), PeopleMainPagerActivity.class, bundle);
                break;
            case R.id.two_avatar:
                bundle.putInt("userIds", userIdTwo);
                MyActivityUtil.jumpActivity(getActivity(), PeopleMainPagerActivity.class, bundle);
                break;
            case R.id.three_avatar:
                bundle.putInt("userIds", userIdThree);
                MyActivityUtil.jumpActivity(getActivity(), PeopleMainPagerActivity.class, bundle);
                break;
        }

    }
}
