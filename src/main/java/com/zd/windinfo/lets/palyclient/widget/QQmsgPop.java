/*
 * Popup, anchored by position, that shows a sender's avatar and a message text. setPopParams must
 * be called before the popup is created, since onCreate reads both values once. The constructor
 * casts the context, so it must be given an Activity.
 */
package com.zd.windinfo.lets.palyclient.widget;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.PositionPopupView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.utils.GlideUtils;

public class QQmsgPop extends PositionPopupView {

    private Activity mContext;
    private String avatarUrl, content;

    public QQmsgPop(@NonNull Context context) {
        super(context);
        // Throws a ClassCastException if the context is not an Activity.
        mContext = (Activity) context;

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RoundedImageView pop_avatar = findViewById(R.id.pop_avatar);

        TextView pop_content = findViewById(R.id.pop_content);
        pop_content.setText(content);

        // The avatar URL is loaded through the project's Glide helper into the rounded image.
        GlideUtils.glideNetHeard(avatarUrl, pop_avatar);


    }

    public void setPopParams(String avatarUrl, String content) {
        this.avatarUrl = avatarUrl;
        this.content = content;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_qq_msg_pop;
    }
}
