/*
 * Control event for the bus, where Close_User is its only flag and data carries any payload.
 */
package com.zalvibex.message.eventbus;

public class ControlNotify extends BaseNotify {

    public static final int Close_User = 1;


    public ControlNotify(int flag, Object data) {
        Flag = flag;
        this.data = data;
    }


}
