/*
 * Bottom XPopup sheet with four share targets and a cancel button, built and shown in one step by
 * getInstance. Share taps go to onClickShareListener without dismissing the sheet; cancel
 * dismisses it.
 */
package com.zd.windinfo.lets.palyclient.widget;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.zd.windinfo.lets.palyclient.R;

public class DialogPerShow extends BottomPopupView {
    /**
     * Static, so it holds the context of the most recent instance until the next constructor call
     * replaces it.
     */
    private static Context mContext;
    private static DialogPerShow dialogPerShow;

    public DialogPerShow(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    /**
     * Each call builds a new instance, stores it in the static field and shows it at once with the
     * context the constructor has just stored. The caller sets the listener on the returned popup
     * afterwards, which works because clicks read the listener only when tapped.
     */
    public static DialogPerShow getInstance(Context context) {
        dialogPerShow = new DialogPerShow(context);
        new XPopup.Builder(mContext).asCustom(dialogPerShow).show();
        return dialogPerShow;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.cancel).setOnClickListener(view -> {
            dismiss();
        });
        findViewById(R.id.dialog_share_wx).setOnClickListener(view -> {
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
    }

    onClickShareListener listener;

    public interface onClickShareListener {
        void onShareWx();

        void onShareFriend();

        void onShareQQ();

        void onShareQzOne();
    }

    public void setOnClickShare(onClickShareListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_per_share;
    }
}
