/*
 * Forwards image requests to GlideImageLoader: displayImage uses its static method, and the other
 * three use one shared instance.
 */
package com.zalvibex.studentapp.utils;

import android.content.Context;
import android.widget.ImageView;

import com.zalvibex.widget.tools.GlideImageLoader;

/**
 * The app's image loading, handed to the widget library's GlideImageLoader.
 */
public class GlideImageUtils {
    private static final GlideImageLoader LOADER = new GlideImageLoader();

    public static void displayImage(Context context, Object path, ImageView imageView) {
        GlideImageLoader.displayImage(context, path, imageView);
    }

    /**
     * Uses the loader's displayImageToStart rather than displayImage.
     */
    public static void createImageView(Context context, Object path, ImageView imageView) {
        LOADER.displayImageToStart(context, path, imageView);
    }

    /**
     * A round head photo.
     */
    public static void createImageViewToHeader(Context context, Object path, ImageView imageView) {
        LOADER.createImageViewToHeader(context, path, imageView);
    }

    /**
     * Makes the same call as createImageViewToHeader.
     */
    public static void circleImage(Context context, Object path, ImageView imageView) {
        LOADER.createImageViewToHeader(context, path, imageView);
    }
}
