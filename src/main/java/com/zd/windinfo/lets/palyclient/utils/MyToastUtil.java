/*
 * Shows a custom short toast built from the toast_item_text layout, with a line of text and an
 * avatar loaded through GlideUtils.glideNetHeard. The two public methods differ only in their
 * fixed offset from the screen's top-left corner. Both share the static toast: each call first
 * cancels and clears the one on screen, so at most one toast from this class is visible at a time,
 * and the null check that follows always passes.
 */
package com.zd.windinfo.lets.palyclient.utils;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.base.BaseApplication;

public class MyToastUtil {

    /**
     * Holds the toast currently shown, or null after cancel. The label and avatar fields below
     * point into that toast's view and are replaced on each show.
     */
    private static Toast toast;
    private static TextView toast_text;
    private static RoundedImageView toast_iv;

    public static void showShortSchool(String text, String hurl) {
        MyToastUtil.cancel();
        if (toast == null) {
            View layout = LayoutInflater.from(BaseApplication.getAppContext()).inflate(R.layout.toast_item_text, null);

            toast = new Toast(BaseApplication.getAppContext());

            toast_text = (TextView) layout.findViewById(R.id.pop_content);

            toast_iv = layout.findViewById(R.id.pop_avatar);

            toast_text.setText(text);

            GlideUtils.glideNetHeard(hurl, toast_iv);

            toast.setDuration(Toast.LENGTH_SHORT);

            // With LEFT | TOP gravity, both offsets measure from the top-left corner. This variant
            // passes 45 and 380 through ScreenUtil.dip2px.
            toast.setGravity(Gravity.LEFT | Gravity.TOP, ScreenUtil.dip2px(45), ScreenUtil.dip2px(380));

            toast.setView(layout);

            toast.show();
        }

    }

    public static void showShortPlay(String text,String hurl) {
        MyToastUtil.cancel();
        if (toast == null) {
            View layout = LayoutInflater.from(BaseApplication.getAppContext()).inflate(R.layout.toast_item_text, null);

            toast = new Toast(BaseApplication.getAppContext());

            toast_text = (TextView) layout.findViewById(R.id.pop_content);

            toast_iv = layout.findViewById(R.id.pop_avatar);

            toast_text.setText(text);

            GlideUtils.glideNetHeard(hurl,toast_iv);

            toast.setDuration(Toast.LENGTH_SHORT);

            // Same layout as showShortSchool, placed further right and lower, using 180 and 550
            // before conversion.
            toast.setGravity(Gravity.LEFT | Gravity.TOP, ScreenUtil.dip2px(180), ScreenUtil.dip2px(550));

            toast.setView(layout);

            toast.show();
        }

    }

    private static void cancel() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }
}
