/*
 * Centered XPopup prompt with cancel and confirm image buttons, laid out by dialog_rz_new; only
 * confirm is reported, through OnCancelListener.
 */
package com.zd.windinfo.lets.palyclient.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.zd.windinfo.lets.palyclient.R;

public class DialogShowCertification extends CenterPopupView {
    private OnCancelListener listener;

    private ImageView cancelBtn;
    private ImageView confirmBtn;

    public DialogShowCertification(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        cancelBtn = findViewById(R.id.calcel);
        confirmBtn = findViewById(R.id.confirm);

        confirmBtn.setOnClickListener((View v) -> {
            // Without a listener, confirm neither dismisses nor reports; with one, the popup is
            // dismissed before confirm() runs.
            if (listener != null) {
                dismiss();
                listener.confirm();
            }
        });

        cancelBtn.setOnClickListener((View v) -> {
            // Cancel always closes the popup and reports nothing to the listener.
            dismiss();
        });
    }

    public void setOnCancelListener(OnCancelListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_rz_new;
    }

    public interface OnCancelListener {
        void confirm();

    }

}
