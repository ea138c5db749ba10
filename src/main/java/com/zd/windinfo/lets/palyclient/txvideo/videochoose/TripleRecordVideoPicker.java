/*
 * A FrameLayout that adds no behaviour of its own. The (Context, AttributeSet) constructor is the
 * one layout inflation calls; the single-argument one serves creation from code.
 */
package com.zd.windinfo.lets.palyclient.txvideo.videochoose;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container view of activity_video_triple_picker; no screen opens that layout.
 */
public class TripleRecordVideoPicker extends FrameLayout {

    public TripleRecordVideoPicker(Context context) {
        super(context);
    }

    public TripleRecordVideoPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
