package com.umeng.socialize.media;

/*
 * Stand-in for com.umeng.socialize.media.UMMin (Umeng share, not served): a shared WeChat mini
 * program page (its id and path; the url is the fall-back page).
 */
public class UMMin extends BaseMediaObject {
    private String userName;
    private String path;

    public UMMin(String url) {
        super(url);
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
