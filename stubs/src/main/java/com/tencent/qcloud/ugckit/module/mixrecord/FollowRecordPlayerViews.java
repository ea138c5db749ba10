// Stand-in for UGCKit's FollowRecordPlayerViews (Tencent UGC short-video SDK, follow-recording players): a plain view; the device SDK's work is not available here.
package com.tencent.qcloud.ugckit.module.mixrecord;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FollowRecordPlayerViews extends FrameLayout {
    public FollowRecordPlayerViews(Context context) { super(context); }

    public FollowRecordPlayerViews(Context context, AttributeSet attrs) { super(context, attrs); }
}
