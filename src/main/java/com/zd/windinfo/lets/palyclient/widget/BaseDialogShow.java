/*
 * A base for dialogs that slide in at the bottom of the screen. The constructor applies the picker
 * style and then the bottom placement, and subclasses may call setBottomDialogLocation again after
 * setContentView. The placement uses a slide animation, full width and content height, and
 * touching outside the dialog cancels it.
 */
package com.zd.windinfo.lets.palyclient.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.zd.windinfo.lets.palyclient.R;

public class BaseDialogShow extends Dialog {

    protected BaseDialogShow(@NonNull Context context) {
        super(context, R.style.picker_dialog);
        setBottomDialogLocation(context);

    }

    protected void setBottomDialogLocation(Context context) {
        Window window = getWindow();
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        // wl is the window's own attributes object, so these edits apply in place, and
        // onWindowAttributesChanged passes them on to a decor that is already shown.
        WindowManager.LayoutParams wl = window.getAttributes();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wl.x = 0;
        // The y offset is the full display height in pixels, for example 2340 on a 2340-pixel-tall
        // display.
        wl.y = wm.getDefaultDisplay().getHeight();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        onWindowAttributesChanged(wl);
        setCanceledOnTouchOutside(true);
    }

}
