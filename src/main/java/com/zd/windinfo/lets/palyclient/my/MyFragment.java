/*
 * Builds the user's profile screen. It has a three-tab strip linked to a ViewPager of video, voice
 * and liked lists, and a header filled from the locally stored login bean. Counters come from POST
 * requests whose callbacks write straight into the view binding. setLayout must run first so
 * binding exists, and setUpView creates the tabs before the three list-count requests, because
 * those callbacks fetch tabs by index 0, 1 and 2. onResume and setUserVisibleHint both re-read the
 * stored user and re-issue requests. EventBus messages from the child list fragments trigger a
 * single recount.
 */
package com.zd.windinfo.lets.palyclient.my;

import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ledong.lib.leto.Leto;
import com.lxj.xpopup.XPopup;
import com.zd.cn.basezdlib.utils.JsonUtils;
import com.zd.cn.basezdlib.utils.MyActivityUtil;
import com.zd.cn.basezdlib.utils.http.OkHttp3Utils;
import com.zd.cn.basezdlib.utils.http.ResultListener;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.adapter.AdapterMyCenter;
import com.zd.windinfo.lets.palyclient.base.BaseFragment;
import com.zd.windinfo.lets.palyclient.bean.EventBusMsg;
import com.zd.windinfo.lets.palyclient.bean.LoginInfoBean;
import com.zd.windinfo.lets.palyclient.databinding.FragmentMyBinding;
import com.zd.windinfo.lets.palyclient.ui.AttestActivity;
import com.zd.windinfo.lets.palyclient.ui.BandAliActivity;
import com.zd.windinfo.lets.palyclient.ui.BandWxNumActivity;
import com.zd.windinfo.lets.palyclient.ui.BuyVipPagerActivity;
import com.zd.windinfo.lets.palyclient.ui.DiamondActivity;
import com.zd.windinfo.lets.palyclient.ui.ExChangeActivity;
import com.zd.windinfo.lets.palyclient.ui.MyAllowListActivity;
import com.zd.windinfo.lets.palyclient.ui.MyFansListActivity;
import com.zd.windinfo.lets.palyclient.ui.PersionalActivity;
import com.zd.windinfo.lets.palyclient.ui.SettingMyActivity;
import com.zd.windinfo.lets.palyclient.utils.AppLog;
import com.zd.windinfo.lets.palyclient.utils.CommentUtils;
import com.zd.windinfo.lets.palyclient.utils.GlideUtils;
import com.zd.windinfo.lets.palyclient.utils.UrlParams;
import com.zd.windinfo.lets.palyclient.utils.UrlUtils;
import com.zd.windinfo.lets.palyclient.widget.DialogShowComont;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class MyFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Created in setLayout and read by every UI method and network callback; setUserVisibleHint
     * checks it for null because that hook may be called before setLayout has run.
     */
    private FragmentMyBinding binding;
    /**
     * Snapshot of the stored login user, re-read from CommentUtils.getUserParams in initView,
     * setUserVisibleHint and onResume; the certification click uses whichever snapshot was taken
     * last.
     */
    private LoginInfoBean bean;
    /**
     * Base tab labels, indexed the same as the tabs and pager pages; the count callbacks write
     * these same words back, with a number appended when the total is positive.
     */
    private String[] titles = {"视频", "心声", "喜欢"};

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_my, container, false);
        binding = FragmentMyBinding.bind(view);
        return view;
    }

    @Override
    protected void setUpView() {
        // The order of this list fixes the page order: 0 video, 1 heart-felt, 2 liked. It must
        // match titles and the tab indices used by getvideoNum, getvoiceNum and getAllowNum.
        List<Fragment> fragmentLists = new ArrayList<>();
        fragmentLists.add(new VideoListFragment());
        fragmentLists.add(new HeartFeltFragment());
        fragmentLists.add(new LoveListFragment());
        // The bound 3 matches both titles and fragmentLists. Each tab gets an inflated custom view
        // so that its tab_tv can later be restyled and relabelled.
        for (int i = 0; i < 3; i++) {
            TabLayout.Tab tab = binding.myTab.newTab();
            View view = View.inflate(getContext(), R.layout.tab_text_view, null);
            TextView tabText = view.findViewById(R.id.tab_tv);
            // Tab 0 starts bold because the first tab added to a TabLayout becomes the selected
            // one; after that the selection listener moves the bold weight.
            if (i == 0) {
                tabText.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                tabText.setTypeface(Typeface.DEFAULT);
            }
            tabText.setText(titles[i]);
            tab.setCustomView(view);
            binding.myTab.addTab(tab);
        }
        // The child fragment manager ties the pages' lifetime to this fragment rather than to the
        // activity.
        AdapterMyCenter adapterMy = new AdapterMyCenter(getChildFragmentManager(), fragmentLists);
        binding.myViewPager.setAdapter(adapterMy);
        // Listeners are attached only after the adapter is set, so the tab strip and pager drive
        // each other from this point on.
        setTabStyle();
        // The count requests are sent only after the tabs exist, since their callbacks look up
        // tabs 0, 1 and 2 by index.
        getvideoNum();
        getvoiceNum();
        getAllowNum();
    }

    private void setTabStyle() {
        // Tab-to-pager direction: selecting a tab moves the pager to the same index and bolds its
        // label, and unselecting returns the label to normal weight.
        binding.myTab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.myViewPager.setCurrentItem(tab.getPosition());
                TextView textView = tab.getCustomView().findViewById(R.id.tab_tv);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.tab_tv);
                textView.setTypeface(Typeface.DEFAULT);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Pager-to-tab direction: a swipe selects the matching tab, which fires onTabSelected.
        // That setCurrentItem targets the page already shown, so it does not fire onPageSelected
        // again and the two listeners do not loop.
        binding.myViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                binding.myTab.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    // 获取粉丝总数
    private void getFansCount() {
        // Posts the user ids. On code 0 it writes the data field into the fans counter. Any value
        // of 0 or below, including a missing field that optInt reads as 0, shows "0"; for example
        // data 12 shows "12" and data -1 shows "0". Other codes and failures leave the previous
        // text.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.FANSCOUNT), UrlParams.buildFansCount(CommentUtils.getUserIds()), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                if (jsonObject.optInt("code") == 0) {
                    int count = jsonObject.optInt("data");
                    if (count > 0) {
                        binding.myFansNum.setText(String.valueOf(count));
                    } else {
                        binding.myFansNum.setText("0");
                    }
                }
            }

            @Override
            public void onFailure(Call call) {
            }
        });
    }

    // 关注总数
    private void getFocuse() {
        // Same shape as getFansCount, built with the same params builder but posted to the
        // FOCUSEALL endpoint; the result fills the attention counter.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.FOCUSEALL), UrlParams.buildFansCount(CommentUtils.getUserIds()), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                if (jsonObject.optInt("code") == 0) {
                    int count = jsonObject.optInt("data");
                    if (count > 0) {
                        binding.myAttentionNum.setText(String.valueOf(count));
                    } else {
                        binding.myAttentionNum.setText("0");
                    }
                }
            }

            @Override
            public void onFailure(Call call) {
            }
        });
    }

    // 喜欢
    private void getAllowNum() {
        // Requests page 1 of the liked list and uses only its total. For example, total 7 relabels
        // tab 2 as "喜欢7", while total 0 or an absent total restores the plain "喜欢".
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USERLIKELIST), UrlParams.buildGetVideo(CommentUtils.getUserIds(), 1), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                // The total is logged before the code check, so error responses are logged as
                // well, as 0 when the field is absent.
                AppLog.e("个人中心  喜欢总数  " + jsonObject.optInt("total"));
                if (jsonObject.optInt("code") == 0) {
                    int number = jsonObject.optInt("total");
                    if (number > 0) {
                        // Index 2 must stay equal to the position of LoveListFragment in
                        // setUpView.
                        TextView textView = binding.myTab.getTabAt(2).getCustomView().findViewById(R.id.tab_tv);
                        textView.setText("喜欢" + number);
                    } else {
                        TextView textView = binding.myTab.getTabAt(2).getCustomView().findViewById(R.id.tab_tv);
                        textView.setText("喜欢");
                    }
                }
            }

            @Override
            public void onFailure(Call call) {
            }
        });
    }

    // 获取心声列表
    private void getvoiceNum() {
        // Same pattern for tab 1, using page 1 of the voice list built by buildGetVoice; total 3
        // gives "心声3".
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USERVOICELIST), UrlParams.buildGetVoice(CommentUtils.getUserIds(), 1), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                AppLog.e("个人中心  心声列表  " + jsonObject.optInt("total"));
                if (jsonObject.optInt("code") == 0) {
                    int number = jsonObject.optInt("total");
                    if (number > 0) {
                        TextView textView = binding.myTab.getTabAt(1).getCustomView().findViewById(R.id.tab_tv);
                        textView.setText("心声" + number);
                    } else {
                        TextView textView = binding.myTab.getTabAt(1).getCustomView().findViewById(R.id.tab_tv);
                        textView.setText("心声");
                    }
                }
            }

            @Override
            public void onFailure(Call call) {
            }
        });
    }

    // 获取视频总数
    private void getvideoNum() {
        // Same pattern for tab 0, using page 1 of the user's video list; total 5 gives "视频5", and
        // 0 gives "视频".
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USERVIDEOLIST), UrlParams.buildGetVideo(CommentUtils.getUserIds(), 1), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                AppLog.e("个人中心  视频总数  " + jsonObject.optInt("total"));
                if (jsonObject.optInt("code") == 0) {
                    int number = jsonObject.optInt("total");
                    if (number > 0) {
                        TextView textView = binding.myTab.getTabAt(0).getCustomView().findViewById(R.id.tab_tv);
                        textView.setText("视频" + number);
                    } else {
                        TextView textView = binding.myTab.getTabAt(0).getCustomView().findViewById(R.id.tab_tv);
                        textView.setText("视频");
                    }
                }
            }

            @Override
            public void onFailure(Call call) {
            }
        });
    }

    /**
     * Routes every header row to the single onClick switch and takes the first user snapshot. The
     * isRegistered check prevents a repeated initView from registering twice, which EventBus
     * rejects with an exception.
     */
    @Override
    protected void initView() {
        binding.mySetting.setOnClickListener(this);
        binding.myLineVip.setOnClickListener(this);
        binding.myLineZs.setOnClickListener(this);
        binding.myLineDh.setOnClickListener(this);
        binding.myLineRz.setOnClickListener(this);
        binding.myLineBangwx.setOnClickListener(this);
        binding.myLineBandali.setOnClickListener(this);
        binding.tvallow.setOnClickListener(this);
        binding.myAttentionNum.setOnClickListener(this);
        binding.tvFans.setOnClickListener(this);
        binding.myFansNum.setOnClickListener(this);
        binding.myAvatar.setOnClickListener(this);
        binding.gameMessage.setOnClickListener(this);
        bean = CommentUtils.getUserParams();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. The tvallow label and the attention counter open the same list,
        // as do the fans label and counter. Only certification and exchange check
        // CommentUtils.isLogin, and they do nothing when it is false.
        switch (v.getId()) {
            case R.id.tvallow:
                MyActivityUtil.jumpActivity(getActivity(), MyAllowListActivity.class);
                break;
            case R.id.my_fans_num:
            case R.id.tvFans:
                MyActivityUtil.jumpActivity(getActivity(), MyFansListActivity.class);
                break;
            case R.id.my_attention_num:
                MyActivityUtil.jumpActivity(getActivity(), MyAllowListActivity.class);
                break;
            case R.id.my_line_rz:
                if (CommentUtils.isLogin()) {
                    // A popup appears for authentication "1" with a logged-in user. Other states
                    // open the certification screen. This assumes bean and its authentication value
                    // are non-null.
                    if (bean.getAuthentication().equals("1")) {
                        DialogShowComont comont1 = new DialogShowComont(getContext());
                        // With an end time, the message gets a second line ending in "到期".
                        // TextUtils.isEmpty treats both null and "" as empty, which gives the
                        // single-line text.
                        if (!TextUtils.isEmpty(bean.getaEndTime())) {
                            comont1.setContentMsg("账号已认证\n" + bean.getaEndTime() + "到期");
                        } else {
                            comont1.setContentMsg("账号已认证");
                        }
                        comont1.setTitleMsg("认证提示");
                        // The cancel listener is attached after show() and only dismisses the
                        // popup.
                        new XPopup.Builder(getContext()).asCustom(comont1).show();
                        comont1.setOnCancelListener(() -> {
                            comont1.dismiss();
                        });
                    } else {
                        MyActivityUtil.jumpActivity(getActivity(), AttestActivity.class);
                    }
                }
                break;
            case R.id.my_line_bangwx:
                MyActivityUtil.jumpActivity(getActivity(), BandWxNumActivity.class);
                break;
            case R.id.my_line_bandali:
                MyActivityUtil.jumpActivity(getActivity(), BandAliActivity.class);
                break;
            case R.id.my_line_vip:
                MyActivityUtil.jumpActivity(getActivity(), BuyVipPagerActivity.class);
                break;
            case R.id.my_line_dh:
                if (CommentUtils.isLogin()) {
                    MyActivityUtil.jumpActivity(getActivity(), ExChangeActivity.class);
                }
                break;
            case R.id.my_setting:
                MyActivityUtil.jumpActivity(getActivity(), SettingMyActivity.class);
                break;

            case R.id.my_line_zs:
                MyActivityUtil.jumpActivity(getActivity(), DiamondActivity.class);
                break;
            case R.id.my_avatar:
                MyActivityUtil.jumpActivity(getActivity(), PersionalActivity.class);
                break;
            case R.id.gameMessage:
                Leto.getInstance();
                Leto.startGameCenter(getContext());
                break;
        }
    }

    /**
     * Fills the header only when the fragment is visible and binding exists, because this hook can
     * arrive before the view is created. Game status and getInfoToNet run on every call, whether
     * visible or not.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        bean = CommentUtils.getUserParams();
        if (isVisibleToUser && binding != null) {
            // A null bean means no stored user. The header and the fans and attention counts are
            // skipped, but the exchange row is still refreshed.
            if (bean != null) {
                GlideUtils.glideNetHeard(bean.getAvatar(), binding.myAvatar);
                binding.myNick.setText(bean.getNickName());
                binding.myDesc.setText(Html.fromHtml(bean.getIntro()));
                getFansCount();
                getFocuse();
                // Level "0" hides the icon with INVISIBLE, which keeps its space so the header
                // does not shift; any other level shows it.
                if (bean.getLevel().equals("0")) {
                    binding.vipIc.setVisibility(View.INVISIBLE);
                } else {
                    binding.vipIc.setVisibility(View.VISIBLE);
                }
            }
            getExchange();
        }

        refreshGameStatus();
        getInfoToNet();

    }

    @Override
    public void onResume() {
        // Repeats the header fill and re-issues every counter and flag request each time the
        // fragment resumes, such as after returning from an opened activity. Unlike
        // setUserVisibleHint, it requests the fans and attention counts even when bean is null.
        super.onResume();
        getInfoToNet();
        refreshGameStatus();
        bean = CommentUtils.getUserParams();
        if (bean != null) {
            GlideUtils.glideNetHeard(bean.getAvatar(), binding.myAvatar);
            binding.myNick.setText(bean.getNickName());
            binding.myDesc.setText(Html.fromHtml(bean.getIntro()));
            if (bean.getLevel().equals("0")) {
                binding.vipIc.setVisibility(View.INVISIBLE);
            } else {
                binding.vipIc.setVisibility(View.VISIBLE);
            }
        }
        getFansCount();
        getFocuse();
        getvideoNum();
        getvoiceNum();
        getAllowNum();
        getExchange();
    }

    /**
     * Shows the exchange row only when data is non-zero; for example data 1 makes it visible, and
     * 0 or a missing field makes it invisible. INVISIBLE keeps the row's slot in the layout.
     */
    private void getExchange() {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.EXCHANGE), UrlParams.buildNull(), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                if (jsonObject.optInt("code") == 0) {
                    int i = jsonObject.optInt("data");
                    if (i == 0) {
                        binding.myLineDh.setVisibility(View.INVISIBLE);
                    } else {
                        binding.myLineDh.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call call) {
            }
        });
    }

    /**
     * Delivered on the main thread because the handlers touch views. The tag names the sender:
     * HeartFeltFragment recounts voices, LoveListFragment recounts likes, and any other tag
     * recounts videos.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusMsg(EventBusMsg msg) {
        if (msg.getTagName().equals("HeartFeltFragment")) { // 心声
            getvoiceNum();
        } else if (msg.getTagName().equals("LoveListFragment")) {
            getAllowNum();
        } else {
            getvideoNum();
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in initView so that a destroyed fragment stops receiving
        // messages.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Uses GONE rather than INVISIBLE, so data 0 removes the game entry together with its space,
     * and any non-zero value shows it.
     */
    private void refreshGameStatus() {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.REFRESHGAME), UrlParams.buildNull(), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                if (jsonObject.optInt("code") == 0) {
                    int i = jsonObject.optInt("data");
                    if (i == 0) {
                        binding.gameMessage.setVisibility(View.GONE);
                    } else {
                        binding.gameMessage.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call call) {

            }
        });
    }
}
