/*
 * Presents a game-themed category page. It has a header showing the category name and a scrollable
 * intro from the intent extras, a horizontal strip of topics requested from the server, and a
 * Recommend/Follow pager scoped to the same classId. setLayout must run before the other hooks,
 * since it creates the binding and fills classId, className and intro, which they all read. On
 * each resume the screen asks the server whether to show the game-center button and reloads the
 * topic strip. Clicks close the screen, start publishing in this category, open a topic's detail
 * page, or open the Leto game center.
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
import com.zd.windinfo.lets.palyclient.databinding.ActivityPlayWbGameBinding;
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

public class PlayWbGameActivity extends BaseActivity implements View.OnClickListener {

    ActivityPlayWbGameBinding binding;

    /**
     * Order matters: label 0 belongs to the first fragment added in setUpView and label 1 to the
     * second, and the tab loop reads exactly two entries.
     */
    private String[] titles = {"推荐", "关注"};

    private String className, intro;
    private int classId;
    private AdapterPlayTheme adapterPlayTheme;
    /**
     * Replaced by a newly built list whenever the topic request returns code 0.
     */
    private List<HuatListBean> huatListBeans;

    @Override
    protected boolean isSetStatusBar() {
        // Reads binding.titleBack, so this depends on setLayout having inflated the binding first,
        // or it throws NullPointerException.
        statusBarConfig().titleBar(binding.titleBack).init();
        return true;
    }

    @Override
    protected void setLayout() {
        binding = ActivityPlayWbGameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Bundle bundle = getIntent().getExtras();
        // A missing classId reads as 0 and is then used for the topic request, the fragments and
        // the publish screen.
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
        // ScrollingMovementMethod makes an intro longer than the view scrollable in place.
        binding.tv2.setMovementMethod(ScrollingMovementMethod.getInstance());

        // Same adapter type with its own item layout for this screen.
        adapterPlayTheme = new AdapterPlayTheme(R.layout.adapter_play_theme_item_play_game);
        binding.recycPlay.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recycPlay.setAdapter(adapterPlayTheme);
        // Looks up the tapped bean in the adapter's live data and forwards its name, intro,
        // picture, id and focus flag as extras.
        adapterPlayTheme.setOnItemClickListener((adapter, view, position) -> {
            HuatListBean huat = (HuatListBean) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("title", huat.getName());
            bundle.putString("desc", huat.getIntro());
            bundle.putString("pic", huat.getPicture());
            bundle.putInt("topId", huat.getId());
            // Focus state is sent under the key isfous exactly as spelled.
            bundle.putBoolean("isfous", huat.isFocus());
            MyActivityUtil.jumpActivity(this, PlayNextThemeActivity.class, bundle);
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
                    // Starting from a new list drops the previous topics; total 0 leaves it empty
                    // so the strip clears.
                    huatListBeans = new ArrayList<>();
                    if (jsonObject.optInt("total") > 0) {
                        JSONArray array = jsonObject.optJSONArray("rows");
                        // Example: three rows give three beans; if one row raises JSONException it
                        // is printed and skipped and the other two are still added.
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
                    // A non-zero code only shows the server's msg in a centered toast; the field
                    // keeps its earlier list.
                    MyToastUtils.showCenter(jsonObject.optString("msg"));
                }
                // Called on both branches, so after an error reply the adapter is given the list
                // the field already held.
                adapterPlayTheme.setNewData(huatListBeans);
            }

            @Override
            public void onFailure(Call mCall) {
            }
        });
    }


    @Override
    protected void setUpView() {
        List<Fragment> fragments = new ArrayList<Fragment>();

        Bundle bundle = new Bundle();
        // One shared Bundle with only classId is set on both fragments, scoping both to this
        // category.
        bundle.putInt("classId", classId);

        RecommentFragment recommentFragment = new RecommentFragment();
        recommentFragment.setArguments(bundle);
        fragments.add(recommentFragment);

        AttentionFragment attentionFragment = new AttentionFragment();
        attentionFragment.setArguments(bundle);
        fragments.add(attentionFragment);
        //处理TabLayout细节
        for (int i = 0; i < 2; i++) {
            // Tab 0 is bolded by hand because TabLayout auto-selects the first added tab before
            // the selection listener exists, so that first selection fires no callback.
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

        // Tapping a tab moves the pager and toggles the bold typeface; the page listener below
        // mirrors swipes back onto the tabs. Reselecting a selected tab reaches the empty
        // onTabReselected, which ends the round trip.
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
                // Selecting the matching tab runs onTabSelected, which also refreshes the bold
                // state after a swipe.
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
                // Hands classId and className to the publish screen so it opens for this category.
                MyActivityUtil.jumpActivity(this, PublishDynamicActivity.class, bundle);
                break;
            case R.id.play_games:
                // Only clickable while refreshGameStatus has left the button VISIBLE.
                Leto.getInstance().startGameCenter(this);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both calls run on every resume so the button state and topics are current after
        // returning from another screen; each reply is handled in its own callback, independent of
        // the other.
        refreshGameStatus();
        getTopPicList();
    }

    private void refreshGameStatus() {
        // No request parameters; replies with a non-zero code or a failed call leave the button
        // untouched.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.REFRESHGAME)
                , UrlParams.buildNull(), new ResultListener() {
            @Override
            public void onSucess(Call mCall, String result) {
                AppLog.e("游戏是否显示  " + result);
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                if (jsonObject.optInt("code") == 0) {
                    // optInt gives 0 for a missing or non-numeric data value, so 0 or absent hides
                    // the button and 1 or any other value shows it; INVISIBLE keeps the button's
                    // space so the layout does not move.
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

}
