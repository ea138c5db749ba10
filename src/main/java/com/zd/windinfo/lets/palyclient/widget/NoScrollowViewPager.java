/*
 * ViewPager whose user swiping is switched on or off by one static flag: while scroll is true it
 * neither intercepts nor handles touches, so pages change only through setCurrentItem. The flag is
 * static, so its value applies to every instance at once.
 */
package com.zd.windinfo.lets.palyclient.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class NoScrollowViewPager extends ViewPager {

    /**
     * Shared by all instances; true means touch paging is turned off.
     */
    private static boolean scroll = true;


    public NoScrollowViewPager(@NonNull Context context) {
        super(context);
    }

    public NoScrollowViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    @Override

    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scroll) {
            // Returning false leaves touches to the child views and never starts a page drag.
            return false;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scroll) {
            // Not consuming the event means it is passed back up to the parent views.
            return false;
        } else {
            return super.onTouchEvent(ev);
        }
    }

    @Override
    public void setCurrentItem(int item) {
        // Page changes from code are not affected by the scroll flag.
        super.setCurrentItem(item);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }
}
