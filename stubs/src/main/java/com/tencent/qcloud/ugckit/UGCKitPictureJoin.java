// Stand-in for UGCKit's UGCKitPictureJoin (Tencent UGC short-video SDK, picture joining): a plain view; the device SDK's work is not available here.
package com.tencent.qcloud.ugckit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class UGCKitPictureJoin extends FrameLayout {
    public UGCKitPictureJoin(Context context) { super(context); }

    public UGCKitPictureJoin(Context context, AttributeSet attrs) { super(context, attrs); }
}
