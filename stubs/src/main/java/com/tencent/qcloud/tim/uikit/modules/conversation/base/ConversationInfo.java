// Stand-in for TUIKit's modules.conversation.base.ConversationInfo (Tencent TUIKit): one row of the conversation list
// (a one-to-one conversation: peer id, shown name, last message).
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

import com.tencent.qcloud.tim.uikit.modules.chat.base.DraftInfo;

public class ConversationInfo {
    private final String id, title, lastMessage;

    public ConversationInfo(String id, String title, String lastMessage) {
        this.id = id;
        this.title = title;
        this.lastMessage = lastMessage;
    }

    public String getId() { return id; }

    public String getTitle() { return title; }

    public String getLastMessage() { return lastMessage; }

    /**
     * Always false here; TUIKit reports the conversation's own type.
     */
    public boolean isGroup() { return false; }

    public String getGroupType() { return ""; }

    public DraftInfo getDraft() { return null; }
}
