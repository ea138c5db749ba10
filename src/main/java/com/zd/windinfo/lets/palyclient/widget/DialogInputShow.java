/*
 * Text input dialog with a hint, a cancel button and a confirm button that hands the trimmed text
 * to onInputContent.
 */
package com.zd.windinfo.lets.palyclient.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.zd.windinfo.lets.palyclient.R;

public class DialogInputShow extends Dialog {
    public DialogInputShow(@NonNull Context context) {
        super(context, R.style.DialogInputShow);
    }

    public DialogInputShow(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input_show);
        EditText contentEd = findViewById(R.id.content);
        // The hint is applied only here, so setMessageInfo must be called before the first show; a
        // null info leaves no hint.
        contentEd.setHint(info);
        findViewById(R.id.calcel).setOnClickListener(view -> dismiss());
        // Confirm does not dismiss the dialog and passes the text even when it is empty after
        // trimming, so the caller has to check it and close the dialog.
        findViewById(R.id.confirm).setOnClickListener(view -> {
            String content = contentEd.getText().toString().trim();
            if (inputContent != null) {
                inputContent.onInput(content);
            }
        });
    }

    private String info;

    public void setMessageInfo(String info) {
        this.info = info;
    }

    onInputContent inputContent;

    public void setInputContent(onInputContent inputContent) {
        this.inputContent = inputContent;
    }

    public interface onInputContent {
        void onInput(String content);
    }
}
