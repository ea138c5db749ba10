/*
 * Binds each AcPeopleBean to a row showing only its avatar, loaded with GlideUtils.glideNetHeard,
 * and its nickname. A null entry leaves the recycled row unchanged.
 */
package com.zd.windinfo.lets.palyclient.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.bean.AcPeopleBean;
import com.zd.windinfo.lets.palyclient.utils.GlideUtils;

public class AdapterPlayNextTheme extends BaseQuickAdapter<AcPeopleBean, BaseViewHolder> {
    public AdapterPlayNextTheme(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AcPeopleBean bean) {
        if (bean != null) {
            GlideUtils.glideNetHeard(bean.getAvatar(), helper.getView(R.id.theme_avatar));
            helper.setText(R.id.theme_name, bean.getNickName());
        }

    }
}
