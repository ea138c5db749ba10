/*
 * Bottom sheet for the user's own video, with four share targets plus top, delete and save
 * actions. Each of the seven buttons only passes its tap to onClickShareListener, and only the
 * close button dismisses the sheet. Views are reached through the view binding and, for the share
 * targets, through findViewById on the same inflated layout.
 */
package com.zd.windinfo.lets.palyclient.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.databinding.DialogShareVideoMyBinding;

public class DialogMyVideoShare extends BaseDialogShow {
    DialogShareVideoMyBinding binding;
    /**
     * Kept for setBottomDialogLocation, which runs in onCreate after the content view is set.
     */
    private Context mContext;

    public DialogMyVideoShare(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogShareVideoMyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setBottomDialogLocation(mContext);
        binding.close.setOnClickListener(view -> dismiss());
        findViewById(R.id.dialog_share_wx).setOnClickListener(view -> {
            // A tap with no listener set is ignored; the same null check guards every button
            // below.
            if (listener != null) {
                listener.onShareWx();
            }
        });
        findViewById(R.id.dialog_share_friend).setOnClickListener(view -> {
            if (listener != null) {
                listener.onShareFriend();
            }
        });
        findViewById(R.id.dialog_share_qq).setOnClickListener(view -> {
            if (listener != null) {
                listener.onShareQQ();
            }
        });
        findViewById(R.id.dialog_share_qzone).setOnClickListener(view -> {
            if (listener != null) {
                listener.onShareQzOne();
            }
        });
        binding.dialogShareTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onShareTop();
                }
            }
        });
        binding.dialogShareDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onShareDelete();
                }
            }
        });
        binding.dialogShareSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onShareSave();
                }
            }
        });
    }

    onClickShareListener listener;

    /**
     * The first four methods match the share targets of DialogPerShow; the last three are tied to
     * the top, delete and save buttons.
     */
    public interface onClickShareListener {
        void onShareWx();

        void onShareFriend();

        void onShareQQ();

        void onShareQzOne();
        void onShareTop();
        void onShareDelete();
        void onShareSave();
    }

    /**
     * Can be set before or after showing, because each click reads the field at the moment of the
     * tap.
     */
    public void setOnClickShare(onClickShareListener listener) {
        this.listener = listener;
    }
}
