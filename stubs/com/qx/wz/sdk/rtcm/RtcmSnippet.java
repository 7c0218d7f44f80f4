package com.qx.wz.sdk.rtcm;

/**
 * Stand-in for the correction service SDK's RTCM chunk (not served): one buffer of RTCM3 bytes.
 */
public class RtcmSnippet {
    private final byte[] mBuffer;

    public RtcmSnippet(byte[] buffer) {
        mBuffer = buffer;
    }

    public byte[] getBuffer() {
        return mBuffer;
    }
}
