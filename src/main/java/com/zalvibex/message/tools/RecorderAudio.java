/*
 * Records voice clips from the microphone into IM.CacheDir and plays audio files back, keeping one
 * shared recorder and one shared player in static fields. startRecord must come before stopRecord,
 * which stops and releases the recorder and returns the file name relative to the cache directory.
 * startPlaying switches audio to in-call mode on the speaker, and restoreAudio switches it back
 * when playback completes, fails or is stopped.
 */
package com.zalvibex.message.tools;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.util.Log;

import com.zalvibex.message.IM;

import java.io.File;
import java.io.IOException;

public class RecorderAudio {
    private static MediaRecorder mMediaRecorder;
    private static String fileName = "";
    private static MediaPlayer player;

    /**开始录音*/
    public static void startRecord() {
        if (mMediaRecorder == null) {
            mMediaRecorder = new MediaRecorder();
        }
        mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        /*音频编码 amr格式*/
        mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        // The millisecond timestamp keeps each recording's name distinct, and the static field
        // lets stopRecord find or delete the file later.
        fileName = System.currentTimeMillis() + ".m4a";
        mMediaRecorder.setOutputFile(IM.CacheDir + "/" + fileName);
        try {
            mMediaRecorder.prepare();
        } catch (IllegalStateException | IOException e) {
            Log.i("call startAmr(File mRecAudioFile) failed!", e.getMessage());
            throw new IllegalStateException(e);
        }
        mMediaRecorder.start();
    }

    /**停止录音*/
    public static String stopRecord(boolean isQuit) {
        // MediaRecorder.stop throws a RuntimeException when no valid audio was captured, for
        // example after a very short press; that case deletes the file and is handled like a
        // cancel.
        try {
            mMediaRecorder.stop();
        } catch (Exception e) {
            new File(IM.CacheDir + "/" + fileName).delete();
            fileName = null;
            /*录音失败*/
            isQuit = true;
        }
        if (isQuit) {
            File f = new File(IM.CacheDir + "/" + fileName);
            if (f.exists()) f.delete();
        }
        /*录音结束,释放资源*/
        mMediaRecorder.release();
        mMediaRecorder = null;
        return fileName;
    }


    /**开始播放*/
    public static void startPlaying(String path, Result<Boolean> done) {
        // Only one player exists at a time; release does not run the old player's completion
        // listener, so its callback is not invoked.
        if (player != null) {
            player.release();
        }
        AudioManager audioManager = (AudioManager) IM.app.getSystemService(Context.AUDIO_SERVICE);
        audioManager.setMode(AudioManager.MODE_IN_CALL);
        audioManager.setSpeakerphoneOn(true);
        player = new MediaPlayer();
        try {
            // The listener is registered before prepare, so a finished clip releases the player,
            // restores normal audio and reports false to the caller.
            player.setOnCompletionListener(mp -> {
                mp.release();
                player = null;
                restoreAudio();
                done.observe(false);
            });
            player.setDataSource(path);
            player.prepare();
            player.start();
            player.setVolume(1, 1);
        } catch (IOException e) {
            Log.e(RecorderAudio.class.toString(), "prepare() failed");
            player.release();
            player = null;
            restoreAudio();
            done.observe(false);
        }
    }

    private static void restoreAudio() {
        AudioManager audioManager = (AudioManager) IM.app.getSystemService(Context.AUDIO_SERVICE);
        audioManager.setMode(AudioManager.MODE_NORMAL);
        audioManager.setSpeakerphoneOn(false);
    }

    //停止播放
    public static void stopPlaying() {
        if (player == null) return;
        player.release();
        player = null;
        restoreAudio();
    }
}
