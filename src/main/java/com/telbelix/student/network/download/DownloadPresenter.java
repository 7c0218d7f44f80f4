/*
 * startDownload first checks for an existing file, then chains DownloadModel.download with read on
 * an io thread and delivers the outcome on the main thread. Because read runs off the main thread,
 * it posts each progress step through a main-looper Handler. The save flag is fixed at
 * construction and decides two things: where read writes, and which success overload of the view
 * is called.
 */
package com.telbelix.student.network.download;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

/**
 * Downloads a url on an io thread. Saving (the default), it writes folder/fileName, or reports
 * onFileExists when that file is already there; not saving, it hands the bytes on. Progress and
 * the result reach the view on the main thread.
 */
public class DownloadPresenter {
    private final DownloadModel model;
    private final DownloadView view;
    private final boolean save;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DownloadPresenter(DownloadModel model, DownloadView view) {
        this(model, view, true);
    }

    public DownloadPresenter(DownloadModel model, DownloadView view, boolean save) {
        this.model = model;
        this.view = view;
        this.save = save;
    }

    public Disposable startDownload(String url, String folder, String fileName) {
        File file = new File(folder, fileName);
        if (save && file.exists()) {
            view.onFileExists(fileName);
            // An empty disposable keeps the return value non-null, so callers can store or dispose
            // it without a check.
            return Disposables.empty();
        }
        return model.download(url)
                .map(body -> read(body, file))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bytes -> {
                    if (save) {
                        view.onDownloadAndSaveSuccess(fileName);
                    } else {
                        view.onDownloadAndSaveSuccess(bytes);
                    }
                }, e -> view.onDownloadFailed(e.getMessage() == null ? e.toString() : e.getMessage()));
    }

    /** The body's bytes, written to the file when saving (then the array is empty). */
    private byte[] read(ResponseBody body, File file) throws Exception {
        long total = body.contentLength();
        ByteArrayOutputStream memory = new ByteArrayOutputStream();
        if (save) {
            file.getParentFile().mkdirs();
        }
        try (InputStream in = body.byteStream(); OutputStream out = save ? new FileOutputStream(file) : memory) {
            byte[] buffer = new byte[8192];
            long done = 0;
            int read;
            // Each chunk produces one progress post. For example, reads of 8192, 8192 and 3616
            // bytes give the view 8192, 16384 and 20000. contentLength is -1 when the length is
            // unknown, and Math.max turns that into 0.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
                done += read;
                final long now = done;
                mainHandler.post(() -> view.onDownloadProgress(now, Math.max(total, 0)));
            }
        } catch (Exception e) {
            if (save) {
                // Removing the partial file stops the exists check in startDownload from later
                // reporting a truncated file as already downloaded.
                file.delete();
            }
            throw e;
        }
        return memory.toByteArray();
    }
}
