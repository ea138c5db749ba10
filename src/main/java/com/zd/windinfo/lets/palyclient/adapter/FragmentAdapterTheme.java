package com.zd.windinfo.lets.palyclient.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Recommend and follow pages of a play theme, one per fragment of the list.
 * The one-argument super constructor keeps setUserVisibleHint calls, which the lazy pages use.
 */
public class FragmentAdapterTheme extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    public FragmentAdapterTheme(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
