// Stand-in for XPopup 1.x (com.lxj.xpopup.core.BottomPopupView): the popup's layout at the bottom of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public abstract class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
        // No drag-to-dismiss here, unlike XPopup's BottomPopupView.
        gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }
}
