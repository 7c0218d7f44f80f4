package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

/*
 * Stand-in for com.lzy.okgo.request.PostRequest (OkGo, not served here): a POST with form fields,
 * a multipart body (files, or isMultipart(true)) or a JSON body (upJson).
 */
public class PostRequest extends Request<PostRequest> {

    public PostRequest(String url) {
        super(url, "POST");
    }

    public PostRequest upJson(String json) {
        this.json = json;
        return this;
    }

    public PostRequest isMultipart(boolean multipart) {
        this.multipart = multipart;
        return this;
    }
}
