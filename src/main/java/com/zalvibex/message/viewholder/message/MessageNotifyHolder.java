package com.zalvibex.message.viewholder.message;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvibex.message.databinding.ItemNotifyMessageActivityBinding;
import com.zalvibex.message.tools.MessageApi;

import io.openim.android.sdk.models.Message;

/**
 * Holds system notification rows and extends RecyclerView.ViewHolder directly, so none of the
 * message helpers (avatar, timer, menu) apply. One setData passes a Message to
 * MessageApi.MessageNotify before showing its default tips; the other shows a plain string.
 */
public class MessageNotifyHolder extends RecyclerView.ViewHolder {
    public ItemNotifyMessageActivityBinding bind;

    public MessageNotifyHolder(@NonNull ItemNotifyMessageActivityBinding bind) {
        super(bind.getRoot());
        this.bind = bind;
    }

    public void setData(Message message) {
        MessageApi.MessageNotify(message);
        bind.title.setText(message.getNotificationElem().getDefaultTips());
    }

    public void setData(String text) {
        bind.title.setText(text);
    }
}
