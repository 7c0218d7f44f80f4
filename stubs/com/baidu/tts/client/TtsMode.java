package com.baidu.tts.client;

/**
 * Stand-in for the Baidu TTS engine's mode (see SpeechSynthesizer).
 */
public enum TtsMode {
    ONLINE, OFFLINE, MIX
}
