/*
 * Renders one reply as the author's nickname followed by a colon, then the reply text.
 */
package com.zd.windinfo.lets.palyclient.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.bean.CommentSonBean;

public class AdapterCommentLevelTwo extends BaseQuickAdapter<CommentSonBean, BaseViewHolder> {
    public AdapterCommentLevelTwo(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentSonBean item) {

        // Null items are skipped, leaving whatever text the recycled row already held.
        if (item!=null){

            helper.setText(R.id.level_two_name, item.getNickName() + ":");
            helper.setText(R.id.level_two_content, item.getContent());
        }
    }
}
