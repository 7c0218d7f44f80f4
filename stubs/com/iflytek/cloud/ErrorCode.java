package com.iflytek.cloud;

/**
 * Stand-in for the iFlytek engine's result codes (see SpeechSynthesizer).
 */
public class ErrorCode {
    public static final int SUCCESS = 0;
}
