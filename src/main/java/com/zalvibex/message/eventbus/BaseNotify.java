/*
 * Common event shape for the bus: subclasses set Flag to one of their own constants and data to an
 * optional payload.
 */
package com.zalvibex.message.eventbus;

public class BaseNotify {

    public int Flag;
    public Object data;
}
