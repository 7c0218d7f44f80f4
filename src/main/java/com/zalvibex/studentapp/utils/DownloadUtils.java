package com.zalvibex.studentapp.utils;

import android.content.Context;

import java.io.File;

/**
 * Downloads one file over HTTP (DownloadTask) to a path, optionally behind the download progress
 * dialog, and reports whether it arrived.
 */
public class DownloadUtils {
    private DownloadTask task;

    public interface OnDownloadListener {
        void onDownload(boolean isSuccess, String message);
    }

    /**
     * @param showDialog show DownloadDialog with the progress; its cancel button stops the download
     */
    public void downloadFile(Context context, String url, String filePath, boolean showDialog, OnDownloadListener listener) {
        File parent = new File(filePath).getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        final DownloadDialog dialog = showDialog ? new DownloadDialog(context, () -> {
            if (task != null) {
                task.cancel(true);
            }
        }) : null;
        if (dialog != null) {
            dialog.show("下载", "");
        }
        task = new DownloadTask(context, filePath, new DownloadTask.OnDownloadListener() {
            @Override
            public void onProgress(int totalLength, int progress, float percent) {
                if (dialog != null) {
                    dialog.setProgress((int) percent);
                    dialog.setTvProgress((int) percent + "%");
                }
            }

            @Override
            public void onDownload(boolean success, String message) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                listener.onDownload(success, message);
            }
        });
        task.execute(url);
    }
}
