package com.umeng.socialize.bean;

/*
 * Stand-in for com.umeng.socialize.bean.SHARE_MEDIA (Umeng share, not served): the platforms.
 */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, WEIXIN_FAVORITE
}
