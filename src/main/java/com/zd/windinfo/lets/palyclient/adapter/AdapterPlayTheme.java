/*
 * Binds each topic row. The picture and name are shown at once, then a QURYPEOPLE request by topic
 * name returns the participant count. That count is shown as "N人参与" only if the holder is still
 * bound to the same bean when the reply arrives; the itemView tag pairs each reply with the bind
 * that made it.
 */
package com.zd.windinfo.lets.palyclient.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zd.cn.basezdlib.utils.JsonUtils;
import com.zd.cn.basezdlib.utils.http.OkHttp3Utils;
import com.zd.cn.basezdlib.utils.http.ResultListener;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.bean.HuatListBean;
import com.zd.windinfo.lets.palyclient.utils.AppLog;
import com.zd.windinfo.lets.palyclient.utils.GlideUtils;
import com.zd.windinfo.lets.palyclient.utils.UrlParams;
import com.zd.windinfo.lets.palyclient.utils.UrlUtils;

import okhttp3.Call;

import org.json.JSONObject;

public class AdapterPlayTheme extends BaseQuickAdapter<HuatListBean, BaseViewHolder> {
    public AdapterPlayTheme(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HuatListBean item) {
        if (item != null) {
            GlideUtils.glideNetHeard(item.getPicture(), (ImageView) helper.getView(R.id.theme_avatar));
            helper.setText(R.id.theme_title, item.getName());
            // The reply writes into the holder when it arrives; if the holder has been recycled by
            // then for another topic, the reply is dropped. Until the reply comes, the row shows
            // whatever text the holder had before.
            helper.itemView.setTag(item);
            OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.QURYPEOPLE), UrlParams.buildQury(item.getName()), new ResultListener() {
                @Override
                public void onSucess(Call call, String s) {
                    JSONObject jsonObject = JsonUtils.pareJsonObject(s);
                    AppLog.e("参与人数 " + s);
                    // The tag is compared by identity. A rebind with a different bean object, even
                    // for the same topic, also drops this reply, and a non-zero code leaves the
                    // text unchanged.
                    if (jsonObject.optInt("code") == 0 && helper.itemView.getTag() == item) {
                        // data is read as a string whatever its JSON type. For example, 12 becomes
                        // "12人参与".
                        String str = jsonObject.optString("data");
                        helper.setText(R.id.theme_join, str + "人参与");
                    }
                }

                @Override
                public void onFailure(Call call) {
                }
            });
        }
    }
}
