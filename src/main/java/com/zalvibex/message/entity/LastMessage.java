/*
 * Holds the latest message of a conversation, filled through setters only, with no getters.
 * toString prints the type, session, sender, time and the formatted text.
 */
package com.zalvibex.message.entity;

import androidx.annotation.NonNull;

/** The latest message shown outside the chat: its type and sender, and the line to show. */
public class LastMessage {
    private int messageType;
    private int sessionType;
    private String content;
    private String senderNickName;
    private long sendTime;
    /**
     * This is the text toString prints; the raw content field is not printed.
     */
    private String formatContent;

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setSessionType(int sessionType) {
        this.sessionType = sessionType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSenderNickName(String senderNickName) {
        this.senderNickName = senderNickName;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public void setFormatContent(String formatContent) {
        this.formatContent = formatContent;
    }

    @NonNull
    @Override
    public String toString() {
        return "LastMessage{type=" + messageType + ", session=" + sessionType + ", sender=" + senderNickName
                + ", time=" + sendTime + ", text=" + formatContent + "}";
    }
}
