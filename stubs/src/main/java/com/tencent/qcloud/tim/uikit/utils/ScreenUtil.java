// Stand-in for TUIKit's utils.ScreenUtil (Tencent TUIKit): dp to pixel conversion.
package com.tencent.qcloud.tim.uikit.utils;

import android.content.res.Resources;

public class ScreenUtil {
    public static int getPxByDp(float dp) { return Math.round(dp * Resources.getSystem().getDisplayMetrics().density); }

    public static int dip2px(float dp) { return getPxByDp(dp); }
}
