/*
 * Shows an outgoing shared-moment card from a MomentContentMsg parsed out of the message, with its
 * name, text and image. A tap passes the card's id to IM.callBack.openMomentContent, and a long
 * press opens the base holder's dialog.
 */
package com.zalvibex.message.viewholder.message;

import android.view.View;

import com.zalvibex.message.IM;
import com.zalvibex.message.databinding.LayoutMessageRightMomentContentBinding;
import com.zalvibex.message.entity.customMsg.MomentContentMsg;
import com.zalvibex.message.tools.ImageLoader;

import io.openim.android.sdk.models.Message;

public class MessageRightMomentContentHolder  extends MessageBaseHolder {
    private LayoutMessageRightMomentContentBinding bind;

    public MessageRightMomentContentHolder(LayoutMessageRightMomentContentBinding bind) {
        super(bind.getRoot());
        this.bind = bind;
    }

    @Override
    public void setData(Message msg) {
        setHeader(msg, false);

        MomentContentMsg data = MomentContentMsg.Ins(msg);
        bind.momentName.setText(data.name);
        bind.text.setText(data.text);
        ImageLoader.load(bind.image,data.image);
        bind.content.setOnLongClickListener(v->{
            showDialog(v, msg,false);
            return true;
        });
        bind.content.setOnClickListener(v->{
            // data.id must be a decimal long; otherwise Long.parseLong throws
            // NumberFormatException when the card is tapped.
            long id = Long.parseLong(data.id);
            IM.callBack.openMomentContent(mContext,id);
        });
        isRead(bind.isRead,msg);
        countDown(bind.countDown,msg);
    }
}
