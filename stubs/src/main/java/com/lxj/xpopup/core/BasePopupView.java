// Stand-in for XPopup 1.x (com.lxj.xpopup.core.BasePopupView): show() adds the popup over the activity's decor view (on the next
// main-loop turn, like the library), inflating getImplLayoutId() and calling onCreate() once; a tap outside or Back dismisses it.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    public View atView;
    public boolean hasShadowBg = true;
    int gravity = -1;
    private boolean created, showing;

    public BasePopupView(Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    protected void onCreate() {
    }

    public BasePopupView show() {
        Context c = getContext();
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        ViewGroup decor = (ViewGroup) ((Activity) c).getWindow().getDecorView();
        showing = true;
        decor.post(() -> {
            if (!showing || getParent() != null) return;
            if (!created) {
                created = true;
                View v = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
                ((LayoutParams) v.getLayoutParams()).gravity = gravity;
                v.setClickable(true);
                addView(v);
                setOnClickListener(v2 -> dismiss());
                onCreate();
            }
            // The shadow shows at once here; the library fades the shadow and popup in.
            setBackgroundColor(hasShadowBg ? 0x7f000000 : 0);
            decor.addView(this, -1, -1);
            place(getChildAt(0), decor);
            setFocusableInTouchMode(true);
            requestFocus();
        });
        return this;
    }

    void place(View content, ViewGroup decor) {
    }

    /**
     * Removes the popup at once, with no animation, while the library animates it out before
     * removing it.
     */
    public void dismiss() {
        showing = false;
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent e) {
        if (e.getKeyCode() != KeyEvent.KEYCODE_BACK) return super.dispatchKeyEvent(e);
        if (e.getAction() == KeyEvent.ACTION_UP) dismiss();
        return true;
    }
}
