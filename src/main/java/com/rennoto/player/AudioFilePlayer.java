/*
 * Plays a Sound's audio through a new MediaPlayer on each play call, prepares it asynchronously,
 * and sends each end of playback to the control Handler as CONTROL_PLAY_AUDIO_FINISH carrying the
 * Sound. mLock guards the current player, current sound and pause flag, which caller threads and
 * MediaPlayer callbacks share. A callback reports completion only while its player is still the
 * current one, so a replaced player that ends late does not end the newer sound. Output volume is
 * the user volume multiplied by a ducking factor.
 */
package com.rennoto.player;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

/**
 * 加载音乐玩家
 */
public class AudioFilePlayer extends Player {
    private static final String TAG = "AudioFilePlayer";
    private final Object mLock = new Object();
    private MediaPlayer mCurrentMediaPlayer;
    private Sound mCurrentSound;
    private Handler mControlHandler;
    /**
     * Remembers a pause that arrives during preparation, so onPrepared can pause right after
     * starting.
     */
    private boolean mPause;
    private boolean isPlaying;
    /**
     * User volume in 0..1 from setParameter; mLowerVolume is the ducking multiplier set by
     * lowerVolume.
     */
    private float mVolume = 1f;
    private float mLowerVolume = 1f;

    public AudioFilePlayer(Context context, OnPlayerInitFinishListener listener, Handler handler) {
        super(context, listener, handler);
        mControlHandler = handler;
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
        // Example: 50 becomes 0.5. It is only applied when the next player is created, not to one
        // already playing.
        mVolume = volume / 100f;
    }

    @Override
    public boolean isInited() {
        return true;
    }

    @Override
    public void play(final Sound sound) {
        // Null or empty content skips playback and posts the finish message directly, with the
        // possibly null sound, leaving mCurrentSound unchanged.
        if (sound == null || sound.getContent() == null || sound.getContent().length() == 0) {
            if (mControlHandler != null)
                mControlHandler.obtainMessage(PlayerManager.CONTROL_PLAY_AUDIO_FINISH, sound).sendToTarget();
            return;
        }
        synchronized (mLock) {
            this.mCurrentSound = sound;
            MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    synchronized (mLock) {
                        // Only the current player's completion ends the current sound; the player
                        // is reset and released either way.
                        if (mp.equals(mCurrentMediaPlayer)) playFinish();
                    }
                    mp.reset();
                    mp.release();
                }
            };
            MediaPlayer.OnErrorListener errorListener = new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    synchronized (mLock) {
                        if (mp.equals(mCurrentMediaPlayer)) playFinish();
                    }
                    mp.reset();
                    mp.release();
                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // the completion listener.
                    return true;
                }
            };
            MediaPlayer mediaPlayer = null;
            try {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                // A non-empty URL wins; otherwise the content string itself is the data source.
                mediaPlayer.setDataSource(TextUtils.isEmpty(sound.getUrl()) ? sound.getContent() : sound.getUrl());
                mediaPlayer.setOnCompletionListener(completionListener);
                mediaPlayer.setOnErrorListener(errorListener);
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mp.start();
                        synchronized (mLock) {
                            // Starting and then pausing lets a pause requested during preparation
                            // take effect.
                            if (mPause && mp.equals(mCurrentMediaPlayer)) mp.pause();
                        }
                    }
                });
                // Example: mVolume 0.8 with ducking 0.5 gives 0.4 on both channels.
                mediaPlayer.setVolume(mVolume * mLowerVolume, mVolume * mLowerVolume);
                // Becomes current and is marked playing before prepareAsync, so callbacks can
                // match it by identity.
                this.mCurrentMediaPlayer = mediaPlayer;
                isPlaying = true;
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
                Log.i(TAG, "音频播放错误: Err =" + Log.getStackTraceString(e) + "\n播放文件:" + sound);
                if (mediaPlayer != null) mediaPlayer.release();
                // Any setup failure releases the partly built player and ends the sound through
                // playFinish.
                playFinish();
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
        // Exceptions are swallowed because stop or release can throw IllegalStateException when
        // the player is in an invalid state.
        if (mCurrentMediaPlayer != null) {
            try {
                mCurrentMediaPlayer.stop();
            } catch (Exception e) {}
            try {
                mCurrentMediaPlayer.release();
            } catch (Exception e) {}
        }
        mCurrentMediaPlayer = null;
        // playFinish sends a message only when a sound is current, so a repeated stop posts
        // nothing more.
        playFinish();
    }

    @Override
    public void destroy() {
        stop();
    }

    @Override
    public void lowerVolume(float volume) {
        // Stored first so that later players also use the factor.
        this.mLowerVolume = volume;
        synchronized (mLock) {
            if (mCurrentMediaPlayer != null) {
                try {
                    mCurrentMediaPlayer.setVolume(mVolume * mLowerVolume, mVolume * mLowerVolume);
                } catch (Exception e) {}
            }
        }
    }

    @Override
    public void normalVolume() {
        this.mLowerVolume = 1f;
        synchronized (mLock) {
            if (mCurrentMediaPlayer != null) {
                try {
                    mCurrentMediaPlayer.setVolume(mVolume * mLowerVolume, mVolume * mLowerVolume);
                } catch (Exception e) {}
            }
        }
    }

    @Override
    public void pause() {
        synchronized (mLock) {
            mPause = true;
            if (mCurrentMediaPlayer != null) {
                try {
                    mCurrentMediaPlayer.pause();
                } catch (Exception e) {}
            }
        }
    }

    @Override
    public void resume() {
        synchronized (mLock) {
            mPause = false;
            if (mCurrentMediaPlayer != null) {
                try {
                    mCurrentMediaPlayer.start();
                } catch (Exception e) {}
            }
        }
    }

    /**
     * 播放完成
     */
    private void playFinish() {
        // Clears state before notifying; with no current sound no message is sent, so a second
        // call does nothing.
        synchronized (mLock) {
            Sound sound = this.mCurrentSound;
            isPlaying = false;
            this.mCurrentSound = null;
            if (mControlHandler != null && sound != null)
                mControlHandler.obtainMessage(PlayerManager.CONTROL_PLAY_AUDIO_FINISH, sound).sendToTarget();
        }
    }
}
