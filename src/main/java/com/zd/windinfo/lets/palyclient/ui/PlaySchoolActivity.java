/*
 * Shows one campus category with the same structure as the recreation screen, using the school
 * item layout for the horizontal topic strip. The launching intent supplies classId, className and
 * intro; setLayout fills the header, initView wires clicks and the topic adapter, and setUpView
 * builds two tabbed pages that both receive classId. onResume refetches the topic list and the
 * game-button flag each time the screen returns. The binding, classId and the adapter are the
 * state that the network callbacks update.
 */
package com.zd.windinfo.lets.palyclient.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ledong.lib.leto.Leto;
import com.zd.cn.basezdlib.utils.JsonUtils;
import com.zd.cn.basezdlib.utils.MyActivityUtil;
import com.zd.cn.basezdlib.utils.http.OkHttp3Utils;
import com.zd.cn.basezdlib.utils.http.ResultListener;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.adapter.AdapterPlayTheme;
import com.zd.windinfo.lets.palyclient.adapter.FragmentAdapterTheme;
import com.zd.windinfo.lets.palyclient.base.BaseActivity;
import com.zd.windinfo.lets.palyclient.bean.HuatListBean;
import com.zd.windinfo.lets.palyclient.databinding.ActivityPlaySchoolBinding;
import com.zd.windinfo.lets.palyclient.play.AttentionFragment;
import com.zd.windinfo.lets.palyclient.play.RecommentFragment;
import com.zd.windinfo.lets.palyclient.utils.AppLog;
import com.zd.windinfo.lets.palyclient.utils.CommentUtils;
import com.zd.windinfo.lets.palyclient.utils.MyToastUtils;
import com.zd.windinfo.lets.palyclient.utils.UrlParams;
import com.zd.windinfo.lets.palyclient.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlaySchoolActivity extends BaseActivity implements View.OnClickListener {

    ActivityPlaySchoolBinding binding;
    private int classId;
    /**
     * Titles indexed by tab position, recommend at 0 and follow at 1, in the same order as the
     * fragments added in setUpView.
     */
    private String[] titles = {"推荐", "关注"};
    private String className, intro;
    private AdapterPlayTheme adapterPlayTheme;
    /**
     * Set only in the topic callback, to a new list each time the reply has code 0.
     */
    private List<HuatListBean> huatListBeans;

    @Override
    protected boolean isSetStatusBar() {
        // Uses binding, so it depends on setLayout having inflated it first; before that it would
        // throw a NullPointerException.
        statusBarConfig()
                .titleBar(binding.titleBack)
                .init();
        return true;
    }

    @Override
    protected void setLayout() {
        binding = ActivityPlaySchoolBinding.inflate(getLayoutInflater());
        View rootView = binding.getRoot();
        setContentView(rootView);
        Bundle bundle = getIntent().getExtras();
        // Absent extras give classId 0 and null strings, and setText with null shows empty text.
        classId = bundle.getInt("classId");
        className = bundle.getString("className");
        intro = bundle.getString("intro");
        AppLog.e("校园模块 "+intro);
        getAdStatus();
        binding.tv.setText(className);
        binding.tv2.setText(intro);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.playGames.setOnClickListener(this);
        binding.titleBack.setOnClickListener(this);
        binding.themeAddPublish.setOnClickListener(this);
        // Long intro text scrolls within its own view rather than being clipped.
        binding.tv2.setMovementMethod(ScrollingMovementMethod.getInstance());

        adapterPlayTheme = new AdapterPlayTheme(R.layout.adapter_play_theme_item_school);
        binding.recycPlay.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recycPlay.setAdapter(adapterPlayTheme);
        // 跳转到详情
        adapterPlayTheme.setOnItemClickListener((adapter, view, position) -> {
            // Reading from the adapter's data keeps the click in step with the list most recently
            // set by getTopPicList.
            HuatListBean bean = (HuatListBean) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("title",bean.getName());
            bundle.putString("desc",bean.getIntro());
            bundle.putString("pic",bean.getPicture());
            bundle.putInt("topId",bean.getId());
            // Key spelled isfous; whoever reads it on the detail screen must use the same
            // spelling.
            bundle.putBoolean("isfous",bean.isFocus());
            MyActivityUtil.jumpActivity(PlaySchoolActivity.this,PlayNextThemeActivity.class,bundle);
        });

    }

    private void getTopPicList() {
        // Sends the user id and classId; a code-0 reply with total 2 and two rows fills two
        // topics, while total 0 leaves the new list empty. A different code shows the server's msg
        // in a centered toast.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.LISTTOPIC), UrlParams.buildGetTopPic(CommentUtils.getUserIds(), classId), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                AppLog.e("话题列表 "+result);
                JSONObject jsonResult = JsonUtils.pareJsonObject(result);
                if (jsonResult.optInt("code") == 0) {
                    huatListBeans = new ArrayList<>();
                    if (jsonResult.optInt("total") > 0) {
                        JSONArray rows = jsonResult.optJSONArray("rows");
                        for (int i = 0; i < rows.length(); i++) {
                            try {
                                // A malformed row is logged and skipped; the other rows are still
                                // added.
                                HuatListBean parse = JsonUtils.parse(rows.getJSONObject(i).toString(), HuatListBean.class);
                                huatListBeans.add(parse);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    MyToastUtils.showCenter(jsonResult.optString("msg"));
                }
                // setNewData swaps in the whole list, so earlier items do not remain.
                adapterPlayTheme.setNewData(huatListBeans);
            }

            @Override
            public void onFailure(Call call) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume, so topics and the game flag reflect changes made on screens
        // opened from here.
        getTopPicList();
        refreshGameStatus();
    }

    private void refreshGameStatus() {
        // On a code-0 reply, data 0 makes the game button INVISIBLE, keeping its layout space, and
        // any other value makes it visible. Errors and failures leave it as it was.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.REFRESHGAME), UrlParams.buildNull(), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                AppLog.e("游戏是否显示  " + result);
                JSONObject jsonResult = JsonUtils.pareJsonObject(result);
                if (jsonResult.optInt("code") == 0) {
                    if (jsonResult.optInt("data") == 0) {
                        binding.playGames.setVisibility(View.INVISIBLE);
                    } else {
                        binding.playGames.setVisibility(View. VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call call) {

            }
        });
    }

    @Override
    protected void setUpView() {
        // Both fragments get the same Bundle with classId, tying both pages to this category.
        final List<Fragment> fragmentList = new ArrayList<>();
        Bundle bundle = new Bundle();
        bundle.putInt("classId", classId);
        RecommentFragment recommentFragment = new RecommentFragment();
        recommentFragment.setArguments(bundle);
        fragmentList.add(recommentFragment);
        AttentionFragment attentionFragment = new AttentionFragment();
        attentionFragment.setArguments(bundle);
        fragmentList.add(attentionFragment);

        // Two passes, one per title and fragment; only tab 0 starts bold, as it is the first page
        // shown.
        for (int i = 0; i < 2; i++) {
            TabLayout.Tab tab = binding.themeTab.newTab();
            View tabView = View.inflate(this, R.layout.tab_text_view, null);
            TextView text = tabView.findViewById(R.id.tab_tv);
            text.setText(titles[i]);
            if (i == 0) {
                text.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                text.setTypeface(Typeface.DEFAULT);
            }
            tab.setCustomView(tabView);
            binding.themeTab.addTab(tab);
        }
        FragmentAdapterTheme adapter = new FragmentAdapterTheme(getSupportFragmentManager(), fragmentList);
        binding.themeViewpager.setAdapter(adapter);
        //设置对应的tab
        binding.themeTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab taps drive the pager and bold the new label, while the unselected callback
                // resets the old one.
                binding.themeViewpager.setCurrentItem(tab.getPosition());
                TextView text = tab.getCustomView().findViewById(R.id.tab_tv);
                text.setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView text = tab.getCustomView().findViewById(R.id.tab_tv);
                text.setTypeface(Typeface.DEFAULT);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Swipes select the matching tab, which fires onTabSelected again; its setCurrentItem then
        // points at the page already in view.
        binding.themeViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                binding.themeTab.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.play_games:
                Leto.getInstance();
                Leto.startGameCenter(this);
                break;
            // Passes this category's id and name to the publish screen.
            case R.id.theme_add_publish:
                Bundle bundle = new Bundle();
                bundle.putInt("classId", classId);
                bundle.putString("className", className);
                MyActivityUtil.jumpActivity(PlaySchoolActivity.this,PublishDynamicActivity.class,bundle);
                break;
            case R.id.title_back:
                // Finishes this activity, going back to the previous screen.
                finish();
                break;
        }
    }
}
