// Stand-in for UGCKit's UGCKitPicturePicker (Tencent UGC short-video SDK, picture picker): a plain view; the device SDK's work is not available here.
package com.tencent.qcloud.ugckit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class UGCKitPicturePicker extends FrameLayout {
    public UGCKitPicturePicker(Context context) { super(context); }

    public UGCKitPicturePicker(Context context, AttributeSet attrs) { super(context, attrs); }
}
