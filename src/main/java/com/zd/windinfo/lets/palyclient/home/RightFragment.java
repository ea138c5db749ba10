/*
 * Embeds the DPSdk draw widget's fragment in the R.id.fragmentRight container and passes this
 * fragment's lifecycle and visibility on to it. initView creates the widget once, and every later
 * forward is skipped when the factory returned null. userVisibily tracks the visibility hint:
 * setUserVisibleHint updates and forwards it, onPause clears it, and onResume reads it again
 * before resuming the widget. onDestroy destroys the widget.
 */
package com.zd.windinfo.lets.palyclient.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidget;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.base.BaseLazyFragment;
import com.zd.windinfo.lets.palyclient.databinding.FragmentRightBinding;
import com.zd.windinfo.lets.palyclient.utils.AppLog;

public class RightFragment  extends BaseLazyFragment {
    FragmentRightBinding binding;

    private IDPWidget mIDPWidget;
    private Fragment mDrawFragment;
    /**
     * Starts true, so the widget fragment counts as visible when initView first adds it.
     */
    private boolean userVisibily=true;
    @Override
    protected View setLayout(final LayoutInflater inflater, final ViewGroup container) {
        binding= FragmentRightBinding.inflate(getLayoutInflater());
        return   binding.getRoot();
    }

    @Override
    protected void setUpView() {

    }
    @Override
    public void lzayLoad() {
        AppLog.e("right fragment lzayLoad");
    }
    @Override
    protected void initView() {

        mIDPWidget = DPSdk.factory().createDraw(DPWidgetDrawParams.obtain());
        if (mIDPWidget != null) {
            mDrawFragment = mIDPWidget.getFragment();
            // Applies any hint that setUserVisibleHint stored before the widget existed.
            mIDPWidget.getFragment().setUserVisibleHint(userVisibily);
            // The transaction goes through the activity's fragment manager, so the container is
            // looked up in the activity's view tree; commitAllowingStateLoss lets it run after
            // state is saved, though the change may not survive a restore.
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragmentRight, mDrawFragment)
                    .commitAllowingStateLoss();
        }
        AppLog.e("right fragment initView");
    }


    @Override
    public void onResume() {
        super.onResume();
        if (mIDPWidget!=null){
            userVisibily=getUserVisibleHint();
            mIDPWidget.getFragment().setUserVisibleHint(userVisibily);
        }
        if (mIDPWidget!=null){
            // Resume and pause are called on the widget fragment directly, alongside this
            // fragment's own lifecycle.
            mIDPWidget.getFragment().onResume();
        }
        AppLog.e("right fragment onResume");

    }
    @Override
    public void onPause() {
        super.onPause();
        if (mIDPWidget!=null){
            mIDPWidget.getFragment().onPause();
        }
        // Leaving the screen marks the fragment as not visible. The next resume restores it from
        // this fragment's own visibility hint.
        userVisibily=false;
        AppLog.e("right fragment onPause");
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mIDPWidget!=null){
            mIDPWidget.destroy();
        }
        AppLog.e("right fragment onDestroy");
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisibily=isVisibleToUser;
        if (mIDPWidget!=null){
            // Before initView creates the widget the hint is only stored in userVisibily.
            mIDPWidget.getFragment().setUserVisibleHint(isVisibleToUser);
        }
        AppLog.e("right fragment setUserVisibleHint "+isVisibleToUser);
    }
}
