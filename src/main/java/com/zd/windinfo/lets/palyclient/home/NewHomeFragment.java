/*
 * Holds three child fragments in a ViewPager with a linked TabLayout, in the order Right, Center,
 * Home, so tab indices 0, 1 and 2 follow that order. fragmentList is created in initView and
 * filled in setUpView, so initView must run first.
 */
package com.zd.windinfo.lets.palyclient.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zd.windinfo.lets.palyclient.adapter.AdapterNewPager;
import com.zd.windinfo.lets.palyclient.base.BaseFragment;
import com.zd.windinfo.lets.palyclient.databinding.FragmentNewHomeBinding;

import java.util.ArrayList;
import java.util.List;

public class NewHomeFragment extends BaseFragment {
    FragmentNewHomeBinding binding;
    private List<Fragment> fragmentList;// HomeFragment rightFragment centerFragment
    private AdapterNewPager adapterNewPager;

    @Override
    protected View setLayout(final LayoutInflater inflater, final ViewGroup container) {
        binding= FragmentNewHomeBinding.inflate(getLayoutInflater());
        return   binding.getRoot();
    }

    @Override
    protected void setUpView() {
        fragmentList.add(new RightFragment());
        fragmentList.add(new CenterFragment());
        fragmentList.add(new HomeFragment());
        // The child fragment manager makes the pages belong to this fragment rather than the
        // activity.
        adapterNewPager=new AdapterNewPager(getChildFragmentManager(),fragmentList);
        binding.viewPager.setAdapter(adapterNewPager);
        // The tabs take their count and titles from the adapter.
        binding.tabLayout.setupWithViewPager( binding.viewPager);
    }

    @Override
    protected void initView() {
        fragmentList=new ArrayList<>();
    }
}
