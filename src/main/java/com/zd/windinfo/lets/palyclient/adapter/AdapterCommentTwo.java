/*
 * Adapter over plain strings whose convert writes nothing, so each row stays exactly as its layout
 * was inflated.
 */
package com.zd.windinfo.lets.palyclient.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AdapterCommentTwo extends BaseQuickAdapter<String, BaseViewHolder> {
    public AdapterCommentTwo(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
