/*
 * Supplies a ViewPager with a single page, a GameCenterHomeFragment from the mini-game library.
 */
package com.zd.windinfo.lets.palyclient.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ledong.lib.minigame.GameCenterHomeFragment;

public class AdapterGameViewPager extends FragmentPagerAdapter {

    public AdapterGameViewPager(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        // A new fragment is built for whatever index is asked for; with getCount returning 1, only
        // index 0 is requested.
        return new GameCenterHomeFragment();
    }

    @Override
    public int getCount() {
        return 1;
    }
}
