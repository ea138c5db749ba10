/*
 * Centered XPopup dialog with two actions for a chat conversation: clearing its message history or
 * deleting the conversation. Both buttons only pass the tap to onDeleteListener; the popup does
 * not dismiss itself, so the listener decides when to close it.
 */
package com.zd.windinfo.lets.palyclient.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.zd.windinfo.lets.palyclient.R;

//删除会话
public class DialogDeleteIm extends CenterPopupView {
    onDeleteListener listener;

    public DialogDeleteIm(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView deleteChatHis = findViewById(R.id.delete_his);
        TextView deleteConversation = findViewById(R.id.delete_item);
        deleteChatHis.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, a tap on either button does nothing.
                if (listener != null) {
                    listener.deleteHis();
                }

            }
        });

        deleteConversation.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.deleteConver();
                }
            }
        });
    }

    public interface onDeleteListener {
        void deleteHis();

        void deleteConver();
    }

    public void setonDeleteListener(onDeleteListener listener) {
        this.listener = listener;
    }

    /**
     * XPopup inflates this layout before onCreate runs, which is why the two TextViews can be
     * found there.
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_delete_im;
    }
}
