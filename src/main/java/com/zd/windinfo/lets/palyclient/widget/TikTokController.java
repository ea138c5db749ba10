/*
 * Video controller derived from the player library's BaseVideoController that adds no views or
 * behaviour of its own and only overrides two hooks of the base class.
 */
package com.zd.windinfo.lets.palyclient.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.doikki.videoplayer.controller.BaseVideoController;

public class TikTokController extends BaseVideoController {

    public TikTokController(@NonNull Context context) {
        super(context);
    }

    public TikTokController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TikTokController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean showNetWarning() {
        // Returns false instead of the base class's result.
        return false;
    }

    @Override
    protected int getLayoutId() {
        // Returns 0 as the layout id rather than a layout resource.
        return 0;
    }
}
