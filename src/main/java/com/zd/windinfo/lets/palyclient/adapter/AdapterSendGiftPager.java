/*
 * Supplies three pages of the gift-sending ranking, each a SendGiftRankingFragment built from its
 * page index. Only the page on screen is resumed.
 */
package com.zd.windinfo.lets.palyclient.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zd.windinfo.lets.palyclient.message.SendGiftRankingFragment;

public class AdapterSendGiftPager extends FragmentPagerAdapter {
    private String[]titles={"本月","本周","今日"};

    public AdapterSendGiftPager(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int i) {
        // The fragment factory receives the raw page index, 0 to 2.
        return SendGiftRankingFragment.getInstance(i);
    }

    @Override
    public int getCount() {
        return 3;
    }


}
