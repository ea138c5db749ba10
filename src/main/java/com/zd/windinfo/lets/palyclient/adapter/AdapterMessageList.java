package com.zd.windinfo.lets.palyclient.adapter;

import android.app.Activity;
import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.bugly.beta.ui.H5WebView;
import com.zd.cn.basezdlib.utils.MyActivityUtil;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.bean.MessageListBean;
import com.zd.windinfo.lets.palyclient.ui.MessageListInfoActivity;
import com.zd.windinfo.lets.palyclient.utils.GlideUtils;

/**
 * System notices: avatar, HTML content and time; a tap opens the notice detail by id.
 */
public class AdapterMessageList extends BaseQuickAdapter<MessageListBean, BaseViewHolder> {

    public AdapterMessageList(int layoutResId) {
        super(layoutResId);
        setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // position indexes the adapter's current data, so the id belongs to the tapped row.
            bundle.putInt("id", getData().get(position).getId());
            // mContext must be an Activity context, or the cast throws ClassCastException.
            MyActivityUtil.jumpActivity((Activity) mContext, MessageListInfoActivity.class, bundle);
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageListBean item) {
        GlideUtils.glideNetHeard(item.getAvatar(), helper.getView(R.id.item_avatar));
        // The content is HTML, so it is rendered in the web view instead of set as text.
        H5WebView content = helper.getView(R.id.item_content);
        // With a null base URL, relative links and images in the notice have no base to resolve
        // against.
        content.loadDataWithBaseURL(null, item.getContent(), "text/html", "utf-8", null);
        helper.setText(R.id.item_time, item.getCreateTime());
    }
}
