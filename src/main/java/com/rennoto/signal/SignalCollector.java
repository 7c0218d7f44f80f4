/*
 * Declares starting, stopping and sending type-tagged byte messages for a signal source.
 */
package com.rennoto.signal;

public interface SignalCollector {
    boolean start();

    boolean sendMessage(byte type, byte[] message);

    void stop();
}
