/*
 * Conversation event for the bus, where Flag is one of the three constants below and data carries
 * whatever object the publisher passes.
 */
package com.zalvibex.message.eventbus;

public class ConversationNotify extends BaseNotify {
    public static final int ConversationChange = 1;
    public static final int ConversationAdd = 2;
    public static final int ConversationUnreadCount = 3;

    public ConversationNotify(int flag, Object data) {
        Flag = flag;
        this.data = data;
    }
}
