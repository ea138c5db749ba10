// Stand-in for TUIKit's modules.chat.ChatLayout (Tencent TUIKit): a one-to-one chat (title bar, messages, input and send
// button) with the peer of setChatInfo, served by the local chat store com.tencent.imsdk.v2.ChatStore.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.tencent.imsdk.v2.ChatStore;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.util.Collections;

/**
 * Shows one chat from the process-wide ChatStore instead of the Tencent IM service, so sent
 * messages stay in this process, and it redraws whenever the store reports a change while
 * attached.
 */
public class ChatLayout extends LinearLayout {
    private final TitleBarLayout titleBar;
    private final MessageLayout messageLayout;
    private final EditText input;
    private final Runnable refresh = this::refresh;
    private ChatInfo chatInfo;

    public ChatLayout(Context context) { this(context, null); }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        addView(titleBar = new TitleBarLayout(context), -1, ScreenUtil.dip2px(48));
        addView(messageLayout = new MessageLayout(context), new LayoutParams(-1, 0, 1));
        LinearLayout bar = new LinearLayout(context);
        bar.addView(input = new EditText(context), new LayoutParams(0, -2, 1));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> send());
        bar.addView(send);
        addView(bar, -1, -2);
    }

    public void initDefault() { refresh(); }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        titleBar.setTitle(chatInfo.getChatName(), ITitleBarLayout.POSITION.MIDDLE);
        refresh();
    }

    public TitleBarLayout getTitleBar() { return titleBar; }

    public MessageLayout getMessageLayout() { return messageLayout; }

    public void exitChat() {
        chatInfo = null;
        ChatStore.unwatch(refresh);
    }

    private void send() {
        String text = input.getText().toString().trim(), me = ChatStore.self();
        // Without a signed-in user the send stops with a toast and nothing is stored.
        if (text.isEmpty() || chatInfo == null) return;
        if (me == null) {
            Toast.makeText(getContext(), "未登录，发送失败", Toast.LENGTH_SHORT).show();
            return;
        }
        ChatStore.send(me, chatInfo.getId(), text);
        input.setText("");
        refresh();
    }

    private void refresh() {
        String me = ChatStore.self();
        messageLayout.setMessages(me == null || chatInfo == null ? Collections.emptyList() : ChatStore.messages(me, chatInfo.getId()), me);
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
