/*
 * Message event for the bus, where Flag picks one of four actions and data carries the publisher's
 * payload for it.
 */
package com.zalvibex.message.eventbus;

public class MessageNotify extends BaseNotify {
    public static final int AddMsg = 1;
    public static final int DeleteMsg = 2;
    public static final int DeleteAll = 3;
    public static final int ReadCallBack = 4;//已读回执


    public MessageNotify(int flag, Object data) {
        Flag = flag;
        this.data = data;
    }
}
