/*
 * Wraps Glide loads behind one guard, with, which returns null for an Activity that is destroyed
 * or finishing; each public method then skips the load when that result or the ImageView is null.
 * The methods differ only in the transform they apply: none, centre crop with rounded corners,
 * circle crop, or plain centre crop. The last two are instance methods and need a GlideImageLoader
 * object.
 */
package com.zalvibex.widget.tools;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Image loading over Glide: plain, rounded, circular head photos and the launcher picture.
 */
public class GlideImageLoader {

    /**
     * Glide refuses a destroyed activity; such a load is dropped.
     */
    private static RequestManager with(Context context) {
        if (context instanceof Activity && (((Activity) context).isDestroyed() || ((Activity) context).isFinishing())) {
            return null;
        }
        return Glide.with(context);
    }

    public static void displayImage(Context context, Object path, ImageView imageView) {
        RequestManager manager = with(context);
        if (manager != null && imageView != null) {
            manager.load(path).into(imageView);
        }
    }

    /**
     * @param radius corner radius in dp
     */
    public static void displayRadiusImage(Context context, Object path, ImageView imageView, int radius) {
        RequestManager manager = with(context);
        if (manager != null && imageView != null) {
            // Rounds dp to px: radius 4 at density 2.75 gives 11 + 0.5, truncated to 11 px, and a
            // result of 0 or less is raised to 1 px.
            int px = (int) (radius * context.getResources().getDisplayMetrics().density + 0.5f);
            manager.load(path).transform(new CenterCrop(), new RoundedCorners(Math.max(px, 1))).into(imageView);
        }
    }

    public void createImageViewToHeader(Context context, Object path, ImageView imageView) {
        RequestManager manager = with(context);
        if (manager != null && imageView != null) {
            manager.load(path).circleCrop().into(imageView);
        }
    }

    public void displayImageToStart(Context context, Object path, ImageView imageView) {
        RequestManager manager = with(context);
        if (manager != null && imageView != null) {
            manager.load(path).centerCrop().into(imageView);
        }
    }
}
