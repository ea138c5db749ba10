/*
 * Attached popup with two entries from dialog_chat_menu. Each click dismisses the popup first and
 * then calls the listener if one is set. Without a listener, a click only closes the menu.
 */
package com.zd.windinfo.lets.palyclient.widget;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.zd.windinfo.lets.palyclient.R;

/**
 * Chat title-bar menu with report and block; a pick closes the menu, then reaches the listener.
 */
public class DialogChatMenu extends AttachPopupView {
    public DialogChatMenu(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_chat_menu;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The views are looked up in onCreate, so the layout must contain tv_report and tv_block.
        findViewById(R.id.tv_report).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onMenuReport();
            }
        });
        findViewById(R.id.tv_block).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onMenuBlock();
            }
        });
    }

    /**
     * Stays null until setonMenuChatListener is called; clicks made before that reach no listener.
     */
    onMenuChatListener listener;

    public void setonMenuChatListener(onMenuChatListener listener) {
        this.listener = listener;
    }

    public interface onMenuChatListener {
        void onMenuReport();

        void onMenuBlock();
    }
}
