// Stand-in for TUIKit's utils.PopWindowUtil (Tencent TUIKit): shows a view as a popup at a point of the anchor's window.
package com.tencent.qcloud.tim.uikit.utils;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class PopWindowUtil {
    public static PopupWindow popupWindow(View content, View anchor, int x, int y) {
        PopupWindow w = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        w.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        w.setOutsideTouchable(true);
        w.showAtLocation(anchor, Gravity.TOP | Gravity.START, x, y);
        return w;
    }
}
