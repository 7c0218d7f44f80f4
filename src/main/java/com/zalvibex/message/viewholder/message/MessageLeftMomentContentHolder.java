/*
 * Binds an incoming moment-share message: MomentContentMsg.Ins reads the payload, and its name,
 * text and image fill the card. A tap passes the moment's numeric id to
 * IM.callBack.openMomentContent. Long-press opens the message menu and countDown applies the burn
 * timer.
 */
package com.zalvibex.message.viewholder.message;

import androidx.annotation.NonNull;

import com.zalvibex.message.IM;
import com.zalvibex.message.databinding.LayoutMessageLeftMomentContentBinding;
import com.zalvibex.message.entity.customMsg.MomentContentMsg;
import com.zalvibex.message.tools.ImageLoader;

import io.openim.android.sdk.models.Message;

public class MessageLeftMomentContentHolder extends MessageBaseHolder {
    private LayoutMessageLeftMomentContentBinding bind;

    public MessageLeftMomentContentHolder(@NonNull LayoutMessageLeftMomentContentBinding bind) {
        super(bind.getRoot());
        this.bind = bind;
    }

    public void setData(Message message) {
        setHeader(message, true);
        MomentContentMsg msg = MomentContentMsg.Ins(message);
        bind.momentName.setText(msg.name);
        bind.text.setText(msg.text);
        ImageLoader.load(bind.image, msg.image);
        bind.content.setOnLongClickListener(v -> {
            showDialog(v, message, true);
            return true;
        });
        bind.content.setOnClickListener(v -> {
            // msg.id is parsed with Long.parseLong when tapped, so it must be a decimal long or
            // the tap throws NumberFormatException.
            final long id = Long.parseLong(msg.id);
            IM.callBack.openMomentContent(mContext, id);
        });
        countDown(bind.countDown, message);
    }

}
