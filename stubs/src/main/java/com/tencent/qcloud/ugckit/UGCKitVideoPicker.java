// Stand-in for UGCKit's UGCKitVideoPicker (Tencent UGC short-video SDK, video picker): a plain view; the device SDK's work is not available here.
package com.tencent.qcloud.ugckit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class UGCKitVideoPicker extends FrameLayout {
    public UGCKitVideoPicker(Context context) { super(context); }

    public UGCKitVideoPicker(Context context, AttributeSet attrs) { super(context, attrs); }
}
