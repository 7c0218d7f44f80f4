package com.bytedance.sdk.component.transfer.core;

/*
 * Stand-in for an internal of the ads SDK (not served) that the first commit's com/bytedance files
 * use: a transfer and its response (null until one arrives).
 */
public class Transfer {
    private Response2 response;

    public Response2 getResponse() {
        return response;
    }

}
