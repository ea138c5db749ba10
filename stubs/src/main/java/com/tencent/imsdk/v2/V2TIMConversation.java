// Stand-in for com.tencent.imsdk.v2.V2TIMConversation (Tencent IM SDK): the conversation type constants that a chat is opened with.
package com.tencent.imsdk.v2;

/**
 * This stub has only the two type constants, unlike the Tencent IM class, which also has
 * conversation getters.
 */
public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;
}
