package com.zd.windinfo.lets.palyclient.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zd.windinfo.lets.palyclient.R;

/**
 * The video page overlay with the ad link and ad frame (tiktok_controller_alpha).
 */
public class TikTokPlayViewAlpha extends TikTokPlayView {

    /**
     * The same overlay on another layout, which must also hold iv_thumb, play_btn and loading.
     */
    public TikTokPlayViewAlpha(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, R.layout.tiktok_controller_alpha);
    }
}
