// Stand-in for PhotoView (com.bm.library.PhotoView): an ImageView that, once enable() is called, zooms with a pinch (1x to 4x).
package com.bm.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private ScaleGestureDetector zoom;

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void enable() {
        zoom = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // Scales the whole view; unlike PhotoView, a zoomed image cannot be panned.
                float s = Math.max(1f, Math.min(getScaleX() * d.getScaleFactor(), 4f));
                setScaleX(s);
                setScaleY(s);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (zoom != null) zoom.onTouchEvent(e);
        return super.onTouchEvent(e) || zoom != null;
    }
}
