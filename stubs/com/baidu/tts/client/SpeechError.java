package com.baidu.tts.client;

/**
 * Stand-in for the Baidu TTS engine's error (see SpeechSynthesizer).
 */
public class SpeechError {
    public int code;
    public String description;

    public SpeechError(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public String getDetailMessage() {
        return "(" + code + ")" + description;
    }

    @Override
    public String toString() {
        return getDetailMessage();
    }
}
