package com.zd.windinfo.lets.palyclient.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that pages vertically: touches reach the pager with x and y swapped, and the page
 * transformer turns the horizontal page offset into a vertical one.
 */
public class VerticalViewPager extends ViewPager {

    public VerticalViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(false, (page, position) -> {
            // Cancels the pager's own sideways slide and moves the page down by the same fraction.
            // At position 1 the page sits one full height below, and at -1 one height above.
            page.setTranslationX(page.getWidth() * -position);
            page.setTranslationY(page.getHeight() * position);
        });
    }

    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        // Rewrites the event in place, swapping the axes in proportion to the view's size. On a
        // 1080x1920 view, a touch at (0, 1920) becomes (1080, 0).
        ev.setLocation(ev.getY() / height * width, ev.getX() / width * height);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // The event goes on to the children, so its own coordinates are put back.
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(swapXY(ev));
    }
}
