/*
 * Wraps a connect or disconnect code for the box service in an event; the public type field
 * accepts any int.
 */
package com.zalvibex.studentapp.event;

public class CBoxServicesEvent {

    public static final int CONNECT_BOX = 10001; // 连接服务
    public static final int DISCONNECT_BOX = 10002; // 断开服务

    public int type;

    public CBoxServicesEvent(int type) {
        this.type = type;
    }

}
