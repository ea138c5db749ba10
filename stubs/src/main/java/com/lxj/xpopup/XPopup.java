// Stand-in for XPopup 1.x (com.lxj.xpopup.XPopup): the Builder the app chains to show its custom popups.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {
    public static class Builder {
        private View atView;
        private Boolean shadow;

        public Builder(Context context) {
        }

        public Builder atView(View view) {
            atView = view;
            return this;
        }

        public Builder hasShadowBg(Boolean hasShadowBg) {
            shadow = hasShadowBg;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.atView = atView;
            if (shadow != null) popupView.hasShadowBg = shadow;
            return popupView;
        }
    }
}
