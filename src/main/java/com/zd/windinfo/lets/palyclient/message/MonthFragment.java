/*
 * Shows one gift-received ranking. On each resume it posts a request built from the period number
 * taken from its arguments. The first three returned rows go into fixed podium views and the rest
 * into a list. Podium user ids are kept in three fields, so avatar taps and list taps both open
 * the same user page with the id under "userIds". setLayout must run before initView and setUpView
 * because both use the binding, and setUpView must have read the period before onResume sends the
 * request.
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
 * The lazy hook is left empty and the request is sent from onResume, so the ranking is fetched
 * again every time the fragment comes back to the foreground.
 */
public class MonthFragment extends BaseLazyFragment implements View.OnClickListener {
    private FragmentMonthBinding binding;

    private AdapterMonth adapterMonth;
    /**
     * Rebuilt on every successful response; holds only the rows after the first three.
     */
    private List<ReceiveGiftBean> dataList;
    /**
     * Period number sent with the request, copied from the "pos" argument in setUpView.
     */
    private int date;
    //头像点击进入用户主页id保存；
    private int userIdOne, userIdTwo, userIdThree;

    /**
     * Factory that stores the page position, reversed, as the "pos" argument.
     */
    public static MonthFragment getInstance(int position) {
        MonthFragment fragment = new MonthFragment();
        Bundle bundle = new Bundle();
        // Maps position to 3 - position: 0 gives 3, 1 gives 2 and 2 gives 1, while a position
        // above 3 would give zero or a negative value.
        int newPosition = 3 - position;
        bundle.putInt("pos", newPosition);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void lzayLoad() {
    }


    @Override
    protected void initView() {
        adapterMonth = new AdapterMonth(R.layout.adapter_month_list);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapterMonth);
        // Rows below the podium open the user page for the tapped row's id.
        adapterMonth.setOnItemClickListener((adapter1, view, position) -> {
            // The cast holds because onResume only ever fills the adapter with ReceiveGiftBean
            // lists.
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

        // Relies on the arguments set by getInstance; without them getArguments() returns null and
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
        // Paired with dismissLoading in both callbacks, so the loading view closes whether the
        // call succeeds or fails.
        showLoading();
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.RECEIVEGIFT),
                UrlParams.buildReceive(date),
                new ResultListener() {
                    @Override
                    public void onSucess(Call call, String data) {
                        AppLog.e("收礼物榜单 " + data);
                        JSONObject object = JsonUtils.pareJsonObject(data);
                        // A fresh list per response, so an error reply or an empty result clears
                        // the list below the podium.
                        dataList = new ArrayList<>();
                        if (object.optInt("code") == 0) {
                            // When total is zero nothing is rebound, so the podium and the user id
                            // fields keep their values from the previous response, or 0 if none
                            // came yet.
                            if (object.optInt("total") > 0) {
                                JSONArray array = object.optJSONArray("rows");
                                for (int i = 0; i < array.length(); i++) {
                                    try {
                                        JSONObject jsonObject = array.getJSONObject(i);
                                        // Indices 0 to 2 fill podium slots one, two and three, and
                                        // other rows fall through to the list. With five rows,
                                        // rows 0 to 2 go to the podium and rows 3 and 4 become the
                                        // two list items.
                                        switch (i) {
                                            case 0:
                                                jsonObject = array.getJSONObject(0);
                                                GlideUtils.glideNetHeard(jsonObject.optString("avatar"), binding.oneAvatar);
                                                binding.oneNick.setText(jsonObject.optString("nickName"));
                                                binding.oneIntegral.setText(jsonObject.optString("sumDiamond"));
                                                // optInt gives 0 when userId is missing, and that 0
                                                // is what a later tap on this avatar sends.
                                                userIdOne = jsonObject.optInt("userId");
                                                // optString returns an empty string for a missing
                                                // level, which is not "0", so only an exact "0"
                                                // hides the badge and a row without a level shows
                                                // it.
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
                                        // Checked after the switch so each row lands either on the
                                        // podium or in the list, never both; three rows or fewer
                                        // leave the list empty.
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
                            // Any non-zero code shows the server's msg text, and the list is still
                            // cleared below.
                            MyToastUtils.showCenter(object.optString("msg"));
                        }
                        // Runs for every successful response, including error codes, replacing all
                        // adapter contents with the new list.
                        adapterMonth.setNewData(dataList);
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(Call call) {
                        // Only hides the loader; the views keep whatever ranking they showed
                        // before.
                        dismissLoading();
                    }
                });
    }

    /**
     * Each avatar opens the user page for the id stored from the last response, or 0 before any
     * response.
     */
    @Override
    public void onClick(View v) {
        // Clicks from views not listed below fall out of the switch and do nothing.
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
