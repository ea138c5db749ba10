// Stand-in for UGCKit's UGCKitVideoPublish (Tencent UGC short-video SDK, video publishing): a plain view; the device SDK's work is not available here.
package com.tencent.qcloud.ugckit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class UGCKitVideoPublish extends FrameLayout {
    public UGCKitVideoPublish(Context context) { super(context); }

    public UGCKitVideoPublish(Context context, AttributeSet attrs) { super(context, attrs); }
}
