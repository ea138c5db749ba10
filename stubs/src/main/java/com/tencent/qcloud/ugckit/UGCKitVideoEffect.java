// Stand-in for UGCKit's UGCKitVideoEffect (Tencent UGC short-video SDK, video effects): a plain view; the device SDK's work is not available here.
package com.tencent.qcloud.ugckit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class UGCKitVideoEffect extends FrameLayout {
    public UGCKitVideoEffect(Context context) { super(context); }

    public UGCKitVideoEffect(Context context, AttributeSet attrs) { super(context, attrs); }
}
