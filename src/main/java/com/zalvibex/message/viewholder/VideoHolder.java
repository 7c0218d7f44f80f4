/*
 * Plays a message's video in a list row with the QSVideo player, preferring the local file over
 * the remote URL. Every constructed holder is kept in the static map until close removes it or
 * destroy releases all players and empties it; the optional onclick callback receives the holder
 * when the player raises event 1005.
 */
package com.zalvibex.message.viewholder;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvibex.message.databinding.ItemVideoHolderBinding;
import com.zalvibex.message.tools.ImageLoader;
import com.zalvibex.message.tools.Result;

import io.openim.android.sdk.models.Message;
import io.openim.android.sdk.models.VideoElem;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.song.videoplayer.PlayListener;
import org.song.videoplayer.QSVideo;

public class VideoHolder extends RecyclerView.ViewHolder {
    /**
     * 记录所有实例
     */
    public static Map<VideoHolder, Object> map = new HashMap<>();
    public Result<VideoHolder> onclick;
    private ItemVideoHolderBinding bind;

    public VideoHolder(ItemVideoHolderBinding bind) {
        super(bind.getRoot());
        this.bind = bind;
        map.put(this, null);
    }

    public void setData(Message message) {
        // A recycled holder may still own a player from its last message, so it is released before
        // the new source is set up.
        if (!TextUtils.isEmpty(bind.demoVideo.getUrl())) {
            bind.demoVideo.release();
        }
        VideoElem videoElem = message.getVideoElem();
        File file = new File(videoElem.getVideoPath());
        // Local video and snapshot paths win when the file exists; only the remote branch turns on
        // the player cache.
        if (file.exists()) {
            bind.demoVideo.setUp(QSVideo.Build(file.getPath()).definition("").resolution("").build());
            ImageLoader.load(bind.demoVideo.getCoverImageView(), videoElem.getSnapshotPath());
        } else {
            bind.demoVideo.setUp(QSVideo.Build(videoElem.getVideoUrl()).definition("").resolution("").build());
            ImageLoader.load(bind.demoVideo.getCoverImageView(), videoElem.getSnapshotUrl());
            bind.demoVideo.openCache();
        }
        bind.demoVideo.enterFullMode = 1;
        bind.demoVideo.setUp();
        bind.demoVideo.setPlayListener(new PlayListener() {
            @Override
            public void onStatus(int i) {
            }

            @Override
            public void onMode(int i) {
            }

            @Override
            public void onEvent(int i, Integer... integers) {
                if (i == 1005 && onclick != null) {
                    onclick.observe(VideoHolder.this);
                }
            }
        });
    }

    /**
     * Stops playback, rewinds and releases the player but keeps the holder in map, unlike close.
     */
    public void pause() {
        bind.demoVideo.pause();
        bind.demoVideo.seekTo(0);
        bind.demoVideo.release();
    }

    public void close() {
        bind.demoVideo.release();
        map.remove(this);
    }

    public static void destroy() {
        for (VideoHolder holder : map.keySet()) {
            holder.bind.demoVideo.release();
        }
        map.clear();
    }
}
