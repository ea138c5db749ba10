// Stand-in for UGCKit's UGCKitVideoEdit (Tencent UGC short-video SDK, video editing): a plain view; the device SDK's work is not available here.
package com.tencent.qcloud.ugckit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class UGCKitVideoEdit extends FrameLayout {
    public UGCKitVideoEdit(Context context) { super(context); }

    public UGCKitVideoEdit(Context context, AttributeSet attrs) { super(context, attrs); }
}
