/*
 * Attached popup menu with a single item whose label and icon switch between a delete action and a
 * cancel action.
 */
package com.zd.windinfo.lets.palyclient.widget;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.zd.windinfo.lets.palyclient.R;

public class DialogPopMenu extends AttachPopupView {
    public DialogPopMenu(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_pop_menu;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The tap goes to the listener for both variants; the popup does not dismiss itself here.
        findViewById(R.id.line_delete).setOnClickListener(view2 -> {
            if (listener != null) {
                listener.onClickMenu();
            }
        });
        ImageView imageView = findViewById(R.id.img);
        TextView tvContent = findViewById(R.id.dialog_tv);
        // Chosen once when the popup is created, so setImageBack must be called before showing;
        // the default false gives the cancel label and close icon.
        if (delete) {
            tvContent.setText("删除");
            imageView.setBackgroundResource(R.drawable.delete_ic);
        } else {
            tvContent.setText("取消");
            imageView.setBackgroundResource(R.drawable.close_dialog);
        }

    }

    OnMenuClickListener listener;
    private boolean delete;

    public void setImageBack(boolean delete) {
        this.delete = delete;
    }

    public void setOnMenuClickListener(OnMenuClickListener listener) {
        this.listener = listener;
    }

    public interface OnMenuClickListener {
        void onClickMenu();
    }
}
