// Stand-in for XPopup 1.x (com.lxj.xpopup.core.PositionPopupView): the popup's layout at the top left (no offsets are set by the app).
package com.lxj.xpopup.core;

import android.content.Context;

public abstract class PositionPopupView extends BasePopupView {
    public PositionPopupView(Context context) {
        super(context);
    }
}
