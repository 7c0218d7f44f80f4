/*
 * Plays Sound items through a text-to-speech synthesizer and reports each finished sound to the
 * control Handler as a CONTROL_PLAY_TTS_FINISH message. It speaks a sound's URL when it has one
 * and its content text otherwise. play() records the sound as mCurrentSound under mLock and builds
 * a listener that acts only while that same sound is still current, so callbacks from a replaced
 * sound are ignored. End of speech, a failed start and stop() all finish through playFinish().
 * Each sound can switch between two voice names unless setLimitVoicer() has pinned one.
 */
package com.rennoto.player;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.SynthesizerListener;

public class IFlyTtsPlayer extends Player {

    /**
     * Shared by play(), resume(), playFinish() and the listener callbacks so they all see one
     * consistent current sound and pause flag.
     */
    private final Object mLock = new Object();
    private static final String TAG = "IFlyTtsPlayer";

    /**
     * VOICER_NOT_LIMIT lets each sound choose its own voice; VOICER_FEMALE or VOICER_MALE pins one
     * through setLimitVoicer().
     */
    private int mLimitVoicer = Sound.VOICER_NOT_LIMIT;
    /**
     * Starts as female to match the initial voice_name set in the constructor; play() compares
     * against it so an unchanged voice is not set again.
     */
    private int mCurrentVoicer = Sound.VOICER_FEMALE;

    private boolean isInited;
    private boolean mPause;
    private boolean isPlaying;

    private SpeechSynthesizer mSpeech;
    private Sound mCurrentSound;
    private Handler mControlHandler;

    public IFlyTtsPlayer(Context context, final OnPlayerInitFinishListener listener, Handler controlHandler) {
        super(context, listener, controlHandler);
        mControlHandler = controlHandler;
        context = context.getApplicationContext();

        // 第一个参数为Application的Context，第二个参数为讯飞分配的APPID
        SpeechUtility.createUtility(context.getApplicationContext(), "appid=YOUR_APP_ID");
        mSpeech = SpeechSynthesizer.createSynthesizer(context, code -> {
            // Set whenever the init callback runs, whatever the code, so isInited() reports that
            // initialisation finished, not that it succeeded.
            isInited = true;
            if (listener != null) {
                listener.onInitFinish(code);
            }
            if (code == ErrorCode.SUCCESS) {
                Log.i(TAG, "语音引擎初始化成功");
            } else {
                Log.e(TAG, "语音引擎初始化失败"
                        + " ErrorCode = "
                        + code);
            }
        });

        // These defaults are applied right after the synthesizer is created, without waiting for
        // the init callback; setParameter() and setLimitVoicer() overwrite them later.
        mSpeech.setParameter("engine_type", "local");
        mSpeech.setParameter("voice_name", "xiaoyan");
        mSpeech.setParameter("speed", "50");
        mSpeech.setParameter("pitch", "50");
        mSpeech.setParameter("volume", "50");
        mSpeech.setParameter("stream_type", String.valueOf(AudioManager.STREAM_MUSIC));
    }

    @Override
    public void setParameter(int speed, int pitch, int volume) {
        // Values are passed as decimal strings with no range check.
        mSpeech.setParameter("speed", "" + speed);
        mSpeech.setParameter("pitch", "" + pitch);
        mSpeech.setParameter("volume", "" + volume);
    }

    @Override
    public boolean isInited() {
        return isInited;
    }

    @Override
    public void play(final Sound sound) {
        // Empty input still posts a finish message, with a null obj when sound is null, so the
        // controller can move on; mCurrentSound is left untouched here.
        if (sound == null || sound.getContent() == null || sound.getContent().length() == 0) {
            if (null != mControlHandler) {
                // 消息 2：声音播放结束
                mControlHandler.obtainMessage(PlayerManager.CONTROL_PLAY_TTS_FINISH, sound).sendToTarget();
            }
            return;
        }

        synchronized (mLock) {
            mCurrentSound = sound;
            // Example: with no limit, current voice female and a sound whose voicer is
            // VOICER_MALE, voice_name becomes xiaofeng; any other voicer value maps to xiaoyan.
            if (mLimitVoicer == Sound.VOICER_NOT_LIMIT && mCurrentVoicer != mCurrentSound.getVoicer()) {
                mCurrentVoicer = mCurrentSound.getVoicer();
                String voicer = mCurrentVoicer == Sound.VOICER_MALE ? "xiaofeng" : "xiaoyan";
                mSpeech.setParameter("voice_name", voicer);
            }
            SynthesizerListener listener = new SynthesizerListener() {
                @Override
                public void onSpeakBegin() {
                    synchronized (mLock) {
                        // A pause() that arrived before speech began takes effect once audio
                        // starts; the same check runs again on every progress callback.
                        if (mPause && sound == mCurrentSound) {
                            mSpeech.pauseSpeaking();
                        }
                    }
                }

                @Override
                public void onCompleted(SpeechError arg0) {
                    synchronized (mLock) {
                        // Runs with or without an error. A sound that a later play() replaced or
                        // stop() cleared no longer matches, so its completion posts no second
                        // finish message.
                        if (sound == mCurrentSound) {
                            playFinish();
                        }
                    }
                }

                @Override
                public void onBufferProgress(int arg0, int arg1, int arg2, String arg3) {
                }

                @Override
                public void onEvent(int arg0, int arg1, int arg2, Bundle arg3) {
                }

                @Override
                public void onSpeakPaused() {
                }

                @Override
                public void onSpeakProgress(int arg0, int arg1, int arg2) {
                    synchronized (mLock) {
                        if (mPause && sound == mCurrentSound) {
                            mSpeech.pauseSpeaking();
                        }
                    }
                }

                @Override
                public void onSpeakResumed() {
                }
            };

            //开始合成语音
            int errId = mSpeech.startSpeaking(
                    TextUtils.isEmpty(mCurrentSound.getUrl()) ? mCurrentSound.getContent() : mCurrentSound.getUrl(),
                    listener);
            // A non-zero code means speaking never started, so the sound is finished at once
            // instead of waiting for a callback.
            if (errId != 0) {
                Log.i(TAG, "语音播放失败: ErrId =" + errId
                        + ", Sound : " + mCurrentSound);
                playFinish();
                return;
            }
            // Set only after a successful start; playFinish() clears it.
            isPlaying = true;
        }

    }

    @Override
    public Sound getCurrentSound() {
        return mCurrentSound;
    }

    @Override
    public boolean isPlaying() {
        return isPlaying;
    }

    @Override
    public void stop() {
        mSpeech.stopSpeaking();
        // playFinish() clears mCurrentSound, so an onCompleted arriving afterwards fails its
        // identity check and posts nothing; when idle, stop() posts nothing at all.
        playFinish();
    }

    @Override
    public void destroy() {
        // stop() runs first so the current sound's finish message is posted before the engine is
        // destroyed.
        stop();
        mSpeech.destroy();
    }

    @Override
    public void pause() {
        // mPause stays set until resume(), so the listener keeps pausing the current sound
        // whenever it begins or progresses in the meantime.
        mPause = true;
        mSpeech.pauseSpeaking();
    }

    @Override
    public void resume() {
        synchronized (mLock) {
            mPause = false;
            mSpeech.resumeSpeaking();
        }
    }

    @Override
    public void lowerVolume(float value) {

    }

    @Override
    public void normalVolume() {

    }

    @Override
    public void setLimitVoicer(int limitVoicer) {
        // Values above 1 are ignored. Passing VOICER_NOT_LIMIT lifts the pin but keeps the current
        // voice until a sound asks for another one.
        if (limitVoicer > 1) {
            return;
        }
        mLimitVoicer = limitVoicer;
        if (limitVoicer != Sound.VOICER_NOT_LIMIT) {
            // Pinning also updates mCurrentVoicer, so after the limit is lifted play() switches
            // voice only when a sound's voicer differs from the pinned one.
            mCurrentVoicer = limitVoicer;
            String voicer = mLimitVoicer == Sound.VOICER_MALE ? "xiaofeng" : "xiaoyan";
            mSpeech.setParameter("voice_name", voicer);
        }
    }

    private void playFinish() {
        synchronized (mLock) {
            // Snapshot, then clear: the message carries the sound that finished, and a second call
            // finds null and posts nothing.
            Sound playCompletedSound = mCurrentSound;
            isPlaying = false;
            mCurrentSound = null;
            if (mControlHandler != null && playCompletedSound != null) {
                // 消息 2：声音播放结束
                mControlHandler.obtainMessage(PlayerManager.CONTROL_PLAY_TTS_FINISH, playCompletedSound)
                        .sendToTarget();
            }
        }
    }
}
