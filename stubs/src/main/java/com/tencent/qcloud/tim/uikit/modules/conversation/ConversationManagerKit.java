// Stand-in for TUIKit's modules.conversation.ConversationManagerKit (Tencent TUIKit): conversation bookkeeping. The local
// store keeps nothing per screen (lists stop watching it when detached), so there is nothing to destroy.
package com.tencent.qcloud.tim.uikit.modules.conversation;

public class ConversationManagerKit {
    private static final ConversationManagerKit INSTANCE = new ConversationManagerKit();

    public static ConversationManagerKit getInstance() { return INSTANCE; }

    public void destroyConversation() {
    }
}
