package com.umeng.socialize.media;

/*
 * Stand-in for com.umeng.socialize.media.UMWeb (Umeng share, not served): a shared web page.
 */
public class UMWeb extends BaseMediaObject {
    public UMWeb(String url) {
        super(url);
    }
}
