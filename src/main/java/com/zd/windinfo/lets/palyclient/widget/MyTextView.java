/*
 * Text view that takes in every touch event without handing it to the normal text view handling,
 * so it cannot be tapped, scrolled or selected by touch, and its parent does not receive those
 * touches as a click either.
 */
package com.zd.windinfo.lets.palyclient.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

public class MyTextView extends AppCompatTextView {
    public MyTextView(Context context) {
        super(context);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean didTouchFocusSelect() {
        // Returns true instead of the default result.
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Returning true without calling super keeps events from reaching onTouchEvent and any
        // touch or click listeners.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reached only if called directly, since dispatchTouchEvent above never forwards events.
        return true;
    }
}
