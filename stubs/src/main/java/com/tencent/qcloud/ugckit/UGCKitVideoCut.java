// Stand-in for UGCKit's UGCKitVideoCut (Tencent UGC short-video SDK, video cutting): a plain view; the device SDK's work is not available here.
package com.tencent.qcloud.ugckit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class UGCKitVideoCut extends FrameLayout {
    public UGCKitVideoCut(Context context) { super(context); }

    public UGCKitVideoCut(Context context, AttributeSet attrs) { super(context, attrs); }
}
