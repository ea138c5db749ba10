/*
 * Loading dialog for file work that shows an optional title over an undimmed background. The title
 * is read only in onCreate, which runs once per instance, so setTitle must be called before the
 * first show.
 */
package com.zd.windinfo.lets.palyclient.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.databinding.WidgetDialogFileLoadBinding;

public class DialogFileLoading extends Dialog {
    public DialogFileLoading(@NonNull Context context) {
        super(context, R.style.DialogLoad);
    }

    public DialogFileLoading(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    WidgetDialogFileLoadBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = WidgetDialogFileLoadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Clears the dim flag so the screen behind keeps its full brightness.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // A null or empty title leaves the text from the layout in place.
        if (!TextUtils.isEmpty(titleMsg)) {
            binding.title.setText(titleMsg);
        }

    }

    private String titleMsg;

    public void setTitle(String title) {
        titleMsg = title;
    }
}
