/*
 * Draws a 270-degree arc whose start angle a repeating animator moves from 0 to 360 every second,
 * redrawing on each update. stop cancels the animator, and the arc stays at the angle where it
 * stopped.
 */
package com.zd.windinfo.lets.palyclient.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zd.windinfo.lets.palyclient.R;

/**
 * Spinner of the loading dialog: an arc that turns once a second between start() and stop().
 */
public class LoadingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private ValueAnimator animator;
    /**
     * Start angle of the arc in degrees. The animator writes it and onDraw reads it.
     */
    private float angle;

    public LoadingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(ContextCompat.getColor(context, R.color.color_65f));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // wrap_content gets a 48dp square.
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        // At density 2.0 the default is 96 px. An exact spec, or a smaller at-most spec, from the
        // parent overrides it.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a tenth of the shorter side, 9.6 px for a 96 px square. The oval is inset
        // by that amount so the stroke is not cut off at the edges.
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        paint.setStrokeWidth(stroke);
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        canvas.drawArc(oval, angle, 270, false, paint);
    }

    public void start() {
        // The animator is built once and reused, so repeated start calls do not add more update
        // listeners.
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0, 360);
            animator.setDuration(1000);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(a -> {
                angle = (float) a.getAnimatedValue();
                invalidate();
            });
        }
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            // Cancelling leaves angle at its last value, so a later start redraws from the
            // animator's new values.
            animator.cancel();
        }
    }
}
