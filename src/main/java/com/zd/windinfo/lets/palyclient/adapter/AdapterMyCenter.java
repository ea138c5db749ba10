package com.zd.windinfo.lets.palyclient.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Pages of the my-center tabs (videos, moods, likes), one per fragment of the list.
 */
public class AdapterMyCenter extends AdapterMainViewPager {
    /**
     * Adds nothing: the fragment list alone sets the tabs and their order.
     */
    public AdapterMyCenter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
