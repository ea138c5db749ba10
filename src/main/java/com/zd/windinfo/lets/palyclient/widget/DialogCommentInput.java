/*
 * A bottom comment-entry dialog. onCreate sets the layout and anchors the window at the bottom,
 * full width and content height, with a bottom-sheet animation. It also wires the send button to
 * pass the trimmed text to the listener. setInputManager focuses the field and asks for the soft
 * keyboard, so it only acts once onCreate has created editText.
 */
package com.zd.windinfo.lets.palyclient.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.zd.windinfo.lets.palyclient.R;

public class DialogCommentInput extends Dialog {
    /**
     * When no listener is set, pressing send does nothing.
     */
    onSendCommentListenr listener;
    private EditText editText;

    public DialogCommentInput(@NonNull Context context) {
        super(context, R.style.DialogInputShow);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_comment_input);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.Animation_Design_BottomSheetDialog);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        editText = findViewById(R.id.add_comment);
        findViewById(R.id.send).setOnClickListener(view -> {
            // trim turns whitespace-only input into an empty string. The field is not cleared and
            // the dialog stays open after sending.
            String inputString = editText.getText().toString().trim();
            if (listener != null) {
                listener.sendComment(inputString);
            }
        });
    }

    /**
     * Call this after show: before onCreate, editText is null and nothing happens.
     */
    public void setInputManager() {
        if (editText != null) {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flag 0 requests the keyboard with no extra options.
            inputManager.showSoftInput(editText, 0);
        }
    }

    public void setSendComment(onSendCommentListenr listener) {
        this.listener = listener;
    }

    /**
     * This is called with the trimmed input each time send is pressed while a listener is set.
     */
    public interface onSendCommentListenr {
        void sendComment(String input);
    }
}
