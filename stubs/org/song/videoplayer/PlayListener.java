package org.song.videoplayer;

/*
 * Stand-in for org.song.videoplayer.PlayListener (QSVideoView, not served here): what the player
 * reports. Status, mode and event numbers are those in QSVideoView's constants.
 */
public interface PlayListener {
    void onStatus(int status);

    void onMode(int mode);

    void onEvent(int what, Integer... extra);
}
