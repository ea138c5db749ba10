/*
 * Bottom dialog with a close button and a save-picture button that reports taps to
 * onClickSaveListener.
 */
package com.zd.windinfo.lets.palyclient.widget;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.zd.windinfo.lets.palyclient.databinding.DialogShowSavepicBinding;

public class DialogSavePic extends BaseDialogShow {
    private Context mContext;

    public DialogSavePic(@NonNull Context context) {
        super(context);
        // Stored for setBottomDialogLocation, which is called once the binding's root is the
        // content view.
        mContext = context;
    }

    private DialogShowSavepicBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogShowSavepicBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setBottomDialogLocation(mContext);
        binding.dialogClose.setOnClickListener(view -> {
            dismiss();
        });
        // Saving does not close the dialog; with no listener set the tap is ignored.
        binding.dialogSave.setOnClickListener(view -> {
            if (listener != null) {
                listener.onSavePicture();
            }
        });
    }

    onClickSaveListener listener;

    public void setOnClickSaveListener(onClickSaveListener listener) {
        this.listener = listener;
    }

    public interface onClickSaveListener {
        void onSavePicture();
    }


}
