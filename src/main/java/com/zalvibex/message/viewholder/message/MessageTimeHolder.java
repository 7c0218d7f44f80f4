/*
 * Renders a time separator row in the message list, showing the message's send time as formatted
 * by Time.msgListFormatTime. It extends RecyclerView.ViewHolder directly, without the message
 * holders' base class.
 */
package com.zalvibex.message.viewholder.message;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvibex.message.databinding.ItemMessageAdapterTimeBinding;
import com.zalvibex.message.tools.Time;

import io.openim.android.sdk.models.Message;

public class MessageTimeHolder extends RecyclerView.ViewHolder {
    public ItemMessageAdapterTimeBinding bind;

    public MessageTimeHolder(ItemMessageAdapterTimeBinding bind) {
        super(bind.getRoot());
        this.bind = bind;
    }

    public void setData(Message msg) {
        bind.title.setText(Time.msgListFormatTime(msg.getSendTime()));
    }
}
