// Stand-in for TUIKit's modules.conversation.ConversationLayout (Tencent TUIKit): title bar + the signed-in user's
// conversation list, with delete and clear-history, served by the local chat store com.tencent.imsdk.v2.ChatStore.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.imsdk.v2.ChatStore;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

/**
 * Delete and clear-history go straight to ChatStore for the signed-in user, then reload the whole
 * list rather than removing the row at position.
 */
public class ConversationLayout extends LinearLayout {
    private final TitleBarLayout titleBar;
    private final ConversationListLayout list;

    public ConversationLayout(Context context) { this(context, null); }

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        addView(titleBar = new TitleBarLayout(context), -1, ScreenUtil.dip2px(48));
        addView(list = new ConversationListLayout(context), new LayoutParams(-1, 0, 1));
        titleBar.setTitle("会话", ITitleBarLayout.POSITION.MIDDLE);
    }

    public void initDefault() { list.refresh(); }

    public ConversationListLayout getConversationList() { return list; }

    public TitleBarLayout getTitleBar() { return titleBar; }

    public void deleteConversation(int position, ConversationInfo info) {
        ChatStore.deleteConversation(ChatStore.self(), info.getId());
        list.refresh();
    }

    public void clearConversationMessage(int position, ConversationInfo info) {
        ChatStore.clearHistory(ChatStore.self(), info.getId());
        list.refresh();
    }
}
