/*
 * Pairs a light alias with an int type; the three TYPE constants give the values 0, 1 and 2.
 */
package com.rennoto.signal.entity;

public class RedGreenLightConfig {
    public transient static final int TYPE_SERIAL_PORT_STAGE_SET_NO_AUTO = 0;
    public transient static final int TYPE_SERIAL_PORT_SET_ONCE_AUTO = 1;
    public transient static final int TYPE_ON_OFF_SET_ONCE_AUTO = 2;

    public String alias;
    public int type;
}
