/*
 * Shows an outgoing video message as a snapshot image with its duration in seconds. The base
 * holder's setImageSize sizes the view from the snapshot's width and height. A tap opens
 * ImagePreviewActivity for the message, and a long press opens the base holder's dialog.
 */
package com.zalvibex.message.viewholder.message;

import android.view.View;

import com.zalvibex.message.activity.ImagePreviewActivity;
import com.zalvibex.message.databinding.LayoutMessageRightVideoBinding;
import com.zalvibex.message.tools.ImageLoader;

import io.openim.android.sdk.models.Message;
import io.openim.android.sdk.models.VideoElem;

import java.io.File;

public class MessageRightVideoHolder extends MessageBaseHolder {
    private LayoutMessageRightVideoBinding bind;

    public MessageRightVideoHolder(LayoutMessageRightVideoBinding itemView) {
        super(itemView.getRoot());
        this.bind = itemView;
    }

    @Override
    public void setData(Message msg) {
        setHeader(msg, false);
        

        VideoElem videoElem = msg.getVideoElem();
        // 判斷本地相簿裡面是否有該圖片
        if (new File(videoElem.getSnapshotPath()).exists()) {
            ImageLoader.load(bind.snapshot, videoElem.getSnapshotPath());
        } else {
            ImageLoader.load(bind.snapshot, videoElem.getSnapshotUrl());
        }

        // getDuration is in milliseconds and the division truncates, so 5999 ms shows as "5s".
        int duration = (int) (videoElem.getDuration() / 1000);
        bind.duration.setText(duration + "s");
        setImageSize(bind.snapshot, msg.getVideoElem().getSnapshotWidth(), msg.getVideoElem().getSnapshotHeight());
        bind.snapshot.setOnClickListener(view -> {
            ImagePreviewActivity.start(mContext, msg,false);
        });
        bind.snapshot.setOnLongClickListener(v -> {
            showDialog(v, msg,false);
            return true;
        });
        isRead(bind.isRead, msg);
        countDown(bind.countDown, msg);
    }
}
