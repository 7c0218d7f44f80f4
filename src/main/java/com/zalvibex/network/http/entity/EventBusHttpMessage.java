package com.zalvibex.network.http.entity;

/**
 * EventBus messages of the request layers.
 */
public class EventBusHttpMessage {

    /**
     * An answer code the whole app reacts to: 996/999 (log in again) and 997 (check for an
     * update), with the server's message.
     */
    public static class HttpEventMessage {
        private final int code;
        private final String message;

        public HttpEventMessage(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}
