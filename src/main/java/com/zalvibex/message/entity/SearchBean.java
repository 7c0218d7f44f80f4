/*
 * Plain search result row holding a type code, user id, nickname and photo, all set by the
 * constructor.
 */
package com.zalvibex.message.entity;

public class SearchBean {
    public int type;
    public String uid;
    public String nickname;
    public String photo;

    public SearchBean(String uid, String nickname, String photo, int type) {
        this.uid = uid;
        this.nickname = nickname;
        this.photo = photo;
        this.type = type;
    }
}
