/*
 * Renders gifts as tiles with a picture and a price followed by 钻, outlining the tile whose select
 * flag is set.
 */
package com.zd.windinfo.lets.palyclient.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.bean.GiftListBean;
import com.zd.windinfo.lets.palyclient.utils.GlideUtils;

public class AdapterGiftList extends BaseQuickAdapter<GiftListBean, BaseViewHolder> {
    public AdapterGiftList(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftListBean item) {
        if (item!=null){

            // Selected tiles get the outline drawable, while unselected ones fall back to a plain
            // color resource; since selection lives in the item, whoever changes it must refresh
            // the rows.
            if (item.isSelect()){
                helper.getView(R.id.gift_root).setBackgroundResource( R.drawable.select_radus);
            }else {

                helper.getView(R.id.gift_root).setBackgroundResource(R.color.color_333);
            }
            // The price is turned into text with 钻 appended, so 10 shows as "10钻".
            helper.setText(R.id.gift_price,item.getPrice()+"钻");

            // Gift images load through glideNetWorkPic, not the avatar helper the other adapters
            // use.
            GlideUtils.glideNetWorkPic(item.getPicture(), (ImageView) helper.getView(R.id.gift_img));
        }
    }
}
