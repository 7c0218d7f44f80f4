package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

/*
 * Stand-in for com.lzy.okgo.request.GetRequest (OkGo, not served here): a GET whose params go into
 * the query string.
 */
public class GetRequest extends Request<GetRequest> {

    public GetRequest(String url) {
        super(url, "GET");
    }
}
