/*
 * Opens PictureSelector for the camera or the gallery and passes on only non-empty results. The
 * shared COMPRESS engine decodes each chosen image downsampled and turns it upright by its EXIF
 * rotation. It then writes a JPEG at quality 80 into the cache directory and reports that path for
 * the source URI. The GLIDE engine draws the gallery's images, and rotateImageToForward separately
 * fixes a file on disk.
 */
package com.zalvibex.studentapp.utils.picture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.widget.ImageView;

import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Taking and picking pictures through PictureSelector. Every result is compressed (JPEG, longest
 * side at most 1280 px) into the app's cache, so LocalMedia.getCompressPath() is the file to
 * upload.
 */
public class PictureUtils {
    /**
     * Downsampling stops once the longest side is at most this; the step is a power of two, so a
     * 2600 px side ends at 650.
     */
    private static final int MAX_SIDE = 1280;

    public interface OnPictureResultListener {
        void onResult(ArrayList<LocalMedia> result);
    }

    /**
     * @param isVideo    record a video instead of taking a photo
     * @param isOriginal keep the original file: no compressed copy (getCompressPath() is null)
     */
    public static void openCamera(Context context, boolean isVideo, boolean isOriginal, OnPictureResultListener listener) {
        PictureSelector.create(context)
                .openCamera(isVideo ? SelectMimeType.ofVideo() : SelectMimeType.ofImage())
                .setCompressEngine(isOriginal ? null : COMPRESS)
                .forResult(callback(listener));
    }

    /**
     * Picks one photo from the gallery, or up to nine when isMultiple.
     *
     * @param selected what is chosen already
     */
    public static void createImagePhotoMin(Context context, boolean isMultiple, List<LocalMedia> selected, OnPictureResultListener listener) {
        // Single mode allows at most 1 picture and multiple mode 9; selected marks the pictures
        // already chosen.
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GLIDE)
                .setCompressEngine(COMPRESS)
                .setSelectionMode(isMultiple ? SelectModeConfig.MULTIPLE : SelectModeConfig.SINGLE)
                .setMaxSelectNum(isMultiple ? 9 : 1)
                .setSelectedData(selected)
                .forResult(callback(listener));
    }

    /**
     * Turns the picture file upright by its EXIF orientation and, for a front-camera photo, undoes
     * the mirroring; the file is rewritten in place.
     */
    public static void rotateImageToForward(String path, boolean isFrontCamera) {
        try {
            int degrees = new ExifInterface(path).getRotationDegrees();
            // Nothing to turn or mirror, so the file is left as it is.
            if (degrees == 0 && !isFrontCamera) {
                return;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap == null) {
                return;
            }
            Matrix matrix = new Matrix();
            // The rotation comes before the mirror, so the flip is across the upright picture's
            // vertical axis.
            matrix.postRotate(degrees);
            if (isFrontCamera) {
                matrix.postScale(-1, 1);
            }
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            try (FileOutputStream out = new FileOutputStream(path)) {
                // The file is rewritten as a JPEG at quality 90, whatever its earlier format; the
                // new file has no EXIF orientation, so the picture is not turned twice.
                rotated.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        } catch (Exception e) {
            // Any failure only logs the stack trace; the caller gets no result.
            e.printStackTrace();
        }
    }

    private static OnResultCallbackListener<LocalMedia> callback(OnPictureResultListener listener) {
        return new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // A null or empty result and a null listener are dropped, and onCancel does
                // nothing, so the listener hears only about actual pictures.
                if (result != null && !result.isEmpty() && listener != null) {
                    listener.onResult(result);
                }
            }

            @Override
            public void onCancel() {
            }
        };
    }

    private static final CompressFileEngine COMPRESS = (context, source, call) -> {
        for (Uri uri : source) {
            // One callback for each picture, under its own source URI string.
            call.onCallback(uri.toString(), compress(context, uri));
        }
    };

    /**
     * @return the compressed copy, or null (PictureSelector then keeps the original)
     */
    private static String compress(Context context, Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // Reads only the size, without the pixels, to choose the sample size.
            bounds.inJustDecodeBounds = true;
            // Each decode consumes its stream, so the URI is opened again for the pixels and once
            // more for the EXIF data.
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            // For 4000 x 3000, 4000 > 1280 gives 2, 2000 > 1280 gives 4, and 1000 ends the loop,
            // so the decode is 1000 x 750. If the size could not be read, the values are negative
            // and the sample stays 1.
            while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                return null;
            }
            int degrees;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                // Decoding ignores the EXIF orientation and the written JPEG carries none, so the
                // pixels themselves are turned.
                degrees = new ExifInterface(in).getRotationDegrees();
            }
            if (degrees != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(degrees);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            // The name is taken from the current time in milliseconds.
            File out = new File(context.getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            // Any failure, an unreadable URI included, gives null.
            return null;
        }
    }

    /**
     * Albums are drawn as center-cropped bitmaps and grid cells center-cropped; pause and resume
     * apply to all Glide requests of that context.
     */
    private static final ImageEngine GLIDE = new ImageEngine() {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
        }

        @Override
        public void loadAlbumCover(Context context, String url, ImageView imageView) {
            Glide.with(context).asBitmap().load(url).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void pauseRequests(Context context) {
            Glide.with(context).pauseRequests();
        }

        @Override
        public void resumeRequests(Context context) {
            Glide.with(context).resumeRequests();
        }
    };
}
