package com.iflytek.cloud;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the iFlytek speech engine (com.iflytek.cloud, not served: an engine, not rebuilt).
 * It makes no sound: init succeeds on the engine's thread, and each startSpeaking() is an
 * utterance that lasts SPEAK_MILLIS_PER_CHAR per character there, reporting begin, progress and
 * completion to its listener. pauseSpeaking() holds it, resumeSpeaking() lets it go on,
 * stopSpeaking() drops it with no callback. One utterance at a time: a new one replaces the last.
 */
public class SpeechSynthesizer {
    public static final long SPEAK_MILLIS_PER_CHAR = 20;
    private static final long STEP_MILLIS = 10;

    private final ExecutorService mWorker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "IFlyTtsStandIn");
        t.setDaemon(true);
        return t;
    });
    private volatile int mGeneration;
    private volatile boolean mPaused;

    private SpeechSynthesizer(InitListener listener) {
        if (listener != null) {
            mWorker.execute(() -> listener.onInit(ErrorCode.SUCCESS));
        }
    }

    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        return new SpeechSynthesizer(listener);
    }

    public boolean setParameter(String key, String value) {
        return true;
    }

    public int startSpeaking(String text, SynthesizerListener listener) {
        int generation = ++mGeneration;
        mPaused = false;
        mWorker.execute(() -> utter(text, listener, generation));
        return ErrorCode.SUCCESS;
    }

    private void utter(String text, SynthesizerListener l, int generation) {
        if (generation != mGeneration) {
            return;
        }
        l.onSpeakBegin();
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
                int percent = (int) (100 * Math.min(spoken, total) / total);
                l.onSpeakProgress(percent, 0, text.length() * percent / 100);
            }
        }
        l.onCompleted(null);
    }

    public void pauseSpeaking() {
        mPaused = true;
    }

    public void resumeSpeaking() {
        mPaused = false;
    }

    public void stopSpeaking() {
        mGeneration++;
        mPaused = false;
    }

    public boolean destroy() {
        stopSpeaking();
        mWorker.shutdown();
        return true;
    }
}
