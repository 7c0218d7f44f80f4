package com.zalvibex.message.tools;

import androidx.lifecycle.MutableLiveData;

import com.zalvibex.message.entity.MessageExBean;

import io.openim.android.sdk.models.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The messages of the open chat, oldest first, observed by the chat screen. Every message taken in
 * gets its ex parsed into a MessageExBean, as the holders expect; one whose self-destruct time is
 * over is dropped and deleted instead.
 */
public class MsgList extends MutableLiveData<List<Message>> {
    private final List<Message> list = new ArrayList<>();

    public MsgList() {
        setValue(list);
    }

    public List<Message> get() {
        return list;
    }

    /** Replaces the whole list (null empties it). */
    public void set(List<Message> messages) {
        list.clear();
        if (messages != null) for (Message m : messages) take(m, list.size());
        fresh();
    }

    /** Adds a batch before (older) or after (newer) what is held. */
    public void add(List<Message> messages, boolean before) {
        if (messages == null) return;
        int at = before ? 0 : list.size();
        for (Message m : messages) if (!find(m) && take(m, at)) at++;
        fresh();
    }

    public void add(Message message, boolean before) {
        if (take(message, before ? 0 : list.size())) fresh();
    }

    public boolean find(Message message) {
        return indexOf(message) >= 0;
    }

    public void remove(Message message) {
        removeNotFresh(message);
        fresh();
    }

    public void removeNotFresh(Message message) {
        int i = indexOf(message);
        if (i >= 0) list.remove(i);
    }

    public int size() {
        return list.size();
    }

    public boolean isEmpty() {
        return list.isEmpty();
    }

    /** Tells the observers that the list changed. */
    public void fresh() {
        setValue(list);
    }

    private boolean take(Message m, int at) {
        if (m == null) return false;
        MessageExBean.Ins(m);
        if (MessageApi.isDestroyMsg(m)) {
            MessageApi.deleteLSMessage(m, null);
            return false;
        }
        list.add(at, m);
        return true;
    }

    private int indexOf(Message message) {
        if (message == null) return -1;
        for (int i = 0; i < list.size(); i++) {
            if (Objects.equals(list.get(i).getClientMsgID(), message.getClientMsgID())) return i;
        }
        return -1;
    }
}
