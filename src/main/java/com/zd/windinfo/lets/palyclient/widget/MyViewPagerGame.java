/*
 * ViewPager that records each touch gesture's start point and movement while deciding whether to
 * intercept, and shows a centred toast saying "点击" (click) or "滑动" (swipe) on every event it sees.
 * The actual interception decision is left entirely to the normal ViewPager logic.
 */
package com.zd.windinfo.lets.palyclient.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.zd.windinfo.lets.palyclient.utils.MyToastUtils;

public class MyViewPagerGame extends ViewPager {
    /**
     * Movement from the DOWN point at the latest MOVE; -1 before any move is seen.
     */
    private int offsetX = -1;
    private int offsetY = -1;

    private int lastx;
    private int lasty;


    private boolean isScroll;


    public MyViewPagerGame(@NonNull Context context) {
        super(context);
    }

    public MyViewPagerGame(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int x = (int) ev.getX();
        int y = (int) ev.getY();

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lasty = y;
                lastx = x;
                // Each new gesture starts out counted as a click.
                isScroll = false;
                break;
            case MotionEvent.ACTION_MOVE:
                offsetX = x - lastx;
                offsetY = y - lasty;
                // Any MOVE event, even a tiny one, marks the gesture as a swipe.
                isScroll = true;

                break;
            case MotionEvent.ACTION_UP:
                isScroll = false;
                break;
            default:
                break;
        }


        //点击和滑动区分
        if (!isScroll) {
            // Runs for every event that passes through here, so one gesture can show several
            // toasts.
            MyToastUtils.showCenter("点击");
        } else {
            MyToastUtils.showCenter("滑动");

        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {


        return super.onTouchEvent(ev);
    }
}
