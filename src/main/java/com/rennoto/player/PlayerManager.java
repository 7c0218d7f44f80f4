/*
 * Runs app-wide audio through four static channels: high and low text-to-speech, and high and low
 * audio files. Each channel has its own player and queue. Public methods post messages to one
 * handler on a background thread, and only that handler changes the queues. While a high channel
 * plays, its low partner is lowered in volume, paused or stopped, depending on the mixing model.
 * `init` must run first; `checkInited` blocks most other calls until the audio players report
 * ready, and `destroy` clears everything so `init` can run again. Text requests go through a
 * presenter whose success callbacks hand the resulting sound to `playMedia`, and a separate loop
 * player plays one file in the background.
 */
package com.rennoto.player;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义一个插放播管理类，内部有两个插放音频的管道。
 */
public class PlayerManager {
    private final static String TAG = "PlayerManager";
    /**
     * Holds the application context; it is non-null only between a successful `init` and a handled
     * destroy, and `init` and `checkInited` both test it.
     */
    private static Context mContext;//单应用
    private static Player mPlayerTtsHigh;//高级语音插放器
    private static Player mPlayerTtsLow;//百度插放器
    private static Player mPlayerAudioHigh;//高级音频插放器
    private static Player mPlayerAudioLow;//低级音频插放器
    /**
     * Background thread whose looper runs `mControlHandler`, so all queue changes happen there in
     * message order.
     */
    private static HandlerThread mHandlerThread;
    private static Handler mControlHandler;

    /**
     * Guards `mListListeners` so that adding, removing and fanning out init listeners can happen
     * from different threads.
     */
    private static final Object mLock = new Object();

    /**
     * Mixing models that the handler applies to the low channel of a pair while its high channel
     * starts playing: 0 lowers the volume to `mLowerVolume`, 1 pauses it, and 2 stops it and holds
     * low playback while high plays.
     */
    public final static int MIXING_MODEL_LOWER_VOLUME = 0;
    public final static int MIXING_MODEL_PAUSE = 1;
    public final static int MIXING_MODEL_BREAK = 2;
    /**
     * Three parameters per channel, passed in order to `Player.setParameter`; `setMute` replaces
     * only index 2 with 0, so index 2 acts as the volume (50 for speech, 100 for audio by
     * default).
     */
    private static int[] ttsHigh = new int[]{50, 50, 50};
    private static int[] ttsLow = new int[]{50, 50, 50};
    private static int[] audioHigh = new int[]{50, 50, 100};
    private static int[] audioLow = new int[]{50, 50, 100};
    /**
     * Fraction passed to `lowerVolume` under model 0; the default 0.2 is what `setLowerVolume(20)`
     * would give.
     */
    private static float mLowerVolume = 0.2f;
    private static int mMixingModel = MIXING_MODEL_LOWER_VOLUME;
    public static Player getmPlayerTtsHigh(){
        return mPlayerTtsHigh;
    }

    /**
     * Only one loop player exists at a time; it is created by `startLoopPlay` and set to null by
     * `stopLoopPlay`.
     */
    private static LoopPlayer mLoopPlayer;
    private static String mLoopAudioFilePath = null;
    /**
     * Kept so a loop player created later starts at the last volume set.
     */
    private static float mLoopVolume = 0.1f;


    private static List<OnPlayerInitFinishListener> mListListeners = new ArrayList<>();
    /**
     * Fans one init result out to every registered listener, holding `mLock` so the list cannot
     * change while it is iterated.
     */
    private static OnPlayerInitFinishListener mListeners = new OnPlayerInitFinishListener() {
        @Override
        public void onInitFinish(int result) {
            synchronized (PlayerManager.mLock) {
                for (OnPlayerInitFinishListener l : mListListeners) {
                    l.onInitFinish(result);
                }
            }
        }
    };
    /**
     * Message codes for `mControlHandler`: PLAY codes queue a sound and re-check a channel pair,
     * FINISH codes drop a finished sound, and the rest stop, destroy or remove by id.
     */
    public static final int CONTROL_PLAY_TTS = 1;
    public static final int CONTROL_PLAY_TTS_FINISH = 2;
    public static final int CONTROL_PLAY_AUDIO = 3;
    public static final int CONTROL_PLAY_AUDIO_FINISH = 4;
    public static final int CONTROL_STOP = 5;
    public static final int CONTROL_DESTROY = 6;
    public static final int CONTROL_REMOVE = 7;
    public static final int CONTROL_STOP_NO_CALL = 8;


    /**
     * Uses the stored parameter arrays, so a second call keeps any values set earlier.
     */
    public static void init(Context context) {
        init(context, ttsHigh, ttsLow, audioHigh, audioLow);
    }

    /**
     * 分别对四个插放进行设置，
     *
     * @param ttsHigh  数据数组长度必须为  3
     * @param ttsLow   数据数组长度必须为  3
     * @param audioHigh 数据数组长度必须为  3
     * @param audioLow 数据数组长度必须为  3
     */
    public static void init(Context context, int[] ttsHigh, int[] ttsLow,
                            int[] audioHigh, int[] audioLow) {
        // Only the first call takes effect; after a destroy has been handled `mContext` is null
        // again, so `init` can rebuild everything.
        if (mContext != null) return;
        mContext = context.getApplicationContext();
        // The thread must be started before `getLooper`, which the handler needs, and the handler
        // must exist before the players, because each player receives it.
        mHandlerThread = new HandlerThread("NonBlockSyntherizer-thread");
        mHandlerThread.start();
        mControlHandler = createHandler(mHandlerThread.getLooper());
        // Picks the high speech player: when the named package is installed it uses that player,
        // otherwise API level 26 and above use `SystemTtsPlayer`, and lower levels fall back to
        // the same class as the installed case.
        if(isAvilible(mContext, "com.iflytek.speechcloud") ) {
            mPlayerTtsHigh = new IFlyTtsPlayer(mContext, mInitFinishControlListener, mControlHandler);
        }else if(Build.VERSION.SDK_INT >25) {
            mPlayerTtsHigh = new SystemTtsPlayer(mContext, mInitFinishControlListener, mControlHandler);
        }else{
            mPlayerTtsHigh = new IFlyTtsPlayer(mContext, mInitFinishControlListener, mControlHandler);
        }

        mPlayerTtsLow = new BaiduTtsPlayer(mContext, mInitFinishControlListener, mControlHandler);
        mPlayerAudioHigh = new AudioFilePlayer(mContext, mInitFinishControlListener, mControlHandler);
        mPlayerAudioLow = new AudioFilePlayer(mContext, mInitFinishControlListener, mControlHandler);
        // Runs through `checkInited`, so if the audio players are not yet ready the arrays passed
        // here are neither stored nor applied.
        setParameter(ttsHigh, ttsLow, audioHigh, audioLow);
    }
    /**
     * @param packageName 应用包名
     * @return 是否已安装该应用
     */
    public static boolean isAvilible(Context context, String packageName){
        // Builds a list of every installed package name and checks membership; a null package list
        // yields false.
        final PackageManager packageManager = context.getPackageManager();//获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);//获取所有已安装程序的包信息
        List<String> pName = new ArrayList<>();//用于存储所有已安装程序的包名
        //从pinfo中将包名字逐一取出，压入pName list中
        if(pinfo != null){
            for(int i = 0; i < pinfo.size(); i++){
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }
        return pName.contains(packageName);//判断pName中是否有目标程序的包名，有TRUE，没有FALSE
    }

    /**
     * Takes each array only if it has exactly three entries; otherwise it keeps the old one. It
     * then pushes all four stored sets to the players, so passing null for a channel re-applies
     * that channel's current values.
     */
    public static void setParameter(int[] ttsHigh, int[] ttsLow, int[] audioHigh, int[] audioLow) {
        if (!checkInited()) return;
        if (ttsHigh != null && ttsHigh.length == 3) {
            PlayerManager.ttsHigh = ttsHigh;
        }
        if (ttsLow != null && ttsLow.length == 3) {
            PlayerManager.ttsLow = ttsLow;
        }
        if (audioHigh != null && audioHigh.length == 3) {
            PlayerManager.audioHigh = audioHigh;
        }
        if (audioLow != null && audioLow.length == 3) {
            PlayerManager.audioLow = audioLow;
        }
        mPlayerTtsHigh.setParameter(PlayerManager.ttsHigh[0], PlayerManager.ttsHigh[1], PlayerManager.ttsHigh[2]);
        mPlayerTtsLow.setParameter(PlayerManager.ttsLow[0], PlayerManager.ttsLow[1], PlayerManager.ttsLow[2]);
        mPlayerAudioHigh.setParameter(PlayerManager.audioHigh[0], PlayerManager.audioHigh[1], PlayerManager.audioHigh[2]);
        mPlayerAudioLow.setParameter(PlayerManager.audioLow[0], PlayerManager.audioLow[1], PlayerManager.audioLow[2]);

    }

    /**
     * Applies the same limit to both speech players; the audio players are not affected.
     */
    public static void setTtsLimitVoicer(int limitVoicer) {
        if (!checkInited()) return;
        mPlayerTtsHigh.setLimitVoicer(limitVoicer);
        mPlayerTtsLow.setLimitVoicer(limitVoicer);
    }

    /**
     * These text overloads all go through `playUrl`, so the text is fetched by the presenter
     * rather than queued directly. Those without a boolean pass false for `canBeInterrupted`.
     */
    public static int playTTS(String text) {
        return playUrl(text, 0, false, null);
    }

    public static int playTTS(String text, OnPlayCompletedListener listener) {
        return playUrl(text, 0, false, listener);
    }

    public static int playTTS(String text, int level,  int canBeInterruptedLevel){
        return playUrl(text, level, false, null);
    }

    public static int playTTS(String text, int level,  int canBeInterruptedLevel, OnPlayCompletedListener listener) {
        return playUrl(text,  level, false, listener);
    }

    public static int playTTS(String text, int level,  int canBeInterruptedLevel, boolean canBeInterrupted, OnPlayCompletedListener listener) {
        return playUrl(text, level, canBeInterrupted, listener);
    }

    /**
     * Queues a ready `Sound` on the speech channels and returns its id at once; it returns -1 for
     * null or before init, and the sound may not be playing yet when this returns.
     */
    public static int playTTS(Sound sound) {
        if (sound == null || !checkInited()) return -1;
        mControlHandler.obtainMessage(CONTROL_PLAY_TTS, sound).sendToTarget();
        return sound.getSoundId();
    }


    /**
     * The convenience overloads build a `Sound` with 0 in its third constructor argument and,
     * unless they take one, level 0 and `canBeInterrupted` false.
     */
    public static int playMedia(String content) {
        return playMedia(new Sound(content, 0, 0, false, null));
    }


    public static int playMedia(String content, OnPlayCompletedListener listener) {
        return playMedia(new Sound(content, 0, 0, false, listener));
    }


    public static int playMedia(String content, int level, OnPlayCompletedListener listener) {
        return playMedia(new Sound(content, level, 0, false, listener));
    }

    public static int playMedia(String content, int level, boolean canBeInterrupted, OnPlayCompletedListener listener) {
        return playMedia(new Sound(content, level, 0, canBeInterrupted, listener));
    }

    /**  播放文本 */
    public static int playUrl(String content, int level, boolean canBeInterrupted, OnPlayCompletedListener listener) {
        // The id is returned before the presenter answers, so the sound reaches a queue later
        // through `onResponse...Success` and `playMedia`, if at all.
        Sound sound = new Sound("", content, level, -1, canBeInterrupted, listener);

        //获取语音网络信息
        if (level == 2){ //高优先级
            mVoicePresenter.onRequestHeightVoiceData(sound);
        }else {
            mVoicePresenter.onRequestLowVoiceData(sound);
        }
        return sound.getSoundId();
    }

    /**
     * Queues on the audio channels; the handler picks high or low by the sound's own level.
     */
    public static int playMedia(Sound sound) {
        if (sound == null || !checkInited()) return -1;
        mControlHandler.obtainMessage(CONTROL_PLAY_AUDIO, sound).sendToTarget();
        return sound.getSoundId();
    }

    private static void removeSound(int soundId) {
        // Id 0 is treated as "no sound" here and in the list version, so it is never posted.
        if (soundId != 0 && checkInited()) {
            mControlHandler.obtainMessage(CONTROL_REMOVE, soundId, 0).sendToTarget();
        }
    }

    //mute 为 true 时音量置 0，为 false 时恢复原来的音量
    public static void setMute(boolean isMute) {
        if (!checkInited()) return;
        stop();
        mPlayerTtsHigh.setParameter(ttsHigh[0], ttsHigh[1], isMute ? 0 : ttsHigh[2]);
        mPlayerTtsLow.setParameter(ttsLow[0], ttsLow[1], isMute ? 0 : ttsLow[2]);
        mPlayerAudioHigh.setParameter(audioHigh[0], audioHigh[1], isMute ? 0 : audioHigh[2]);
        mPlayerAudioLow.setParameter(audioLow[0], audioLow[1], isMute ? 0 : audioLow[2]);
    }

    public static void stop() {
        if (!checkInited()) return;
        mControlHandler.sendEmptyMessage(CONTROL_STOP);
    }

    /**
     * Same stop as `stop`, but queued sounds are dropped without calling their completion
     * listeners.
     */
    public static void stopNoCall() {
        if (!checkInited()) return;
        mControlHandler.sendEmptyMessage(CONTROL_STOP_NO_CALL);
    }

    /**
     * Stops playback and tears everything down on the handler thread; see the destroy branch of
     * the handler.
     */
    public static void destroy() {
        if (!checkInited()) return;
        mControlHandler.sendEmptyMessage(CONTROL_DESTROY);
    }

    public static void addOnPlayerInitFinishListener(OnPlayerInitFinishListener listener) {
        synchronized (mLock) {
            // Null and duplicate listeners are ignored, so each listener is called at most once
            // per init event.
            if (listener != null && !mListListeners.contains(listener)) {
                mListListeners.add(listener);
            }
        }
    }

    public static void removeOnPlayerInitFinishListener(OnPlayerInitFinishListener listener) {
        synchronized (mLock) {
            if (mListListeners.contains(listener)) {
                mListListeners.remove(listener);
            }
        }
    }

    /**
     * The value is read on the handler thread the next time a high sound starts; values other than
     * 1 and 2 act as model 0.
     */
    public static void setMixingModel(int m) {
        mMixingModel = m;
    }

    /**
     * Takes a percentage from 0 to 100 and stores it as a fraction, so 35 becomes 0.35; values
     * outside that range are ignored.
     */
    public static void setLowerVolume(float percent) {
        if (percent >= 0 && percent <= 100.0f) {
            mLowerVolume = percent / 100.0f;
        }
    }

    /**
     * Only works when the low speech channel is a `BaiduTtsPlayer`; otherwise it returns the error
     * text.
     */
    public static String getOfflineAuthInfo() {
        if (!checkInited()) return "尚未初始化完成。";
        if (mPlayerTtsLow instanceof BaiduTtsPlayer) {
            BaiduTtsPlayer baiduPlayer = (BaiduTtsPlayer) mPlayerTtsLow;
            return baiduPlayer.getOfflineAuthInfo();
        }
        return "内部错误。";
    }

    public static void checkAuthInfo() {
        if (!checkInited()) return;
        if (mPlayerTtsLow instanceof BaiduTtsPlayer) {
            BaiduTtsPlayer baiduPlayer = (BaiduTtsPlayer) mPlayerTtsLow;
            baiduPlayer.checkAuthInfo();
        }
    }

    /**
     * Ready means a context exists and both audio players exist and report `isInited`; the speech
     * players are not checked.
     */
    private static boolean checkInited() {
        if (mContext == null) {
            Log.e(TAG, "PlayerManager 尚未初始化");
            return false;
        }
        if (mPlayerAudioHigh == null || mPlayerAudioLow == null) {
            Log.e(TAG, "mPlayerTtsHigh == null || mPlayerTtsLow == null " +
                    "|| mPlayerAudioHigh == null || mPlayerAudioLow == null");
            return false;
        }
        if (!mPlayerAudioHigh.isInited() || !mPlayerAudioLow.isInited()) {
            Log.e(TAG, "!mPlayerTtsHigh.isInited() || !mPlayerTtsHigh.isInited() " +
                    "|| !mPlayerAudioHigh.isInited() || !mPlayerAudioLow.isInited()");
            return false;
        }
        return true;
    }

    /**
     * Per-channel queues that only the handler thread changes; index 0 is the sound handed to the
     * player, and it stays in the queue until a FINISH message removes it.
     */
    private static List<Sound> mSoundListTtsHigh = new ArrayList<>();
    private static List<Sound> mSoundListTtsLow = new ArrayList<>();
    private static List<Sound> mSoundListAudioHigh = new ArrayList<>();
    private static List<Sound> mSoundListAudioLow = new ArrayList<>();
    /**
     * Record that a low channel was paused or lowered because of its high partner, so it is paused
     * or lowered only once and restored once when the high queue empties.
     */
    private static boolean mIsPauseTtsLow = false;
    private static boolean mIsLowerVolumeTtsLow = false;
    private static boolean mIsPauseAudioLow = false;
    private static boolean mIsLowerVolumeAudioLow = false;

    /**
     * Given to every player at construction and forwards each init result to the registered
     * listeners.
     */
    private static OnPlayerInitFinishListener mInitFinishControlListener = new OnPlayerInitFinishListener() {
        @Override
        public void onInitFinish(int type) {
            mListeners.onInitFinish(type);
        }
    };

    private static Handler createHandler(Looper looper) {
        return new Handler(looper) {
            @Override
            public void handleMessage(Message msg) {
                // Only PLAY and FINISH messages carry a `Sound`; for the rest `sound` stays null.
                Sound sound = null;
                if (msg.obj instanceof Sound) {
                    sound = (Sound) msg.obj;
                }
                switch (msg.what) {
                    // Each PLAY pass queues the new sound, if one came with the message, then
                    // re-evaluates the high and low speech channels, first high and then low.
                    case CONTROL_PLAY_TTS:
                        if (sound != null) {
                            // Anything not `LEVEL_LOW` goes to the high queue.
                            if (sound.getLevel() == Sound.LEVEL_LOW) {
                                mSoundListTtsLow.add(sound);
                            } else {
                                mSoundListTtsHigh.add(sound);
                            }
                        }

                        // Interrupt handling runs only when something is waiting behind the head.
                        // For example, with queue [A, B], if A is playing and can be interrupted,
                        // A is stopped and the pass ends. That includes the low channel, which is
                        // not re-checked in this pass.
                        if (mSoundListTtsHigh.size() > 0) {
                            if (mSoundListTtsHigh.size() > 1) {
                                Sound playingSound = mPlayerTtsHigh.getCurrentSound();
                                if (playingSound != null && playingSound.isCanBeInterrupted()) {
                                    mPlayerTtsHigh.stop();
                                    break;
                                } else if (playingSound == null) {
                                    Sound not0Sound = mSoundListTtsHigh.get(0);
                                    if (not0Sound.isCanBeInterrupted()) {
                                        obtainMessage(CONTROL_PLAY_TTS_FINISH, not0Sound).sendToTarget();
                                        break;
                                    }
                                }
                            }
                            // Starts the head only when idle, and the mixing model is applied only
                            // at that moment.
                            if (!mPlayerTtsHigh.isPlaying()) {
                                mPlayerTtsHigh.play(mSoundListTtsHigh.get(0));
                                if (mMixingModel == MIXING_MODEL_PAUSE) {
                                    if (!mIsPauseTtsLow){
                                        mIsPauseTtsLow = true;
                                        mPlayerTtsLow.pause();
                                    }
                                }else if (mMixingModel == MIXING_MODEL_BREAK) {
                                    if (mPlayerTtsLow.isPlaying()){
                                        mPlayerTtsLow.stop();
                                    }
                                } else {
                                    if (!mIsLowerVolumeTtsLow){
                                        mIsLowerVolumeTtsLow = true;
                                        mPlayerTtsLow.lowerVolume(mLowerVolume);
                                    }
                                }
                            }
                        } else {
                            // Once the high queue is empty, undo whichever pause or volume drop
                            // was applied to the low channel.
                            if (mIsPauseTtsLow) {
                                mIsPauseTtsLow = false;
                                mPlayerTtsLow.resume();
                            }
                            if (mIsLowerVolumeTtsLow) {
                                mIsLowerVolumeTtsLow = false;
                                mPlayerTtsLow.normalVolume();
                            }
                        }
                        // The low channel is left alone when it has nothing queued or when model 2
                        // holds it while high speech plays.
                        if ((mMixingModel == MIXING_MODEL_BREAK && mPlayerTtsHigh.isPlaying()) || mSoundListTtsLow.size() <= 0) {
                        } else {
                            if (mSoundListTtsLow.size() > 1) {
                                Sound playingSound = mPlayerTtsLow.getCurrentSound();
                                if (playingSound != null && playingSound.isCanBeInterrupted()) {
                                    mPlayerTtsLow.stop();
                                    break;
                                } else if (playingSound == null) {
                                    Sound not0Sound = mSoundListTtsLow.get(0);
                                    if (not0Sound.isCanBeInterrupted()) {
                                        obtainMessage(CONTROL_PLAY_TTS_FINISH, not0Sound).sendToTarget();
                                        break;
                                    }
                                }
                            }
                            if (!mPlayerTtsLow.isPlaying()) {
                                mPlayerTtsLow.play(mSoundListTtsLow.get(0));
                            }
                        }
                        break;
                    // `remove` returns false for a sound already cleared by a stop or removed
                    // earlier, so its listener is not called twice. PLAY is posted even then, to
                    // start whatever is next.
                    case CONTROL_PLAY_TTS_FINISH:
                        if (sound != null) {
                            if (sound.getLevel() == Sound.LEVEL_LOW) {
                                if (mSoundListTtsLow.remove(sound))
                                    callSoundListener(sound);
                            } else {
                                if (mSoundListTtsHigh.remove(sound))
                                    callSoundListener(sound);
                            }
                        }
                        sendEmptyMessage(CONTROL_PLAY_TTS);
                        break;
                    // Same logic as the speech branch, applied to the two audio queues and
                    // players.
                    case CONTROL_PLAY_AUDIO:
                        if (sound != null) {
                            if (sound.getLevel() == Sound.LEVEL_LOW) {
                                mSoundListAudioLow.add(sound);
                            } else {
                                mSoundListAudioHigh.add(sound);
                            }
                        }

                        if (mSoundListAudioHigh.size() > 0) {
                            if (mSoundListAudioHigh.size() > 1) {
                                Sound playingSound = mPlayerAudioHigh.getCurrentSound();
                                if (playingSound != null && playingSound.isCanBeInterrupted()) {
                                    mPlayerAudioHigh.stop();
                                    break;
                                } else if (playingSound == null) {
                                    Sound not0Sound = mSoundListAudioHigh.get(0);
                                    if (not0Sound.isCanBeInterrupted()) {
                                        obtainMessage(CONTROL_PLAY_AUDIO_FINISH, not0Sound).sendToTarget();
                                        break;
                                    }
                                }
                            }
                            if (!mPlayerAudioHigh.isPlaying()) {
                                mPlayerAudioHigh.play(mSoundListAudioHigh.get(0));
                                if (mMixingModel == MIXING_MODEL_PAUSE) {
                                    if (!mIsPauseAudioLow){
                                        mIsPauseAudioLow = true;
                                        mPlayerAudioLow.pause();
                                    }
                                }else if (mMixingModel == MIXING_MODEL_BREAK) {
                                    if (mPlayerAudioLow.isPlaying()){
                                        mPlayerAudioLow.stop();
                                    }
                                } else {
                                    if (!mIsLowerVolumeAudioLow){
                                        mIsLowerVolumeAudioLow = true;
                                        mPlayerAudioLow.lowerVolume(mLowerVolume);
                                    }
                                }
                            }
                        } else {
                            if (mIsPauseAudioLow) {
                                mIsPauseAudioLow = false;
                                mPlayerAudioLow.resume();
                            }
                            if (mIsLowerVolumeAudioLow) {
                                mIsLowerVolumeAudioLow = false;
                                mPlayerAudioLow.normalVolume();
                            }
                        }
                        if ((mMixingModel == MIXING_MODEL_BREAK && mPlayerAudioHigh.isPlaying()) || mSoundListAudioLow.size() <= 0) {
                        } else {
                            // Unlike the speech branch, a busy low audio player ends the pass
                            // here, before any interrupt check on that channel.
                            if (mPlayerAudioLow.isPlaying()) break;
                            if (mSoundListAudioLow.size() > 1) {
                                Sound playingSound = mPlayerAudioLow.getCurrentSound();
                                if (playingSound != null && playingSound.isCanBeInterrupted()) {
                                    mPlayerAudioLow.stop();
                                    break;
                                } else if (playingSound == null) {
                                    Sound not0Sound = mSoundListAudioLow.get(0);
                                    if (not0Sound.isCanBeInterrupted()) {
                                        obtainMessage(CONTROL_PLAY_AUDIO_FINISH, not0Sound).sendToTarget();
                                        break;
                                    }
                                }
                            }
                            if (!mPlayerAudioLow.isPlaying()) {
                                mPlayerAudioLow.play(mSoundListAudioLow.get(0));
                            }
                        }
                        break;
                    // Mirrors the speech FINISH branch for the audio queues.
                    case CONTROL_PLAY_AUDIO_FINISH:
                        if (sound != null) {
                            if (sound.getLevel() == Sound.LEVEL_LOW) {
                                if (mSoundListAudioLow.remove(sound))
                                    callSoundListener(sound);
                            } else {
                                if (mSoundListAudioHigh.remove(sound))
                                    callSoundListener(sound);
                            }
                        }
                        sendEmptyMessage(CONTROL_PLAY_AUDIO);
                        break;
                    // All three codes stop every player and empty every queue. STOP_NO_CALL skips
                    // the completion listeners, and only DESTROY goes on to release resources.
                    case CONTROL_STOP:
                    case CONTROL_STOP_NO_CALL:
                    case CONTROL_DESTROY:
                        mPlayerTtsHigh.stop();
                        mPlayerTtsLow.stop();
                        mPlayerAudioHigh.stop();
                        mPlayerAudioLow.stop();
                        // Listeners run on the handler thread with each sound's id and content,
                        // whether or not the sound ever started.
                        if (msg.what != CONTROL_STOP_NO_CALL) {
                            for (Sound s : mSoundListTtsHigh) {
                                if (s != null && s.getOnPlayCompletedListener() != null)
                                    s.getOnPlayCompletedListener().onCompleted(s.getSoundId(), s.getContent());
                            }
                        }
                        mSoundListTtsHigh.clear();
                        if (msg.what != CONTROL_STOP_NO_CALL) {
                            for (Sound s : mSoundListTtsLow) {
                                if (s != null && s.getOnPlayCompletedListener() != null)
                                    s.getOnPlayCompletedListener().onCompleted(s.getSoundId(), s.getContent());
                            }
                        }
                        mSoundListTtsLow.clear();
                        if (msg.what != CONTROL_STOP_NO_CALL) {
                            for (Sound s : mSoundListAudioHigh) {
                                if (s != null && s.getOnPlayCompletedListener() != null)
                                    s.getOnPlayCompletedListener().onCompleted(s.getSoundId(), s.getContent());
                            }
                        }
                        mSoundListAudioHigh.clear();
                        if (msg.what != CONTROL_STOP_NO_CALL) {
                            for (Sound s : mSoundListAudioLow) {
                                if (s != null && s.getOnPlayCompletedListener() != null)
                                    s.getOnPlayCompletedListener().onCompleted(s.getSoundId(), s.getContent());
                            }
                        }
                        mSoundListAudioLow.clear();
                        // The destroy path: players are destroyed before their references are
                        // cleared, and `quit` lets this handler's thread finish after this
                        // message.
                        if (msg.what != CONTROL_STOP && msg.what != CONTROL_STOP_NO_CALL) {
                            mPlayerTtsHigh.destroy();
                            mPlayerTtsLow.destroy();
                            mPlayerAudioHigh.destroy();
                            mPlayerAudioLow.destroy();
                            mHandlerThread.quit();
                            // Clearing the context makes `checkInited` fail until `init` runs
                            // again.
                            mContext = null;
                            mPlayerTtsHigh = null;
                            mPlayerTtsLow = null;
                            mPlayerAudioHigh = null;
                            mPlayerAudioLow = null;
                            mHandlerThread = null;
                            mControlHandler = null;
                            mIsLowerVolumeTtsLow = false;
                            mIsPauseTtsLow = false;
                            mIsLowerVolumeAudioLow = false;
                            mIsPauseAudioLow = false;
                            // Stopping the loop player here means it does not outlive a destroy.
                            stopLoopPlay();
                            mLoopAudioFilePath = null;
                        }
                        break;
                    // The id travels in `arg1`; channels are tried in the order high speech, low
                    // speech, high audio, low audio, and the search stops at the first match.
                    case CONTROL_REMOVE:
                        boolean isDone;
                        int soundId = msg.arg1;
                        isDone = removeSound(soundId, mPlayerTtsHigh, mSoundListTtsHigh);
                        if (!isDone) isDone = removeSound(soundId, mPlayerTtsLow, mSoundListTtsLow);
                        if (!isDone) isDone = removeSound(soundId, mPlayerAudioHigh, mSoundListAudioHigh);
                        if (!isDone) removeSound(soundId, mPlayerAudioLow, mSoundListAudioLow);

                        break;
                    default:
                        break;
                }
            }
        };
    }

    /**
     * @return true代表已移除，false代表未找到
     */
    private static boolean removeSound(int soundId, Player player, List<Sound> list) {
        // Returns true when it stops the playing sound or drops a waiting one. A playing match is
        // only stopped and stays at index 0 until its FINISH arrives. The search for waiting
        // sounds starts at index 1; for example, with [A(5), B(7), C(9)] and id 9, C is removed
        // and its listener is called.
        if (soundId == 0 || list == null || player == null || list.size() <= 0)
            return false;
        Sound currentSound = player.getCurrentSound();
        if (currentSound != null && currentSound.getSoundId() == soundId) {
            player.stop();
            return true;
        }
        if (list.size() == 1) return false;
        for (int i = 1; i < list.size(); i++) {
            Sound sound = list.get(i);
            if (sound != null && sound.getSoundId() == soundId) {
                list.remove(i);
                callSoundListener(sound);
                return true;
            }
        }
        return false;
    }

    /**
     * Null sounds and sounds without a listener are skipped without error.
     */
    private static void callSoundListener(Sound sound) {
        if (sound == null) return;
        OnPlayCompletedListener l = sound.getOnPlayCompletedListener();
        if (l != null) {
            l.onCompleted(sound.getSoundId(), sound.getContent());
        }
    }


    /**
     * These getters read queue heads from the calling thread; an empty queue makes `get(0)` throw,
     * and the getter returns null instead.
     */
    public static Sound getCurrentTtsHighSound() {
        try {
            return mSoundListTtsHigh.get(0);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getCurrentTtsHighContent() {
        try {
            return mSoundListTtsHigh.get(0).getContent();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The count includes the head, so 1 means one sound is current and none are waiting.
     */
    public static int getCurrentTtsHighSize() {
        return mSoundListTtsHigh.size();
    }


    public static Sound getCurrentTtsLowSound() {
        try {
            return mSoundListTtsLow.get(0);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getCurrentTtsLowContent() {
        try {
            return mSoundListTtsLow.get(0).getContent();
        } catch (Exception e) {
            return null;
        }
    }

    public static int getCurrentTtsLowSize() {
        return mSoundListTtsLow.size();
    }


    public static Sound getCurrentMediaHighSound() {
        try {
            return mSoundListAudioHigh.get(0);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getCurrentMediaHighContent() {
        try {
            return mSoundListAudioHigh.get(0).getContent();
        } catch (Exception e) {
            return null;
        }
    }

    public static int getCurrentMediaHighSize() {
        return mSoundListAudioHigh.size();
    }


    public static Sound getCurrentMediaLowSound() {
        try {
            return mSoundListAudioLow.get(0);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getCurrentMediaLowContent() {
        try {
            return mSoundListAudioLow.get(0).getContent();
        } catch (Exception e) {
            return null;
        }
    }

    public static int getCurrentMediaLowSize() {
        return mSoundListAudioLow.size();
    }


    public static void setLoopAudioFilePath(String filePath) {
        mLoopAudioFilePath = filePath;
    }

    /**
     * Stores the volume for the next start and applies it to a running loop player if there is
     * one.
     */
    public static synchronized void setLoopVolume(float volume) {
        mLoopVolume = volume;
        if (mLoopPlayer == null) return;
        mLoopPlayer.setVolume(volume);
    }

    /**
     * Does nothing while a loop player exists, so it must be stopped before a new path or a
     * restart can take effect.
     */
    public static synchronized void startLoopPlay() {
        if (mLoopPlayer != null) return;
        mLoopPlayer = new LoopPlayer(mLoopAudioFilePath);
        mLoopPlayer.setVolume(mLoopVolume);
        mLoopPlayer.start();
    }

    public static synchronized void stopLoopPlay() {
        if (mLoopPlayer == null) return;
        mLoopPlayer.stop();
        mLoopPlayer = null;
    }

    /**
     * Created once when the class loads, so `playUrl` can use it even before `init`. Successful
     * responses from either priority are routed to `playMedia`, and failures are ignored.
     */
    private static PlayerPresenter mVoicePresenter;
    static {
        mVoicePresenter= new PlayerPresenter(new PlayerView() {
            @Override
            public void onResponseVoiceFail(String error) {
            }

            @Override
            public void onResponseHeightVoiceSuccess(Sound sound) {
                PlayerManager.playMedia(sound);
            }

            @Override
            public void onResponseLowVoiceSuccess(Sound sound) {
                PlayerManager.playMedia(sound);
            }
        });
    }
}
