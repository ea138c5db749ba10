/*
 * Hosts a ViewPager of game pages supplied by AdapterGameViewPager through the support fragment
 * manager. While setting its layout it registers the Leto game, web view and rewarded video
 * activities so that AutoSize skips screen adaptation for them.
 */
package com.zd.windinfo.lets.palyclient.play;

import android.os.Bundle;

import com.ledong.lib.leto.main.LetoActivity;
import com.ledong.lib.leto.main.LetoActivityL;
import com.ledong.lib.leto.main.WebViewActivity;
import com.mgc.leto.game.base.main.LetoRewardedVideoActivityL;
import com.zd.windinfo.lets.palyclient.adapter.AdapterGameViewPager;
import com.zd.windinfo.lets.palyclient.base.BaseActivity;
import com.zd.windinfo.lets.palyclient.databinding.ActivityGamePlayBinding;

import me.jessyan.autosize.AutoSizeConfig;

public class GamePlayActivity extends BaseActivity {
    ActivityGamePlayBinding binding;
    private AdapterGameViewPager adapterGameViewPager;
    private boolean isScrllow;

    @Override
    protected void setLayout() {
        binding = ActivityGamePlayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The exclusions go on the shared AutoSizeConfig instance, so they hold app-wide and are
        // added again each time this layout is set.
        AutoSizeConfig.getInstance()
                .getExternalAdaptManager()
                .addCancelAdaptOfActivity(LetoActivity.class)
                .addCancelAdaptOfActivity(LetoActivityL.class)
                .addCancelAdaptOfActivity(WebViewActivity.class)
                .addCancelAdaptOfActivity(LetoRewardedVideoActivityL.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        adapterGameViewPager = new AdapterGameViewPager(getSupportFragmentManager());
        binding.viewPager.setAdapter(adapterGameViewPager);
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void setUpView() {

    }

}
