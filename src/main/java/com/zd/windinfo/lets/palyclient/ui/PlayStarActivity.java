/*
 * Displays one category screen. It has a header with the category name and a scrollable intro
 * taken from the launching intent, a horizontal strip of topics fetched from the server, and a
 * two-tab pager of recommended and followed content for the same classId. setLayout inflates the
 * binding and reads classId, className and intro, and every later step reads those fields or the
 * binding, so setLayout must run first. Each onResume reloads the topic strip and asks the server
 * whether the game-center button should be shown. Taps finish the screen, open the publish screen
 * for this category, open a tapped topic's detail screen, or launch the Leto game center.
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
import com.zd.windinfo.lets.palyclient.databinding.ActivityPlayStarBinding;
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

public class PlayStarActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Tab labels in tab order: index 0 pairs with the RecommentFragment and index 1 with the
     * AttentionFragment added in setUpView, so this array and the fragment list must keep the same
     * length and order.
     */
    private String[] titles = {"推荐", "关注"};

    ActivityPlayStarBinding binding;
    private String className, intro;
    private int classId;
    private AdapterPlayTheme adapterPlayTheme;
    /**
     * Holds the last topic list built from a server reply; each reply with code 0 replaces it with
     * a fresh list.
     */
    private List<HuatListBean> huatListBeans;

    @Override
    protected boolean isSetStatusBar() {
        // Uses binding.titleBack as the title bar for the status-bar setup, so binding must
        // already be inflated by setLayout; reading it earlier would throw NullPointerException.
        statusBarConfig().titleBar(binding.titleBack).init();
        return true;
    }

    @Override
    protected void setLayout() {
        binding = ActivityPlayStarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Bundle bundle = getIntent().getExtras();
        // getInt returns 0 when classId is absent, and that 0 would then be sent to the server and
        // to both fragments.
        classId = bundle.getInt("classId");
        className = bundle.getString("className");
        intro = bundle.getString("intro");
        binding.tv.setText(className);
        binding.tv2.setText(intro);
        getAdStatus();
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.playGames.setOnClickListener(this);
        binding.titleBack.setOnClickListener(this);
        binding.themeAddPublish.setOnClickListener(this);
        // Lets a long intro scroll inside its TextView instead of being cut off at the view's
        // height.
        binding.tv2.setMovementMethod(ScrollingMovementMethod.getInstance());
        adapterPlayTheme = new AdapterPlayTheme(R.layout.adapter_play_theme_item_star);
        binding.recycPlay.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recycPlay.setAdapter(adapterPlayTheme);
        // Opens the detail screen for the tapped topic; position indexes the adapter's current
        // data, which getTopPicList replaces on every resume.
        adapterPlayTheme.setOnItemClickListener((adapter, view, position) -> {
            HuatListBean huat = (HuatListBean) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("title", huat.getName());
            bundle.putString("desc", huat.getIntro());
            bundle.putString("pic", huat.getPicture());
            bundle.putInt("topId", huat.getId());
            // The focus flag travels under the key isfous, spelled as is.
            bundle.putBoolean("isfous", huat.isFocus());
            MyActivityUtil.jumpActivity(this, PlayNextThemeActivity.class, bundle);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run on every resume rather than once, so coming back from a topic or the
        // publish screen shows fresh topics and button state; their replies arrive in separate
        // callbacks and neither depends on the other.
        getTopPicList();
        refreshGameStatus();
    }

    private void refreshGameStatus() {
        // Posts with no parameters; only a reply whose code is 0 changes the button, and any other
        // code or a failed call leaves it as it was.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.REFRESHGAME)
                , UrlParams.buildNull(), new ResultListener() {
            @Override
            public void onSucess(Call mCall, String result) {
                AppLog.e("游戏是否显示  " + result);
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                if (jsonObject.optInt("code") == 0) {
                    // optInt yields 0 when data is missing or not a number, so data 0 or no data
                    // hides the button and data 1 or 2 shows it; INVISIBLE keeps the button's
                    // layout space, so the header does not shift between states.
                    if (jsonObject.optInt("data") == 0) {
                        binding.playGames.setVisibility(View.INVISIBLE);
                    } else {
                        binding.playGames.setVisibility(View.VISIBLE);
                    }
                }

            }

            @Override
            public void onFailure(Call mCall) {
            }
        });
    }

    private void getTopPicList() {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.LISTTOPIC)
                , UrlParams.buildGetTopPic(CommentUtils.getUserIds(), classId), new ResultListener() {
            @Override
            public void onSucess(Call mCall, String result) {
                AppLog.e("话题列表 " + result);
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                if (jsonObject.optInt("code") == 0) {
                    // A new list on each successful reply keeps earlier topics from piling up;
                    // with total 0 the list stays empty and the strip is cleared.
                    huatListBeans = new ArrayList<>();
                    // Example: total 3 with three rows adds three beans; a row that raises
                    // JSONException is printed and skipped while the remaining rows are still
                    // added.
                    if (jsonObject.optInt("total") > 0) {
                        JSONArray array = jsonObject.optJSONArray("rows");
                        for (int i = 0; i < array.length(); i++) {
                            try {
                                HuatListBean bean = JsonUtils.parse(array.getJSONObject(i).toString(), HuatListBean.class);
                                huatListBeans.add(bean);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    // On a non-zero code the server's msg text is shown in a centered toast and
                    // the field is not rebuilt.
                    MyToastUtils.showCenter(jsonObject.optString("msg"));
                }
                // Runs after either branch, so an error reply resubmits whatever list the field
                // already holds instead of clearing the strip.
                adapterPlayTheme.setNewData(huatListBeans);
            }

            @Override
            public void onFailure(Call mCall) {
            }
        });
    }


    @Override
    protected void setUpView() {
        // Both fragments receive the same Bundle carrying only classId, so they show content for
        // the same category.
        List<Fragment> fragments = new ArrayList<Fragment>();
        Bundle bundle = new Bundle();
        bundle.putInt("classId", classId);
        RecommentFragment recommentFragment = new RecommentFragment();
        recommentFragment.setArguments(bundle);
        fragments.add(recommentFragment);
        AttentionFragment attentionFragment = new AttentionFragment();
        attentionFragment.setArguments(bundle);
        fragments.add(attentionFragment);
        // Builds exactly two custom tabs to match titles and fragments; tab 0 starts bold because
        // TabLayout selects the first added tab before the listener below is attached, so
        // onTabSelected never runs for it.
        for (int i = 0; i < 2; i++) {
            TabLayout.Tab tab = binding.themeTab.newTab();
            View view = View.inflate(this, R.layout.tab_text_view, null);
            TextView textView = (TextView) view.findViewById(R.id.tab_tv);
            textView.setText(titles[i]);
            if (i == 0)
                textView.setTypeface(Typeface.DEFAULT_BOLD);
            else
                textView.setTypeface(Typeface.DEFAULT);
            tab.setCustomView(view);
            binding.themeTab.addTab(tab);
        }

        FragmentAdapterTheme fragmentAdapter7 = new FragmentAdapterTheme(getSupportFragmentManager(), fragments);
        binding.themeViewpager.setAdapter(fragmentAdapter7);

        // Tab taps move the pager and swap bold and regular type on the custom views; the page
        // listener below does the reverse. Selecting an already selected tab goes to the empty
        // onTabReselected, so the two listeners do not loop.
        binding.themeTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.themeViewpager.setCurrentItem(tab.getPosition());
                View view = tab.getCustomView();
                TextView textView = (TextView) view.findViewById(R.id.tab_tv);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                TextView textView = (TextView) view.findViewById(R.id.tab_tv);
                textView.setTypeface(Typeface.DEFAULT);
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
                // Keeps the tab strip in step when the user swipes pages instead of tapping tabs.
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
            case R.id.title_back:
                finish();
                break;
            case R.id.theme_add_publish:
                Bundle bundle = new Bundle();
                bundle.putInt("classId", classId);
                bundle.putString("className", className);
                // Passes classId and className so the publish screen knows which category it was
                // opened from.
                MyActivityUtil.jumpActivity(this, PublishDynamicActivity.class, bundle);
                break;
            case R.id.play_games:
                // Reachable only while the button is visible, because INVISIBLE views receive no
                // clicks; refreshGameStatus controls that.
                Leto.getInstance().startGameCenter(this);
                break;
        }
    }
}
