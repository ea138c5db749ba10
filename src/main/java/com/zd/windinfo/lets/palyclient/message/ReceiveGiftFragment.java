/*
 * Hosts the ranking pages in a ViewPager under a TabLayout that has three custom text tabs.
 * initView builds the tabs and gives the first one its selected look by hand. lzayLoad then
 * attaches the pager adapter and links the two widgets both ways, so a tab tap moves the pager and
 * a swipe selects the matching tab. The selected tab is bold and blue, and the others are plain
 * and white.
 */
package com.zd.windinfo.lets.palyclient.message;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.adapter.AdapterReceiveGiftPager;
import com.zd.windinfo.lets.palyclient.base.BaseLazyFragment;
import com.zd.windinfo.lets.palyclient.databinding.FragmentReciveGiftBinding;

/**
 * 收礼物榜单
 */
public class ReceiveGiftFragment extends BaseLazyFragment {
    private FragmentReciveGiftBinding binding;

    /**
     * Tab labels by index; the loop in initView reads exactly three of them.
     */
    private String[] titles = new String[]{"本月", "本周", "今日"};

    @Override
    protected void initView() {
        // The count must match the titles array, or titles[i] throws.
        for (int i = 0; i < 3; i++) {
            TabLayout.Tab tab = binding.tab.newTab();
            View view = View.inflate(getContext(), R.layout.tab_text_view, null);
            TextView text = view.findViewById(R.id.tab_tv);
            text.setText(titles[i]);
            // White is set for every tab first, then overwritten for tab 0 below.
            text.setTextColor(getResources().getColor(R.color.white));
            // The selection listener is only added later, in lzayLoad, so tab 0's selected look
            // has to be applied here directly.
            if (i == 0) {
                text.setTextColor(Color.parseColor("#6A9BFC"));
                text.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                text.setTypeface(Typeface.DEFAULT);
            }
            tab.setCustomView(view);
            binding.tab.addTab(tab);
        }

    }

    @Override
    protected void setUpView() {

    }

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_recive_gift, container, false);
        binding = FragmentReciveGiftBinding.bind(view);
        return view;
    }

    @Override
    public void lzayLoad() {
        // The child fragment manager makes the page fragments belong to this fragment.
        AdapterReceiveGiftPager adapterReceiveGiftPager = new AdapterReceiveGiftPager(getChildFragmentManager());
        binding.viewPager.setAdapter(adapterReceiveGiftPager);
        binding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Finds the label inflated for this tab in initView.
                TextView text = tab.getCustomView().findViewById(R.id.tab_tv);
                text.setTypeface(Typeface.DEFAULT_BOLD);
                text.setTextColor(Color.parseColor("#6A9BFC"));
                // Tab position equals page index, so tab i shows page i.
                binding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView text = tab.getCustomView().findViewById(R.id.tab_tv);
                text.setTypeface(Typeface.DEFAULT);
                text.setTextColor(Color.WHITE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting a tab that is already selected goes to the empty onTabReselected, so
                // the tab and pager callbacks do not keep calling each other.
                binding.tab.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
