// Stand-in for XPopup 1.x (com.lxj.xpopup.animator.ScaleAlphaAnimator, two-argument form): scales and fades a view in and out.
package com.lxj.xpopup.animator;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public class ScaleAlphaAnimator {
    private final View target;

    /**
     * The popupAnimation that sets the pivot is ignored here.
     */
    public ScaleAlphaAnimator(View target, PopupAnimation popupAnimation) {
        this.target = target;
    }

    public void animateShow() {
        target.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(360).start();
    }

    public void animateDismiss() {
        target.animate().scaleX(0f).scaleY(0f).alpha(0f).setDuration(360).start();
    }
}
