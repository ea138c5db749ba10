/*
 * Full-screen picture viewer that reads a list of image URLs and a start index from the launching
 * intent. It feeds the list to a fragment-based pager adapter and opens the pager at that index.
 */
package com.zd.windinfo.lets.palyclient.ui;

import android.os.Bundle;

import com.zd.windinfo.lets.palyclient.adapter.AdapterShowPicture;
import com.zd.windinfo.lets.palyclient.base.BaseActivity;
import com.zd.windinfo.lets.palyclient.databinding.ActivityShowPicBinding;

import java.util.ArrayList;

//图片查看
public class ShowPicActivity extends BaseActivity {
    ActivityShowPicBinding binding;
    private int picPos;
    private ArrayList<String>urlList;
    private AdapterShowPicture adapterShowPicture;
    @Override
    protected boolean isSetStatusBar() {
        statusBarConfig().init();
        return true;
    }

    @Override
    protected void setLayout() {
        binding = ActivityShowPicBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // Both extras are required, and setUpView builds the adapter from urlList, so they must be
        // read before it runs.
        picPos = bundle.getInt("pos");
        urlList=bundle.getStringArrayList("picList");
    }

    @Override
    protected void setUpView() {
        adapterShowPicture=new AdapterShowPicture(getSupportFragmentManager(),urlList);
        binding.viewPager.setAdapter(adapterShowPicture);
        binding.viewPager.setCurrentItem(picPos);
    }
}
