package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/*
 * Stand-in for com.umeng.socialize.media.UMImage (Umeng share, not served): a shared image from a
 * bitmap, an address or a drawable resource.
 */
public class UMImage {
    private Bitmap bitmap;
    private String url;
    private int resId;

    public UMImage(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public UMImage(Context context, String url) {
        this.url = url;
    }

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }
}
