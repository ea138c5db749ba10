/*
 * Spinner dialog that starts its LoadingView animation when created and stops it when the dialog
 * stops or leaves the window.
 */
package com.zd.windinfo.lets.palyclient.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.zd.windinfo.lets.palyclient.R;

public class DialogLoading extends Dialog {
    public DialogLoading(@NonNull Context context) {
        super(context, R.style.loading);
    }

    private LoadingView loadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading_wb);
        loadingView = findViewById(R.id.loadingView);
        loadingView.start();
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Stop is called both here and in onDetachedFromWindow, so the animation ends on whichever
        // of the two comes first.
        loadingView.stop();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        loadingView.stop();
    }
}
