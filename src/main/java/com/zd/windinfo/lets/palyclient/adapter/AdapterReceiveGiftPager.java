/*
 * Supplies a three-page pager of received-gift periods: each page index becomes a MonthFragment,
 * titled today, this week and this month in that order.
 */
package com.zd.windinfo.lets.palyclient.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zd.windinfo.lets.palyclient.message.MonthFragment;

public class AdapterReceiveGiftPager extends FragmentPagerAdapter {
    private String[] titles = {"今天", "本周", "本月"};

    public AdapterReceiveGiftPager(FragmentManager fm) {
        // Only the page on screen is resumed; the other pages stay at most started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int i) {
        // The index 0..2 is passed straight to MonthFragment, so its order must match the titles
        // array.
        return MonthFragment.getInstance(i);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public int getCount() {
        return 3;
    }
}
