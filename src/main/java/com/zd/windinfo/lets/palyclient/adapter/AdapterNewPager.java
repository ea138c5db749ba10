package com.zd.windinfo.lets.palyclient.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Home tabs in the order Right, Center, Home; the tab layout takes its texts from the titles.
 * The one-argument super constructor keeps setUserVisibleHint calls, which the lazy pages use.
 */
public class AdapterNewPager extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private String[] titles = {"推荐", "精选", "视频"};

    public AdapterNewPager(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
