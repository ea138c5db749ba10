package com.zd.windinfo.lets.palyclient.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Recommend and follow pages of a play theme, one per fragment of the list.
 */
public class FragmentAdapterTheme extends AdapterMainViewPager {
    /**
     * Behaves exactly as its parent; page order follows the fragment list.
     */
    public FragmentAdapterTheme(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
