// Stand-in for UGCKit's UGCKitVideoMixRecord (Tencent UGC short-video SDK, chorus / triple recording): a plain view; the device SDK's work is not available here.
package com.tencent.qcloud.ugckit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class UGCKitVideoMixRecord extends FrameLayout {
    public UGCKitVideoMixRecord(Context context) { super(context); }

    public UGCKitVideoMixRecord(Context context, AttributeSet attrs) { super(context, attrs); }
}
