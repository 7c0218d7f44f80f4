/*
 * Loops one sound file endlessly at an adjustable volume through a SoundPool that start() creates
 * and stop() releases; the methods and the load callback all synchronize on the instance.
 */
package com.rennoto.player;

import android.media.AudioManager;
import android.media.SoundPool;

public class LoopPlayer {
	/**
	 * 对应声音文件的路径
	 */
    private String mFilePath;
    private int mSoundId;
    private int mStreamId;
    /**
     * Default volume for both channels, used when the loop begins.
     */
    private float mVolume = 0.1f;
    private SoundPool mSoundPool;

    private boolean mRunning;

    public LoopPlayer(String filePath) {
        mFilePath = filePath;
    }

    public synchronized void setVolume(float volume) {
        mVolume = volume;
        // Before loading completes mStreamId is 0, so the new value is only stored and takes
        // effect when playback starts.
        if (mSoundPool != null && mStreamId > 0) {
            mSoundPool.setVolume(mStreamId, mVolume, mVolume);
        }
    }

    public synchronized void start() {
        if (mFilePath == null || mRunning) {
            return;
        }
        mRunning = true;
        mSoundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
        mSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int arg1, int arg2) {
                synchronized (LoopPlayer.this) {
                    // Ignores a load that finishes after stop() or after a restart has replaced
                    // the pool.
                    if (mRunning && soundPool == mSoundPool) {
                        // Loop count -1 repeats until stopped; priority 0 and rate 1.
                        mStreamId = soundPool.play(arg1, mVolume, mVolume, 0, -1, 1);
                    }
                }
            }
        });

        mSoundId = mSoundPool.load(mFilePath, 1);
    }

    public synchronized void stop() {
        if (!mRunning) {
            return;
        }
        mRunning = false;


        mSoundPool.stop(mStreamId);
        mStreamId = 0;
        mSoundPool.unload(mSoundId);
        mSoundId = 0;

        mSoundPool.release();
        mSoundPool = null;
    }

}
