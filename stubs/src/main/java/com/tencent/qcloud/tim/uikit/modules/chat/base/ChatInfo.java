// Stand-in for TUIKit's modules.chat.base.ChatInfo (Tencent TUIKit): who a chat is with (peer id, shown name, type).
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import java.io.Serializable;

public class ChatInfo implements Serializable {
    private String chatName, id, groupType;
    private int type;
    private DraftInfo draft;

    public void setChatName(String chatName) { this.chatName = chatName; }

    public String getChatName() { return chatName; }

    public void setId(String id) { this.id = id; }

    public String getId() { return id; }

    public void setType(int type) { this.type = type; }

    public void setGroupType(String groupType) { this.groupType = groupType; }

    public void setDraft(DraftInfo draft) { this.draft = draft; }
}
