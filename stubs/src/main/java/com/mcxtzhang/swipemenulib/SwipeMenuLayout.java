// Stand-in for SwipeDelMenuLayout (com.mcxtzhang.swipemenulib.SwipeMenuLayout): lays out the first child as the content and
// the other children as the menu to its right, off screen (no swipe gesture: the app only inflates it).
package com.mcxtzhang.swipemenulib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class SwipeMenuLayout extends ViewGroup {
    public SwipeMenuLayout(Context context) {
        super(context);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int h = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            measureChild(c, widthSpec, heightSpec);
            h = Math.max(h, c.getMeasuredHeight());
        }
        View c = getChildAt(0);
        setMeasuredDimension(resolveSize(c == null ? 0 : c.getMeasuredWidth(), widthSpec), resolveSize(h, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            int w = i == 0 ? r - l : c.getMeasuredWidth();
            c.layout(x, 0, x + w, i == 0 ? b - t : c.getMeasuredHeight());
            x += w;
        }
    }
}
