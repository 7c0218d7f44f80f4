/*
 * Every setup call ignores its arguments and returns 0; speech exists only as timing on one worker
 * thread.
 */
package com.baidu.tts.client;

import android.content.Context;

import com.baidu.tts.auth.AuthInfo;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the Baidu TTS engine (com.baidu.tts, not served: an engine, not rebuilt). It makes
 * no sound: each speak() is an utterance that lasts SPEAK_MILLIS_PER_CHAR per character on the
 * engine's own thread, one after another, and reports start, progress and finish to the listener
 * as the engine does. pause() holds the utterance, resume() lets it go on, stop() drops it and
 * those queued with no callback. Offline authorisation always fails: no licence can be had here.
 */
public class SpeechSynthesizer {
    public static final String PARAM_TTS_TEXT_MODEL_FILE = "tts_text_model_file";
    public static final String PARAM_TTS_SPEECH_MODEL_FILE = "tts_speech_model_file";
    public static final String PARAM_SPEAKER = "spd_speaker";
    public static final String PARAM_VOLUME = "volume";
    public static final String PARAM_SPEED = "speed";
    public static final String PARAM_PITCH = "pitch";
    public static final String PARAM_MIX_MODE = "mix_mode";
    public static final String MIX_MODE_HIGH_SPEED_SYNTHESIZE_WIFI = "HIGH_SPEED_SYNTHESIZE_WIFI";
    public static final long SPEAK_MILLIS_PER_CHAR = 20;
    private static final long STEP_MILLIS = 10;

    private static SpeechSynthesizer sInstance;

    private final ExecutorService mWorker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "BaiduTtsStandIn");
        t.setDaemon(true);
        return t;
    });
    private volatile SpeechSynthesizerListener mListener;
    private volatile int mGeneration;
    private volatile boolean mPaused;

    public static synchronized SpeechSynthesizer getInstance() {
        if (sInstance == null) {
            sInstance = new SpeechSynthesizer();
        }
        return sInstance;
    }

    public void setContext(Context context) {
    }

    public void setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
        mListener = listener;
    }

    public int setAppId(String appId) {
        return 0;
    }

    public int setApiKey(String apiKey, String secretKey) {
        return 0;
    }

    public int setParam(String key, String value) {
        return 0;
    }

    public int setAudioStreamType(int streamType) {
        return 0;
    }

    public int initTts(TtsMode mode) {
        return 0;
    }

    public int setStereoVolume(float left, float right) {
        return 0;
    }

    public int loadModel(String speechModelFile, String textModelFile) {
        return 0;
    }

    public AuthInfo auth(TtsMode mode) {
        return new AuthInfo(false, new SpeechError(-1, "no offline licence on this machine"));
    }

    public int speak(String text, String utteranceId) {
        if (text == null || text.isEmpty()) {
            return -1;
        }
        int generation = mGeneration;
        mWorker.execute(() -> utter(text, utteranceId, generation));
        return 0;
    }

    private void utter(String text, String id, int generation) {
        SpeechSynthesizerListener l = mListener;
        if (l == null || generation != mGeneration) {
            return;
        }
        l.onSynthesizeStart(id);
        l.onSynthesizeFinish(id);
        l.onSpeechStart(id);
        long total = text.length() * SPEAK_MILLIS_PER_CHAR;
        long spoken = 0;
        while (spoken < total) {
            try {
                Thread.sleep(STEP_MILLIS);
            } catch (InterruptedException e) {
                return;
            }
            if (generation != mGeneration) {
                return;
            }
            if (!mPaused) {
                spoken += STEP_MILLIS;
                // For a 5-character text, total is 100 ms; after four unpaused steps spoken is 40,
                // so progress is 5 * 40 / 100 = 2.
                l.onSpeechProgressChanged(id, (int) (text.length() * Math.min(spoken, total) / total));
            }
        }
        l.onSpeechFinish(id);
    }

    public int pause() {
        mPaused = true;
        return 0;
    }

    public int resume() {
        mPaused = false;
        return 0;
    }

    public int stop() {
        // Each utterance compares the generation it was queued with, so after this increment every
        // queued or running one returns without calling onSpeechFinish.
        mGeneration++;
        mPaused = false;
        return 0;
    }

    public int release() {
        return stop();
    }
}
