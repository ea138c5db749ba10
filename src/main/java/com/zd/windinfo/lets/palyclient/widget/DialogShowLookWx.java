/*
 * Centered popup with two buttons: one closes it and the other closes it and opens the VIP
 * purchase screen. The popup library builds it from the layout returned by getImplLayoutId before
 * onCreate wires the buttons.
 */
package com.zd.windinfo.lets.palyclient.widget;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.zd.cn.basezdlib.utils.MyActivityUtil;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.ui.BuyVipPagerActivity;

public class DialogShowLookWx extends CenterPopupView {
    private Context mContext;

    public DialogShowLookWx(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            dismiss();
        });
        findViewById(R.id.btn_buy).setOnClickListener(v -> {
            // The popup is dismissed before navigating, so it is already closing when the purchase
            // screen opens.
            dismiss();
            // The cast requires the popup's context to be an Activity.
            MyActivityUtil.jumpActivity(((Activity)mContext), BuyVipPagerActivity.class);

        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_show_look_wx;
    }
}
