/*
 * Centered XPopup dialog that shows a title and a message with cancel and confirm buttons; only
 * confirm is reported, through OnCancelListener.
 */
package com.zd.windinfo.lets.palyclient.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.zd.windinfo.lets.palyclient.R;

public class DialogShowComont extends CenterPopupView {
    private String titleMsg;
    private String contentMsg;
    private OnCancelListener listener;
    private TextView titleTv;
    private TextView contentTv;
    private TextView cancelBtn;
    private TextView confirmBtn;

    public DialogShowComont(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        titleTv = findViewById(R.id.title);
        contentTv = findViewById(R.id.content);
        cancelBtn = findViewById(R.id.calcel);
        confirmBtn = findViewById(R.id.confirm);

        confirmBtn.setOnClickListener((View v) -> {
            // Without a listener the confirm button does nothing at all; with one, dismiss() runs
            // before confirm().
            if (listener != null) {
                dismiss();
                listener.confirm();
            }
        });

        cancelBtn.setOnClickListener((View v) -> {
            // Cancel only dismisses, since the listener has no cancel callback.
            dismiss();
        });
        // Both texts are copied only here, so setTitleMsg and setContentMsg must be called before
        // the popup is shown; a null value shows empty text.
        titleTv.setText(titleMsg);
        contentTv.setText(contentMsg);
    }


    public void setTitleMsg(String titleMsg) {
        this.titleMsg = titleMsg;
    }

    public void setContentMsg(String contentMsg) {
        this.contentMsg = contentMsg;
    }

    public void setOnCancelListener(OnCancelListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_show_commont;
    }

    public interface OnCancelListener {
        void confirm();

    }
}
