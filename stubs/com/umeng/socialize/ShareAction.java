package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMImage;

/*
 * Stand-in for com.umeng.socialize.ShareAction (Umeng share, not served; a share service is not
 * rebuilt): collects what is shared; share() answers cancelled.
 */
public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private BaseMediaObject media;
    private UMImage image;
    private String text;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        if (listener != null) {
            // Nothing is ever shared: the listener always gets onStart and then onCancel, never
            // onResult or onError, and the collected media, image and text are not used, unlike
            // Umeng, which hands the content to the chosen platform.
            listener.onStart(platform);
            listener.onCancel(platform);
        }
    }
}
