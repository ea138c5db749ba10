package com.zd.windinfo.lets.palyclient.base;

/**
 * Fragment base for pages that load in setUpView rather than lazily: the view is built as in
 * BaseLazyFragment (setLayout, initView, setUpView), whose loading, like, follow and user-info
 * helpers it shares.
 */
public abstract class BaseFragment extends BaseLazyFragment {
    /**
     * Empty because these pages load in setUpView, not on becoming visible.
     */
    @Override
    public void lzayLoad() {
    }
}
