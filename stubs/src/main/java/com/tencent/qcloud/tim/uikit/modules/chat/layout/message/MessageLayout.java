// Stand-in for TUIKit's modules.chat.layout.message.MessageLayout (Tencent TUIKit): the scrolling list of a chat's messages.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.graphics.Outline;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tencent.imsdk.v2.ChatStore;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.util.List;

/**
 * Every setMessages call throws away and rebuilds all rows with no recycling, putting my messages
 * on the right and taking each sender's avatar from ChatStore's face URL.
 */
public class MessageLayout extends ScrollView {
    private final LinearLayout list;
    private int avatar, radius;

    public MessageLayout(Context context) { this(context, null); }

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(list = new LinearLayout(context));
        list.setOrientation(LinearLayout.VERTICAL);
    }

    /** Default avatar image, shown for users without a face URL. */
    public void setAvatar(int resId) { avatar = resId; }

    public void setAvatarRadius(int radius) { this.radius = radius; }

    /** Shows the messages, mine on the right. */
    public void setMessages(List<ChatStore.Msg> messages, String me) {
        list.removeAllViews();
        int p = ScreenUtil.dip2px(8);
        for (ChatStore.Msg m : messages) {
            boolean mine = m.from.equals(me);
            LinearLayout row = new LinearLayout(getContext());
            row.setGravity(mine ? Gravity.END : Gravity.START);
            row.setPadding(p, p, p, p);
            TextView t = new TextView(getContext());
            t.setText(m.text);
            t.setPadding(p, p, p, p);
            t.setBackgroundColor(mine ? 0xFFA0E75A : 0xFFFFFFFF);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-2, -2);
            lp.setMargins(p, 0, p, 0);
            ImageView face = face(getContext(), ChatStore.face(m.from), avatar, radius);
            if (!mine) row.addView(face);
            row.addView(t, lp);
            if (mine) row.addView(face);
            list.addView(row, -1, -2);
        }
        // The scroll is posted so it runs after the new rows are laid out; a direct call would
        // stop above them.
        post(() -> fullScroll(FOCUS_DOWN));
    }

    /** A 40dp avatar: the face URL's image, or the default image; corners rounded by radius px. */
    public static ImageView face(Context c, String url, int resId, int radius) {
        ImageView v = new ImageView(c);
        int s = ScreenUtil.dip2px(40);
        v.setLayoutParams(new LinearLayout.LayoutParams(s, s));
        v.setScaleType(ImageView.ScaleType.CENTER_CROP);
        v.setClipToOutline(true);
        v.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) { outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius); }
        });
        if (TextUtils.isEmpty(url)) v.setImageResource(resId);
        else Glide.with(c.getApplicationContext()).load(url).placeholder(resId).into(v);
        return v;
    }
}
