package com.zalvibex.message.tools;

import android.content.Context;
import android.net.Uri;

import com.zalvibex.message.IM;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.io.File;

public class UriUtils {
    /**
     * A file path for the content: the file itself for a file Uri, else a copy in IM.CacheDir.
     * Null when it cannot be read.
     */
    public static String getFilePath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        String name = System.currentTimeMillis() + "_picked";
        try {
            ResourceApi.UriToCacheFile(uri, name).blockingGet();
        } catch (RuntimeException e) {
            IMLog.e(e);
            return null;
        }
        return IM.CacheDir + File.separator + name;
    }

    /** Copies the content into IM.CacheDir as a new name with the given suffix; result gets that name. */
    public static void uriToCache(Uri uri, String suffix, Result<String> result) {
        String name = System.currentTimeMillis() + "." + suffix;
        ResourceApi.UriToCacheFile(uri, name)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result::observe, e -> Tools.toast("读取文件失败,请重试"))
                .isDisposed();
    }
}
