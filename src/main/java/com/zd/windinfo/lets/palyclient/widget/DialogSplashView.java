/*
 * Plain Android dialog in the DialogInputShow style that asks the user to accept the user and
 * privacy agreements. The agree and cancel buttons only forward to the listener and do not dismiss
 * the dialog, so the caller decides what happens next. Each agreement link opens the web view
 * screen with a title bundle.
 */
package com.zd.windinfo.lets.palyclient.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.zd.cn.basezdlib.utils.MyActivityUtil;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.databinding.DialogSplashViewBinding;
import com.zd.windinfo.lets.palyclient.ui.WebViewActivity;

public class DialogSplashView extends Dialog {
    /**
     * Optional; taps on agree or cancel do nothing while it is null.
     */
    onAgreeListener listener;

    DialogSplashViewBinding binding;
    private Context mContext;

    public DialogSplashView(@NonNull Context context) {
        super(context, R.style.DialogInputShow);
        mContext = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogSplashViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnCancel.setOnClickListener(v -> {
            if (listener!=null){
                // Closing the dialog is left to the listener; this handler does not call dismiss.
                listener.onDismiss();
            }
        });
        binding.btnYes.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAgree();
            }
        });
        binding.userXiy.setOnClickListener(v -> {

            Bundle bundle = new Bundle();

            // Only the title is passed; the web view screen receives nothing else in this bundle.
            bundle.putString("title", "用户协议");
            // Requires the dialog to have been built with an Activity context.
            MyActivityUtil.jumpActivity(((Activity) mContext), WebViewActivity.class, bundle);
        });
        binding.yinXiy.setOnClickListener(v -> {
            Bundle bundle = new Bundle();

            bundle.putString("title", "隐私协议");

            MyActivityUtil.jumpActivity(((Activity) mContext), WebViewActivity.class, bundle);
        });

    }

    public void setonAgreeListener(onAgreeListener listener) {
        this.listener = listener;
    }

    public interface onAgreeListener {
        void onAgree();
        void onDismiss();
    }
}
