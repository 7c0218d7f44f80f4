package com.zalvibex.studentapp.ui.widget.signpaint;

import android.graphics.Bitmap;

/**
 * Trims the margins of a signature image: the rows and columns at the edges whose pixels all
 * equal the background colour (the colour of the top-left pixel) are cut away.
 */
public class BitmapDeleteNoUseSpaceUtil {

    /** The bitmap cut to the bounds of what differs from its background, or itself if nothing does. */
    public static Bitmap deleteNoUseWhiteSpace(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int bg = pixels.length == 0 ? 0 : pixels[0];
        int left = w, top = h, right = -1, bottom = -1;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (pixels[y * w + x] != bg) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        if (right < 0) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, left, top, right - left + 1, bottom - top + 1);
    }
}
