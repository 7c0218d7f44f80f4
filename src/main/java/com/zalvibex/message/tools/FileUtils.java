/*
 * Saves pictures and describes files. saveImage inserts a JPEG into the shared Pictures collection
 * through MediaStore and reports to a listener before returning. saveBitmap runs syncSaveBitmap on
 * an RxJava io thread and delivers Result.OK or Result.FAILED on the main thread. The two
 * remaining helpers pick an icon resource by file extension and turn a byte count into short text.
 */
package com.zalvibex.message.tools;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.zalvibex.message.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;

public class FileUtils {
    /**
     * Both callbacks run on the thread that called saveImage, before it returns.
     */
    public interface OnFileListener {
        void onSaveSuccess();

        void onSaveFailed(String msg);
    }

    /** Saves a picture to the gallery (Pictures) as name.jpg. */
    public static void saveImage(Context context, Bitmap bitmap, String name, OnFileListener listener) {
        // A null bitmap fails before any gallery entry is created.
        if (bitmap == null) {
            listener.onSaveFailed("图片为空");
            return;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        try {
            // The gallery entry is created first; its Uri is then opened for writing.
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) throw new IOException("无法写入相册");
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                // A null stream or a false from compress both become an IOException, so they reach
                // the same failure path.
                if (out == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out))
                    throw new IOException("写入失败");
            }
            // The stream has already been closed by try-with-resources when success is reported.
            listener.onSaveSuccess();
        } catch (IOException | RuntimeException e) {
            listener.onSaveFailed(e.getMessage());
        }
    }

    /** Writes the bitmap as PNG off the main thread; result gets Result.OK or Result.FAILED there. */
    public static void saveBitmap(String path, Bitmap bitmap, Result<Integer> result) {
        // An exception thrown inside syncSaveBitmap reaches the error consumer, which also reports
        // Result.FAILED.
        Single.fromCallable(() -> syncSaveBitmap(path, bitmap) ? Result.OK : Result.FAILED)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(code -> {
                    if (result != null) result.observe(code);
                }, e -> {
                    if (result != null) result.observe(Result.FAILED);
                }).isDisposed();
    }

    /** Written beside the path, then moved there, so no reader sees half a picture. */
    public static boolean syncSaveBitmap(String path, Bitmap bitmap) {
        if (bitmap == null) return false;
        File file = new File(path);
        File part = new File(path + ".part");
        // A path with no parent directory skips this step.
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(part)) {
            // Returning from inside try-with-resources still closes the stream.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) return false;
        } catch (IOException e) {
            IMLog.e(e);
            return false;
        }
        // The finished file appears under its real name only through the rename. A failed rename
        // returns false.
        return part.renameTo(file);
    }

    /** The icon of a file by its extension. */
    public static int getFileIcon(String fileName) {
        String name = fileName == null ? "" : fileName.toLowerCase(Locale.ROOT);
        // With no dot, lastIndexOf gives -1, so the whole name is the extension: "pdf" matches and
        // "notes" falls to the default. Null becomes "" and gets the default icon. "Report.PDF"
        // matches because of the lowercasing.
        String ext = name.substring(name.lastIndexOf('.') + 1);
        switch (ext) {
            case "pdf":
                return R.mipmap.icon_file_pdf;
            case "ppt":
            case "pptx":
                return R.mipmap.icon_file_ppt;
            case "doc":
            case "docx":
                return R.mipmap.icon_file_world;
            default:
                return R.mipmap.icon_file_unknow;
        }
    }

    /** A byte count as text, e.g. 1536 gives "1.5KB". */
    public static String getSize(long size) {
        if (size < 1024) return size + "B";
        String[] units = {"KB", "MB", "GB"};
        double value = size;
        // Starts at -1 because any size of 1024 or more runs the loop at least once, taking it to
        // KB.
        int unit = -1;
        // Divides until the value is below 1024 or the unit is GB. For example, 5,242,880 gives
        // 5.0MB, and 2,199,023,255,552 stops at GB as 2048.0GB.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.ROOT, "%.1f%s", value, units[unit]);
    }
}
