// Stand-in for TUIKit's component.TitleBarLayout (Tencent TUIKit): title bar with left icon, title and right icon.
package com.tencent.qcloud.tim.uikit.component;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

/**
 * Builds its three views in code; setTitle ignores its position and always sets the one centred
 * title, unlike TUIKit, which fills its left, middle or right title.
 */
public class TitleBarLayout extends LinearLayout implements ITitleBarLayout {
    private final ImageView left, right;
    private final TextView title;

    public TitleBarLayout(Context context) { this(context, null); }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        int s = ScreenUtil.dip2px(44);
        addView(left = new ImageView(context), s, s);
        addView(title = new TextView(context), new LayoutParams(0, -2, 1));
        addView(right = new ImageView(context), s, s);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(17);
        left.setOnClickListener(v -> { if (getContext() instanceof Activity) ((Activity) getContext()).finish(); });
    }

    public void setTitle(String text, POSITION position) { title.setText(text); }

    public void setLeftIcon(int resId) { left.setImageResource(resId); }

    public void setRightIcon(int resId) { right.setImageResource(resId); }

    public void setOnRightClickListener(View.OnClickListener listener) { right.setOnClickListener(listener); }

    public ImageView getRightIcon() { return right; }
}
