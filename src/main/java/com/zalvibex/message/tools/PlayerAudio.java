package com.zalvibex.message.tools;

import android.media.Ringtone;
import android.media.RingtoneManager;

import com.zalvibex.message.IM;

/** Sounds of the chat: the new-message tone, and voice messages (played by RecorderAudio). */
public class PlayerAudio {
    public static void newMessage() {
        Ringtone ringtone = RingtoneManager.getRingtone(IM.app,
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        if (ringtone != null) ringtone.play();
    }

    public static void startPlaying(String path, Result<Boolean> done) {
        RecorderAudio.startPlaying(path, done);
    }

    public static void stopPlaying() {
        RecorderAudio.stopPlaying();
    }
}
