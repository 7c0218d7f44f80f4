package org.song.videoplayer.media;

/*
 * Stand-in for org.song.videoplayer.media.AndroidMedia (QSVideoView's MediaPlayer decoder, not
 * served here). The player stand-in decodes nothing: this only names the decoder the app chooses.
 */
public class AndroidMedia {
}
