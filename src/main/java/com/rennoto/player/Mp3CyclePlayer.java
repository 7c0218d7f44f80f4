/*
 * Loops an MP3 file from a fixed storage path through one shared MediaPlayer. startPlay() tears
 * down any previous player and thread, then a PlayThread creates the new player away from the
 * caller's thread. The thread installs the player only if it is still mPlayThread, checked under
 * the same lock that startPlay() and stopPlay() hold. A completion listener restarts playback, so
 * the sound repeats until stopPlay() releases the player.
 */
package com.rennoto.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

import java.io.File;

public class Mp3CyclePlayer {
    private static final String TAG = "Mp3CyclePlayer";
    /**
     * Created lazily by getInstall() and shared by all callers.
     */
    private static Mp3CyclePlayer install;
    private MediaPlayer musicPlayer;
    private PlayThread mPlayThread = null;
    private String musicPath = "/sdcard/proterminal/sound/cycle.mp3";
    private File musicFile;

    public static Mp3CyclePlayer getInstall() {
        if (null == install) {
            install = new Mp3CyclePlayer();
        }
        return install;
    }

    public synchronized void startPlay(Context context) {
        try {
            // Stop only while playing, then release in every case, so a restart never leaves two
            // players alive.
            if (musicPlayer != null) {
                if (musicPlayer.isPlaying()) {
                    musicPlayer.stop();
                }
                musicPlayer.release();
                musicPlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (mPlayThread != null) {
                // Clearing mPlayThread makes the old thread's identity check fail, so it releases
                // whatever player it built instead of installing it.
                mPlayThread.interrupt();
                mPlayThread = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            mPlayThread = new PlayThread(context);
            mPlayThread.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized void stopPlay() {
        try {
            // If no player exists yet, only mPlayThread is cleared, so a pending thread does not
            // start playback.
            if (musicPlayer != null) {
                musicPlayer.stop();   //停止播放
                musicPlayer.release();  //释放资源
                musicPlayer = null;
            }
            if (mPlayThread != null) {
                mPlayThread.interrupt();
                mPlayThread = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class PlayThread extends Thread {
        private Context mContext;

        public PlayThread(Context context) {
            mContext = context;
        }

        @Override
        public void run() {
            super.run();
            try {
                // The file is checked on every run; when it is missing the thread only logs and no
                // player is created.
                musicFile = new File(musicPath);
                if (musicFile.exists()) {
                    // Created outside the lock so a slow load does not hold up startPlay() or
                    // stopPlay().
                    MediaPlayer player = MediaPlayer.create(mContext.getApplicationContext(), Uri.parse(musicFile.getAbsolutePath()));   //重新设置要播放的音频
                    synchronized (Mp3CyclePlayer.this) {
                    // A newer startPlay() or a stopPlay() has replaced or cleared mPlayThread, so
                    // this player is released without ever starting.
                    if (mPlayThread != this) {
                        if (player != null) {
                            player.release();
                        }
                        return;
                    }
                    musicPlayer = player;
                    musicPlayer.setVolume(0, 0);
                    musicPlayer.start();   //开始播放
                    musicPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {   //播放完成监听
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            Log.i(TAG, "onCompletion: 播放完成重新播放");
                            musicPlayer.start();
                        }
                    });
                    }
                }else{
                    Log.e(TAG, "run: the file no exist!" );
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
