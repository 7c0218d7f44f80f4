/*
 * Opens the PictureSelector gallery for pictures and videos together, with earlier picks
 * preselected, and hands the outcome to a Result callback. The nested engine makes every
 * thumbnail, cover and preview in the gallery load through Glide. A cancelled pick is reported as
 * an empty list, so the callback always gets a list.
 */
package com.zalvibex.message.tools.picture;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.zalvibex.message.tools.Result;

import java.util.ArrayList;
import java.util.List;

/** Picking pictures and videos from the gallery (PictureSelector, pictures drawn by Glide). */
public class PictureUtils {
    /**
     * Upper bound on items in one pick.
     */
    private static final int MaxSelect = 9;

    /** result gets what was picked, or an empty list when the user backs out. */
    public static void createImageVideo(Activity activity, boolean showCamera, List<LocalMedia> selected,
                                        Result<List<LocalMedia>> result) {
        // Each call builds a new selector on the given Activity, and results come back through the
        // listener below.
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofAll())
                .setImageEngine(GlideEngine.INSTANCE)
                .isDisplayCamera(showCamera)
                .isWithSelectVideoImage(true)
                .setMaxSelectNum(MaxSelect)
                .setSelectedData(selected)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> list) {
                        result.observe(list);
                    }

                    @Override
                    public void onCancel() {
                        // An empty list rather than null, so callers tell "nothing picked" by size
                        // alone.
                        result.observe(new ArrayList<>());
                    }
                });
    }

    /**
     * A single stateless instance. Every call resolves Glide from the Context it is given, so
     * loads are tied to that context.
     */
    static class GlideEngine implements ImageEngine {
        static final GlideEngine INSTANCE = new GlideEngine();

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
            // override bounds the decoded size to maxWidth by maxHeight, so a large original is
            // not decoded at full size for display.
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
        }

        @Override
        public void loadAlbumCover(Context context, String url, ImageView imageView) {
            // centerCrop fills the whole ImageView and crops what overflows, so covers and grid
            // cells have no empty margins.
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void pauseRequests(Context context) {
            // Paused requests wait in that context's request manager until resumeRequests runs on
            // the same context.
            Glide.with(context).pauseRequests();
        }

        @Override
        public void resumeRequests(Context context) {
            Glide.with(context).resumeRequests();
        }
    }
}
