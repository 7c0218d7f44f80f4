/*
 * Carries only the offline result and error given to its constructor.
 */
package com.baidu.tts.auth;

import com.baidu.tts.client.SpeechError;

/**
 * Stand-in for the Baidu TTS engine's authorisation answer (see SpeechSynthesizer.auth).
 */
public class AuthInfo {
    private final boolean offlineSuccess;
    private final SpeechError offlineTtsError;

    public AuthInfo(boolean offlineSuccess, SpeechError offlineTtsError) {
        this.offlineSuccess = offlineSuccess;
        this.offlineTtsError = offlineTtsError;
    }

    public boolean isOfflineSuccess() {
        return offlineSuccess;
    }

    public SpeechError getOfflineTtsError() {
        return offlineTtsError;
    }
}
