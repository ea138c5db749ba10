// Stand-in for XPopup 1.x (com.lxj.xpopup.core.AttachPopupView): the popup's layout below the Builder's atView (above it when
// there is no room below), kept inside the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    void place(View content, ViewGroup decor) {
        if (atView == null) return;
        int[] a = new int[2];
        atView.getLocationInWindow(a);
        content.measure(MeasureSpec.makeMeasureSpec(decor.getWidth(), MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(decor.getHeight(), MeasureSpec.AT_MOST));
        int w = content.getMeasuredWidth(), h = content.getMeasuredHeight(), below = a[1] + atView.getHeight();
        content.setTranslationX(Math.max(0, Math.min(a[0], decor.getWidth() - w)));
        content.setTranslationY(below + h > decor.getHeight() ? Math.max(0, a[1] - h) : below);
    }
}
