package com.zd.windinfo.lets.palyclient.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Home tabs in the order Right, Center, Home; the tab layout takes its texts from the titles.
 */
public class AdapterNewPager extends AdapterMainViewPager {
    private String[] titles = {"推荐", "精选", "视频"};

    public AdapterNewPager(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position past the third title throws ArrayIndexOutOfBoundsException, so at most three
        // fragments may be passed.
        return titles[position];
    }
}
