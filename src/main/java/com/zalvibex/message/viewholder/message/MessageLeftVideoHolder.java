/*
 * Binds an incoming video message as a snapshot with its duration. The snapshot is sized through
 * the base setImageSize, so its longest side is at most 200dp. A tap sends a read receipt and then
 * opens the preview. Long-press opens the message menu and countDown applies the burn timer.
 */
package com.zalvibex.message.viewholder.message;

import androidx.annotation.NonNull;

import com.zalvibex.message.activity.ImagePreviewActivity;
import com.zalvibex.message.databinding.LayoutMessageLeftVideoBinding;
import com.zalvibex.message.tools.ImageLoader;
import com.zalvibex.message.tools.MessageApi;

import io.openim.android.sdk.models.Message;
import io.openim.android.sdk.models.VideoElem;

public class MessageLeftVideoHolder extends MessageBaseHolder {

    private LayoutMessageLeftVideoBinding bind;

    public MessageLeftVideoHolder(@NonNull LayoutMessageLeftVideoBinding bind) {
        super(bind.getRoot());
        this.bind = bind;
    }

    public void setData(Message message) {
        setHeader(message, true);
        VideoElem elem = message.getVideoElem();

        ImageLoader.load(bind.snapshot, elem.getSnapshotUrl());
        // Duration is converted from milliseconds to whole seconds by truncation. For example,
        // 15900 ms is shown as "15s".
        int time = (int) (elem.getDuration() / 1000);
        bind.duration.setText(time + "s");
        setImageSize(bind.snapshot, elem.getSnapshotWidth(), elem.getSnapshotHeight());

        //点击封面,发送已读回执并打开预览
        bind.snapshot.setOnClickListener(v -> {
            MessageApi.sendReadCallBack(message);
            ImagePreviewActivity.start(mContext, message, false);
        });
        //长按封面,弹出消息菜单
        bind.snapshot.setOnLongClickListener(v -> {
            showDialog(v, message, true);
            return true;
        });
        countDown(bind.countDown, message);

    }
}
