/*
 * Pages through a list of picture URLs, one ShowPicFragment per URL; the page count follows the
 * list size.
 */
package com.zd.windinfo.lets.palyclient.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zd.windinfo.lets.palyclient.my.ShowPicFragment;
import com.zd.windinfo.lets.palyclient.utils.AppLog;

import java.util.ArrayList;

public class AdapterShowPicture extends FragmentPagerAdapter {

    private int data;
    private ArrayList<String> urlList;

    public AdapterShowPicture(FragmentManager fm, ArrayList<String> urlList) {
        super(fm);
        // The list reference is kept, so its size at getCount time decides how many pages exist.
        // Changes to it need notifyDataSetChanged on this adapter.
        this.urlList = urlList;
    }

    @Override
    public Fragment getItem(int i) {
        AppLog.e("图片查看 getCount= " + getCount() + "position " + i);
        // Called only when the pager has no fragment for this position yet; the log records the
        // count and position for each creation.
        return ShowPicFragment.getInstance(urlList.get(i));
    }

    @Override
    public int getCount() {
        return urlList.size();
    }

}
