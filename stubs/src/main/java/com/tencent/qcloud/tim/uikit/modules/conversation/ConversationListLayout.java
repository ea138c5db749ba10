// Stand-in for TUIKit's modules.conversation.ConversationListLayout (Tencent TUIKit): the signed-in user's conversations
// from the local chat store, newest first, below a search row at position 0 (conversation i is at position i + 1).
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.imsdk.v2.ChatStore;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.util.List;

/**
 * A ScrollView around a vertical LinearLayout in this stub, unlike TUIKit, where this class is a
 * RecyclerView fed by an adapter; here refresh() removes and rebuilds every row, so a row's
 * position is fixed when add() builds it.
 */
public class ConversationListLayout extends ScrollView {
    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo messageInfo);
    }

    public interface OnItemLongClickListener {
        void OnItemLongClick(View view, int position, ConversationInfo messageInfo);
    }

    private final LinearLayout list;
    private final Runnable refresh = this::refresh;
    private OnItemClickListener click;
    private OnItemLongClickListener longClick;
    private int radius;

    public ConversationListLayout(Context context) { this(context, null); }

    public ConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(list = new LinearLayout(context));
        list.setOrientation(LinearLayout.VERTICAL);
    }

    public void setItemAvatarRadius(int radius) {
        this.radius = radius;
        refresh();
    }

    public void setOnItemClickListener(OnItemClickListener listener) { click = listener; }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) { longClick = listener; }

    public void refresh() {
        list.removeAllViews();
        TextView search = new TextView(getContext());
        search.setText("搜索");
        search.setGravity(Gravity.CENTER);
        add(search, null);
        String me = ChatStore.self();
        if (me == null) return;
        for (String peer : ChatStore.conversations(me)) {
            List<ChatStore.Msg> ms = ChatStore.messages(me, peer);
            ConversationInfo info = new ConversationInfo(peer, ChatStore.nick(peer), ms.isEmpty() ? "" : ms.get(ms.size() - 1).text);
            LinearLayout row = new LinearLayout(getContext()), texts = new LinearLayout(getContext());
            texts.setOrientation(LinearLayout.VERTICAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.addView(MessageLayout.face(getContext(), ChatStore.face(peer), 0, radius));
            row.addView(texts);
            for (String s : new String[]{info.getTitle(), info.getLastMessage()}) {
                TextView t = new TextView(getContext());
                t.setText(s);
                t.setPadding(ScreenUtil.dip2px(10), 0, 0, 0);
                texts.addView(t);
            }
            add(row, info);
        }
    }

    private void add(View row, ConversationInfo info) {
        int position = list.getChildCount(), p = ScreenUtil.dip2px(12);
        row.setPadding(p, p, p, p);
        row.setOnClickListener(v -> { if (click != null) click.onItemClick(v, position, info); });
        row.setOnLongClickListener(v -> {
            if (longClick != null) longClick.OnItemLongClick(v, position, info);
            return true;
        });
        list.addView(row, -1, -2);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ChatStore.watch(refresh);
        refresh();
    }

    @Override
    protected void onDetachedFromWindow() {
        ChatStore.unwatch(refresh);
        super.onDetachedFromWindow();
    }
}
