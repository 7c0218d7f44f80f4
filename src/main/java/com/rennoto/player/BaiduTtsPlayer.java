/*
 * Drives a text-to-speech SpeechSynthesizer singleton. The constructor sets credentials, model
 * file paths, speaker, volume, speed, pitch and stream type, initializes the engine synchronously,
 * notifies the init listener and starts a background authorization check. play speaks a Sound's
 * text or URL, using its sound id as the utterance id. The listener callbacks match that id
 * against the current sound to apply pending pauses and to finish. playFinish clears the current
 * sound under mLock and posts CONTROL_PLAY_TTS_FINISH, while a per-sound voice switches models
 * unless a voicer limit is set.
 */
package com.rennoto.player;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.tts.auth.AuthInfo;
import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.baidu.tts.client.TtsMode;

/**
 * 百度语音播放器
 */
public class BaiduTtsPlayer extends Player {
    private static final String TAG = "BaiduTtsPlayer";
    /**
     * Shared by play, resume, the speech callbacks and playFinish.
     */
    private final Object mLock = new Object();
    private SpeechSynthesizer mSpeechSynthesizer;
    private Sound mCurrentSound;
    private Handler mControlHandler;
    /**
     * pause only records this flag; the engine is paused from onSpeechStart or
     * onSpeechProgressChanged once the utterance id matches the current sound.
     */
    private boolean mPause;
    /**
     * Set when setParameter gets volume 0; it forces both stereo channels to 0 whatever
     * mPlayVolume is.
     */
    private boolean mMute;
    private boolean isPlaying;
    private boolean isInited;

    //百度语音模型, app信息, Key信息
    private static final String mAppId = "YOUR_APP_ID", mAppKey = "YOUR_API_KEY", mSecretKey = "YOUR_SECRET_KEY";
    /**
     * Written by the thread started in checkAuthInfo and null until that thread finishes.
     */
    private AuthInfo mAuthInfo;
    private TtsMode mTtsMode = TtsMode.ONLINE;
    private static final String TEMP_DIR = "/sdcard/baiduTTS";
    private static final String TEXT_FILENAME = TEMP_DIR + "/" + "bd_etts_text.dat";
    private static final String MALE_MODEL_FILENAME = TEMP_DIR + "/" + "bd_etts_common_speech_m15_mand_eng_high_am-mix_v3.0.0_20170505.dat";
    private static final String FEMALE_MODEL_FILENAME = TEMP_DIR + "/" + "bd_etts_common_speech_f7_mand_eng_high_am-mix_v3.0.0_20170512.dat";
    /**
     * mCurrentVoicer tracks the loaded speaker so a model is only reloaded when the voice changes;
     * mLimitVoicer, when set, pins one voice for every sound.
     */
    private int mCurrentVoicer = Sound.VOICER_MALE, mLimitVoicer = Sound.VOICER_NOT_LIMIT;
    /**
     * Ducking level used for both stereo channels unless muted.
     */
    private float mPlayVolume = 1.0f;

    public BaiduTtsPlayer(Context context, OnPlayerInitFinishListener listener, Handler handler) {
        super(context, listener, handler);
        mControlHandler = handler;

        Context appContext = context.getApplicationContext();
        // 获取语音合成对象实例
        mSpeechSynthesizer = SpeechSynthesizer.getInstance();
        mSpeechSynthesizer.setContext(appContext);
        // 设置用于接收回调的SpeechSynthesizerListener监听器
        mSpeechSynthesizer.setSpeechSynthesizerListener(mSpeechSynthesizerListener);

        // 设置在线与离线授权信息
        mSpeechSynthesizer.setAppId(mAppId);
        mSpeechSynthesizer.setApiKey(mAppKey, mSecretKey);

        // 文本模型文件路径
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_TTS_TEXT_MODEL_FILE, TEXT_FILENAME);
        // 声学模型文件路径
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_TTS_SPEECH_MODEL_FILE, MALE_MODEL_FILENAME);
        //发音人
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_SPEAKER, "" + mCurrentVoicer);
        //音量
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_VOLUME, "9");
        //语速
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_SPEED, "5");
        //调
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_PITCH, "5");
        // 混合模式参数
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_MIX_MODE, SpeechSynthesizer.MIX_MODE_HIGH_SPEED_SYNTHESIZE_WIFI);
        // 音频参数
        mSpeechSynthesizer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // 初始化TTS引擎
        final int result = mSpeechSynthesizer.initTts(mTtsMode);
        if (result == 0) {
            Log.e(TAG, "初始化成功");
        } else {
            Log.e(TAG, "初始化失败");
        }
        // Set whatever the init result is; the listener gets the code, where 0 means success.
        isInited = true;
        if (listener != null) listener.onInitFinish(result);
        // Authorization runs on its own thread, after init and after the listener call.
        checkAuthInfo();
    }

    /**
     * 倍数比率范围 0 -100
     *
     * @param speed  语速
     * @param pitch  音调
     * @param volume 音量
     */
    @Override
    public void setParameter(int speed, int pitch, int volume) {
        // Maps 0..100 to the engine's 0..10 by truncation. Example: 55 gives (int) 5.5 = 5, and
        // 100 gives 10.
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_VOLUME, String.valueOf((int) (volume / 100f * 10f)));
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_SPEED, String.valueOf((int) (speed / 100f * 10f)));
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_PITCH, String.valueOf((int) (pitch / 100f * 10f)));
        // Only exactly 0 mutes. Volume 5 yields engine level (int) 0.5 = 0 but leaves the stereo
        // volume unmuted.
        mMute = volume == 0;
        mSpeechSynthesizer.setStereoVolume(mMute ? 0 : mPlayVolume, !mMute ? mPlayVolume : 0);
    }

    @Override
    public boolean isInited() {
        return isInited;
    }

    @Override
    public void play(Sound sound) {
        // Null or empty content posts the finish message directly and leaves the current sound
        // unchanged.
        if (sound == null || sound.getContent() == null || sound.getContent().length() == 0) {
            if (mControlHandler != null)
                mControlHandler.obtainMessage(PlayerManager.CONTROL_PLAY_TTS_FINISH, sound).sendToTarget();
            return;
        }
        synchronized (mLock) {
            this.mCurrentSound = sound;
            // Without a limit, the speaker and model switch only when this sound's voicer differs
            // from the loaded one; the speaker parameter is "0" for voicer 0 and "1" otherwise.
            if (mLimitVoicer == Sound.VOICER_NOT_LIMIT && mCurrentVoicer != mCurrentSound.getVoicer()) {
                mCurrentVoicer = mCurrentSound.getVoicer();
                mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_SPEAKER, "" + (mCurrentVoicer == 0 ? "0" : "1"));
                String modelFile = mCurrentVoicer == Sound.VOICER_FEMALE ? FEMALE_MODEL_FILENAME : MALE_MODEL_FILENAME;
                mSpeechSynthesizer.loadModel(modelFile, TEXT_FILENAME);
            }
            // Reapplied for each sound so mute and ducking hold for the new utterance.
            mSpeechSynthesizer.setStereoVolume(mMute ? 0 : mPlayVolume, !mMute ? mPlayVolume : 0);
            // The utterance id is the sound id as a string, which the callbacks compare against
            // the current sound.
            int result = mSpeechSynthesizer.speak(TextUtils.isEmpty(mCurrentSound.getUrl()) ? mCurrentSound.getContent() : mCurrentSound.getUrl(), String.valueOf(mCurrentSound.getSoundId()));
            // A non-zero return ends the sound at once and isPlaying stays false.
            if (result != 0) {
                Log.i(TAG, "语音播放失败: ErrId =" + result + ", Sound:" + this.mCurrentSound);
                playFinish();
            } else {
                isPlaying = true;
            }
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
        mSpeechSynthesizer.stop();
        // After stopping, the sound is cleared, so a later finish callback for its id finds no
        // match and does nothing.
        playFinish();
    }

    @Override
    public void destroy() {
        stop();
        // The engine is stopped and the current sound finished before release.
        mSpeechSynthesizer.release();
    }

    @Override
    public void setLimitVoicer(int voicer) {
        // Values above 1 are rejected and the limit stays unchanged. A limit other than
        // VOICER_NOT_LIMIT pins the speaker and loads its model now; clearing the limit keeps the
        // loaded model until a sound asks for another voice.
        if (voicer > 1) return;
        this.mLimitVoicer = voicer;
        if (mLimitVoicer != Sound.VOICER_NOT_LIMIT) {
            this.mCurrentVoicer = mLimitVoicer;
            mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_SPEAKER, "" + (mCurrentVoicer == 0 ? "0" : "1"));
            String modelFile = mCurrentVoicer == Sound.VOICER_FEMALE ? FEMALE_MODEL_FILENAME : MALE_MODEL_FILENAME;
            mSpeechSynthesizer.loadModel(modelFile, TEXT_FILENAME);
        }
    }

    @Override
    public void lowerVolume(float volume) {
        // Kept so that play and setParameter reapply it; mute still overrides it.
        this.mPlayVolume = volume;
        mSpeechSynthesizer.setStereoVolume(mMute ? 0 : volume, mMute ? 0 : volume);
    }

    @Override
    public void normalVolume() {
        mPlayVolume = 1.0f;
        mSpeechSynthesizer.setStereoVolume(mMute ? 0 : 1.0f, mMute ? 0 : 1.0f);
    }

    @Override
    public void pause() {
        mPause = true;
    }

    @Override
    public void resume() {
        synchronized (mLock) {
            mPause = false;
            mSpeechSynthesizer.resume();
        }
    }

    /**
     * The synthesis callbacks are left empty; only the speech callbacks drive pausing and
     * finishing, and each checks the utterance id against the current sound.
     */
    private SpeechSynthesizerListener mSpeechSynthesizerListener = new SpeechSynthesizerListener() {
        @Override
        public void onSynthesizeStart(String s) {

        }

        @Override
        public void onSynthesizeDataArrived(String s, byte[] bytes, int i, int i1) {

        }

        @Override
        public void onSynthesizeFinish(String s) {

        }

        @Override
        public void onSpeechStart(String s) {
            synchronized (mLock) {
                if (mPause && mCurrentSound != null && String.valueOf(mCurrentSound.getSoundId()).equals(s))
                    mSpeechSynthesizer.pause();
            }
        }

        @Override
        public void onSpeechProgressChanged(String s, int i) {
            synchronized (mLock) {
                if (mPause && mCurrentSound != null && String.valueOf(mCurrentSound.getSoundId()).equals(s))
                    mSpeechSynthesizer.pause();
            }
        }

        @Override
        public void onSpeechFinish(String s) {
            synchronized (mLock) {
                if (mCurrentSound != null && String.valueOf(mCurrentSound.getSoundId()).equals(s)) {
                    playFinish();
                }
            }
        }

        @Override
        public void onError(String s, SpeechError speechError) {
            Log.e(TAG, "播放出错:" + speechError);
            // An error is handled as the end of that utterance, so the sound still produces a
            // finish message.
            onSpeechFinish(s);
        }
    };

    /**
     * 检查授权信息
     */
    public String getOfflineAuthInfo() {
        // Returns status text for the last authorization result; before the background check
        // stores mAuthInfo, it reports that the information could not be obtained.
        String authInfo = null;
        if (mAuthInfo == null) {
            authInfo = "授权信息获取失败。";
        } else {
            boolean isSuccess = mAuthInfo.isOfflineSuccess();
            if (isSuccess) {
                authInfo = "已获取到离线授权。";
            } else {
                if (mAuthInfo.getOfflineTtsError() == null) {
                    authInfo = "离线授权错误：获取错误信息失败。";
                } else {
                    authInfo = "离线授权错误：" + mAuthInfo.getOfflineTtsError().getDetailMessage();
                }
            }
        }
        return authInfo;
    }


    public void checkAuthInfo() {
        new Thread() {
            @Override
            public void run() {
                // auth blocks, so it runs off the constructor's thread, and its result is stored
                // in mAuthInfo for getOfflineAuthInfo.
                mAuthInfo = mSpeechSynthesizer.auth(mTtsMode);
                if (!mAuthInfo.isOfflineSuccess()) {
                    if (mAuthInfo.getOfflineTtsError() == null) {
                        Log.e(TAG, "鉴权失败,获取错误信息失败。");
                    } else {
                        Log.e(TAG, "鉴权失败 getOfflineTtsError = " + mAuthInfo.getOfflineTtsError().getDetailMessage());
                    }
                } else {
                    Log.i(TAG, "授权验证通过，离线正式授权文件存在。");
                }
            }
        }.start();
    }

    /**
     * 播放完成
     */
    private void playFinish() {
        // Clears the current sound before posting, so a stop followed by a late finish or error
        // callback for the same id yields only one message.
        synchronized (mLock) {
            Sound sound = this.mCurrentSound;
            isPlaying = false;
            this.mCurrentSound = null;
            if (mControlHandler != null && sound != null)
                mControlHandler.obtainMessage(PlayerManager.CONTROL_PLAY_TTS_FINISH, sound).sendToTarget();
        }
    }
}
