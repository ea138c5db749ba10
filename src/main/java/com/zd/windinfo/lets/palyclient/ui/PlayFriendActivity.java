/*
 * Shows one category's page: a header with the category name and intro taken from intent extras, a
 * horizontal list of its topics, and two tabs, 推荐 and 关注, each a fragment given the same classId.
 * Every onResume re-fetches the topic list and the visibility of the games button from the server.
 * The TabLayout and the ViewPager are kept in step by two listeners, and the selected tab's text
 * is shown bold. Taps open the game center, the publish screen with this category, or a topic
 * detail screen with the tapped topic's data.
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
import com.zd.windinfo.lets.palyclient.databinding.ActivityPlayFriendBinding;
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

public class PlayFriendActivity extends BaseActivity implements View.OnClickListener {
    ActivityPlayFriendBinding binding;
    /**
     * Tab titles, one per fragment; the loop in setUpView builds exactly two tabs from this array.
     */
    private String[] titles = {"推荐", "关注"};
    private int classId;
    private String className;
    private String intro;

    @Override
    protected boolean isSetStatusBar() {
        // Uses binding.titleBack, so this only works once setLayout has inflated the binding.
        statusBarConfig().titleBar(binding.titleBack).init();
        return true;
    }

    @Override
    protected void setLayout() {
        binding = ActivityPlayFriendBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Requires the launching intent to carry extras with classId, className and intro;
        // getExtras returns null otherwise.
        Bundle extras = getIntent().getExtras();
        classId = extras.getInt("classId");
        className = extras.getString("className");
        intro = extras.getString("intro");
        getAdStatus();
        binding.tv.setText(className);
        binding.tv2.setText(intro);

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.playGames.setOnClickListener(this);
        binding.titleBack.setOnClickListener(this);
        binding.themeAddPublish.setOnClickListener(this);
        binding.tv2.setMovementMethod(ScrollingMovementMethod.getInstance());

        // Topics are shown in a horizontal row; the adapter stays empty until getTopPicList
        // returns.
        adapterPlayTheme = new AdapterPlayTheme(R.layout.adapter_play_theme_item);
        binding.recycPlay.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recycPlay.setAdapter(adapterPlayTheme);

        // Passes the tapped topic's name, intro, picture, id and focus flag under the keys the
        // detail screen reads: title, desc, pic, topId and isfous.
        adapterPlayTheme.setOnItemClickListener((adapter, view, position) -> {
            HuatListBean huatListBean = (HuatListBean) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("title", huatListBean.getName());
            bundle.putString("desc", huatListBean.getIntro());
            bundle.putString("pic", huatListBean.getPicture());
            bundle.putInt("topId", huatListBean.getId());
            bundle.putBoolean("isfous", huatListBean.isFocus());
            MyActivityUtil.jumpActivity(this, PlayNextThemeActivity.class, bundle);
        });

    }

    private AdapterPlayTheme adapterPlayTheme;
    private List<HuatListBean> huatListBeans;

    /**
     * Fetches the topics of this classId for the current user and replaces the adapter's data.
     */
    private void getTopPicList() {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.LISTTOPIC), UrlParams.buildGetTopPic(CommentUtils.getUserIds(), classId), new ResultListener() {
            @Override
            public void onSucess(Call call, String response) {
                AppLog.e("话题列表-- " + response);
                JSONObject object = JsonUtils.pareJsonObject(response);
                if (object.optInt("code") == 0) {
                    // A fresh list is created only on code 0; on any other code the adapter gets
                    // whatever list the previous successful call left.
                    huatListBeans = new ArrayList<>();

                    // A total of 0 leaves the new list empty, so setNewData clears the row.
                    if (object.optInt("total") > 0) {
                        JSONArray jsonArray = object.optJSONArray("rows");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            HuatListBean bean = null;
                            try {
                                // A row that fails to parse is skipped and the rest are still
                                // added.
                                bean = JsonUtils.parse(jsonArray.getJSONObject(i).toString(), HuatListBean.class);
                                huatListBeans.add(bean);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    }

                } else {
                    MyToastUtils.showCenter(object.optString("msg"));
                }
                adapterPlayTheme.setNewData(huatListBeans);
            }

            @Override
            public void onFailure(Call call) {

            }
        });
    }

    @Override
    protected void setUpView() {
        // The same Bundle, holding only classId, is set on both fragments, so each loads content
        // for this category.
        List<Fragment> fragments = new ArrayList<>();
        //向子页面传递分类id
        Bundle bundle = new Bundle();
        bundle.putInt("classId", classId);

        RecommentFragment fragment = new RecommentFragment();
        fragment.setArguments(bundle);
        fragments.add(fragment);

        AttentionFragment fragment1_2 = new AttentionFragment();
        fragment1_2.setArguments(bundle);
        fragments.add(fragment1_2);


        //自定义 Tab 标签样式
        for (int i = 0; i < 2; i++) {
            TabLayout.Tab tab = binding.themeTab.newTab();
            View view = View.inflate(this, R.layout.tab_text_view, null);
            TextView tv = view.findViewById(R.id.tab_tv);
            tv.setText(titles[i]);
            // Only the first tab starts bold, matching it being the one TabLayout selects first.
            if (i == 0) {
                tv.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                tv.setTypeface(Typeface.DEFAULT);
            }
            tab.setCustomView(view);
            binding.themeTab.addTab(tab);
        }

        FragmentAdapterTheme adapter = new FragmentAdapterTheme(getSupportFragmentManager(), fragments);
        binding.themeViewpager.setAdapter(adapter);

        binding.themeTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                binding.themeViewpager.setCurrentItem(position);
                TextView tv = tab.getCustomView().findViewById(R.id.tab_tv);
                tv.setTypeface(Typeface.DEFAULT_BOLD);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Resets the tab being left to the normal typeface, so only one tab is bold at a
                // time.
                TextView tv = tab.getCustomView().findViewById(R.id.tab_tv);
                tv.setTypeface(Typeface.DEFAULT);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.themeViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting the tab triggers onTabSelected, which updates the bold style for
                // swipes as well.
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
                // Opens the Leto game center; the button's visibility is managed by
                // refreshGameStatus.
                Leto.getInstance();
                Leto.startGameCenter(this);
                break;

            case R.id.title_back:
                finish();
                break;

            case R.id.theme_add_publish:
                // The publish screen receives this category's id and name.
                Bundle bundle = new Bundle();
                bundle.putInt("classId", classId);
                bundle.putString("className", className);
                MyActivityUtil.jumpActivity(this, PublishDynamicActivity.class, bundle);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including returning from publish or topic screens, so the list and
        // the games button reflect the server each time.
        getTopPicList();
        refreshGameStatus();
    }


    /**
     * Data 0 hides the games button with INVISIBLE, which keeps its layout space, and any other
     * value shows it; a non-zero code or a failed call leaves the current visibility.
     */
    private void refreshGameStatus() {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.REFRESHGAME), UrlParams.buildNull(), new ResultListener() {
            @Override
            public void onSucess(Call call, String response) {
                AppLog.e("游戏是否显示  " + response);
                JSONObject object = JsonUtils.pareJsonObject(response);
                if (object.optInt("code") == 0) {
                    if (object.optInt("data") == 0) {
                        binding.playGames.setVisibility(View.INVISIBLE);
                    } else {
                        binding.playGames.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call call) {

            }
        });

    }
}
