/*
 * Hosts a DPSdk draw widget inside this fragment's screen. initView creates the widget and places
 * its fragment into the fragmentVideo container. The lifecycle callbacks then pass resume, pause,
 * visibility and destroy on to that widget. mIDPWidget is the shared state, and each use of it is
 * guarded by a null check, since the factory result may be null.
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
import com.zd.windinfo.lets.palyclient.base.BaseFragment;
import com.zd.windinfo.lets.palyclient.databinding.FragmentCenterBinding;
import com.zd.windinfo.lets.palyclient.utils.AppLog;

public class CenterFragment extends BaseFragment {
    FragmentCenterBinding binding;

    private Fragment mDrawFragment;
    private IDPWidget mIDPWidget;


    /**
     * Initial visibility hint given to the widget's fragment; nothing shown here changes it from
     * false.
     */
    private boolean userVisibily = false;

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container) {
        // The layout is inflated from the fragment's own inflater and is not attached to the
        // container argument.
        binding = FragmentCenterBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    protected void setUpView() {

    }


    @Override
    protected void initView() {
        mIDPWidget = DPSdk.factory().createDraw(DPWidgetDrawParams.obtain());
        if (mIDPWidget != null) {
            mDrawFragment = mIDPWidget.getFragment();
            mDrawFragment.setUserVisibleHint(userVisibily);
            // Placed through the activity's fragment manager, so the widget's fragment belongs to
            // the activity rather than being nested here. State loss is allowed, so a commit made
            // after state is saved still goes ahead but may not be restored.
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragmentVideo, mDrawFragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mIDPWidget != null) {
            // Forwards resume to the widget's fragment, then passes it this fragment's current
            // visibility hint.
            mIDPWidget.getFragment().onResume();
        }
        if (mIDPWidget != null) {
            mIDPWidget.getFragment().setUserVisibleHint(getUserVisibleHint());
        }
        AppLog.e("center fragment onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mIDPWidget != null) {
            mIDPWidget.getFragment().onPause();
        }
        AppLog.e("center fragment onPause");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mIDPWidget != null) {
            // Releases the widget when this fragment is destroyed.
            mIDPWidget.destroy();
        }
        AppLog.e("center fragment onDestroy");
    }
}
