/*
 * Speaks a Sound's text through the Android TextToSpeech engine and reports each finished, stopped
 * or rejected utterance to the control Handler as a CONTROL_PLAY_TTS_FINISH message carrying that
 * Sound. Engine creation is asynchronous: onInit applies language, rate, pitch and the progress
 * listener, and if a speak call failed in the meantime it replays the saved Sound. play, stop, the
 * progress callbacks and playFinish share mCurrentSound and mNeedReplay under mLock, so a
 * completion callback arriving after stop finds no matching Sound and no second finish message is
 * sent.
 */
package com.rennoto.player;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.Locale;

/**
 * 调用系统Tts实现的语音播放
 */
public class SystemTtsPlayer extends Player {
    private static final String TAG = "SystemTtsPlayer";

    private boolean isInited;
    private boolean isPlaying;

    private Context mContext;
    private TextToSpeech mTTS;
    private Handler mControlHandler;
    private Sound mCurrentSound;
    /**
     * Set when speak is rejected and the engine is rebuilt; onInit then replays mCurrentSound, or
     * reports it finished if the rebuild failed. stop clears it so a stopped Sound is not
     * replayed.
     */
    private boolean mNeedReplay;
    private final Object mLock = new Object();
    private float mSpeed = 1.0f;
    private float mPitch = 1.0f;
    private float mVolume = 1.0f;
    /**
     * Multiplier from lowerVolume, applied on top of mVolume; it takes effect only at the next
     * play, because volume is passed with each speak call.
     */
    private float mLowerVolume = 1.0f;

    public SystemTtsPlayer(Context context, OnPlayerInitFinishListener onPlayerInitFinishListener, Handler controlHandler) {
        super(context, onPlayerInitFinishListener, controlHandler);
        this.mControlHandler = controlHandler;
        mContext = context.getApplicationContext();
        // Binds to a named engine package; the result arrives later in mOnInitListener, so a speak
        // call made before then can fail and go through the replay path in play.
        mTTS = new TextToSpeech(mContext, mOnInitListener, "com.iflytek.speechcloud");
        Log.e(TAG, "SystemTts正在初始化");
    }

    private TextToSpeech.OnInitListener mOnInitListener = new TextToSpeech.OnInitListener() {
        @Override
        public void onInit(int status) {
            try {
                // On failure isInited still becomes true, and a pending replay is turned into a
                // finish message so the caller is not left waiting for a Sound that will not be
                // spoken.
                if (status != TextToSpeech.SUCCESS) {
                    //创建TTS失败
                    isInited = true;
                    synchronized (mLock) {
                        if (mNeedReplay) {
                            mNeedReplay = false;
                            playFinish();
                        }
                    }
                    return;
                }
                Log.e(TAG, "SystemTts初始化成功");
                //创建TTS成功
                mTTS.setLanguage(Locale.CHINESE);
                mTTS.setOnUtteranceProgressListener(mUtteranceProgressListener);
                // Reapplies the stored rate and pitch to this engine instance, since setParameter
                // may have run before it was ready or on an earlier instance.
                mTTS.setSpeechRate(mSpeed);
                mTTS.setPitch(mPitch);
                //初始化成功
                isInited = true;
                // Checked once outside the lock to skip locking in the normal case, then again
                // inside because stop may clear the flag in between.
                if (mNeedReplay) {
                    synchronized (mLock) {
                        if (mNeedReplay) {
                            play(mCurrentSound);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public void setParameter(int speed, int pitch, int volume) {
        // Parameters are on a scale where 50 maps to 1.0: speed 100 gives rate 2.0 and 25 gives
        // 0.5.
        mSpeed = (float) speed / (float) 50;
        mPitch = (float) pitch / (float) 50;
        mVolume = (float) volume / (float) 50;
        if (mTTS == null) {
            return;
        }
        mTTS.setSpeechRate(mSpeed);
        mTTS.setPitch(mPitch);
    }

    @Override
    public boolean isInited() {
        return isInited;
    }

    @Override
    public void play(Sound sound) {
        // Nothing speakable: the finish message is sent at once with the Sound as given (possibly
        // null), and mCurrentSound is left unchanged.
        if (mTTS == null || sound == null || sound.getContent() == null || sound.getContent().length() == 0) {
            if (mControlHandler != null) {
                //通知播放完成
                mControlHandler.obtainMessage(PlayerManager.CONTROL_PLAY_TTS_FINISH, sound).sendToTarget();
            }
            return;
        }
        synchronized (mLock) {
            //保存当前播放的声音
            this.mCurrentSound = sound;

            HashMap<String, String> map = new HashMap<>();
            // Example: volume 50 and lowerVolume(0.5) give 1.0 × 0.5, sent as "0.5".
            map.put(TextToSpeech.Engine.KEY_PARAM_VOLUME, Float.toString(mVolume * mLowerVolume)); //音量
            // The utterance id is the Sound's id, which onDone compares with mCurrentSound to
            // ignore completions of earlier utterances.
            map.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, String.valueOf(mCurrentSound.getSoundId())); //设置id
            //设置语音播放的流类型
            map.put(TextToSpeech.Engine.KEY_PARAM_STREAM, String.valueOf(AudioManager.STREAM_MUSIC));
            // A non-empty url takes precedence over the content as the text handed to the engine.
            String text = TextUtils.isEmpty(mCurrentSound.getUrl()) ? mCurrentSound.getContent() : mCurrentSound.getUrl();
            // QUEUE_FLUSH drops any utterance still queued, so only the latest Sound is spoken.
            int errId = mTTS.speak(text, TextToSpeech.QUEUE_FLUSH, map);
            if (errId != TextToSpeech.SUCCESS) {
                Log.e(TAG, "语音播放失败: ErrId =" + errId + ", Sound:" + mCurrentSound);
                mNeedReplay = true;
                // Shuts down the failed engine and builds a new one; the replay then happens in
                // onInit on the new instance.
                mTTS.shutdown();
                mTTS = new TextToSpeech(mContext, mOnInitListener, "com.iflytek.speechcloud");
                Log.i(TAG, "播放失败,正在重新初始化SystemTts");
            }
            // Set even when speak failed; the replay or the finish message later clears it through
            // playFinish.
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
        synchronized (mLock) {
            //记录已停止播放,不再重播
            mNeedReplay = false;
            //停止播放
            if (mTTS != null) {
                mTTS.stop();
            }
            // playFinish reports the stopped Sound and nulls mCurrentSound, so the engine's later
            // onDone for it no longer matches.
            playFinish();
        }
    }

    @Override
    public void pause() {
        //系统Tts不支持
    }

    @Override
    public void resume() {
        //系统Tts不支持
    }

    @Override
    public void setLimitVoicer(int voicer) {
        //系统Tts不支持
    }

    @Override
    public void destroy() {
        // stop runs first so the current Sound is reported finished before the engine is released.
        stop();
        //释放资源
        if (mTTS != null) {
            mTTS.shutdown();
        }
    }

    private UtteranceProgressListener mUtteranceProgressListener = new UtteranceProgressListener() {

        @Override
        public void onStart(String utteranceId) {
        }

        @Override
        public void onDone(String utteranceId) {
            //播放完成回调
            synchronized (mLock) {
                //判断是否是正在播放的语音播放完成
                //虽然已经调用了stop方法，但有可能该方法调用的时候，语音还没开始播放
                if (mCurrentSound != null && String.valueOf(mCurrentSound.getSoundId()).equals(utteranceId)) {
                    playFinish();
                }
            }
        }

        @Override
        public void onError(String utteranceId) {
            Log.e(TAG, "播放出错: Sound:" + mCurrentSound);
            // Errors are handled as completion, so a failed utterance still produces a finish
            // message.
            onDone(utteranceId);
        }
    };

    @Override
    public void lowerVolume(float volume) {
        this.mLowerVolume = volume;
    }

    @Override
    public void normalVolume() {
        this.mLowerVolume = 1.0f;
    }

    private void playFinish() {
        Sound sound = null;
        // Callers already hold mLock; Java monitors are reentrant, so locking again here does not
        // block.
        synchronized (mLock) {
            sound = mCurrentSound;
            //标识已播放完成
            isPlaying = false;
            mCurrentSound = null;

            //发送播放完成消息
            if (mControlHandler != null && sound != null) {
                mControlHandler.obtainMessage(PlayerManager.CONTROL_PLAY_TTS_FINISH, sound).sendToTarget();
            }
        }
    }
}
