package com.telbelix.student.network.download;

/**
 * What a screen hears of a download, on the main thread.
 */
public interface DownloadView {
    /** bytes received so far, of the whole length (0 when the server gives none) */
    void onDownloadProgress(float progress, float sumLength);

    void onDownloadFailed(String message);

    /** the download, when it is not saved */
    void onDownloadAndSaveSuccess(byte[] bytes);

    /** the name of the file saved in the folder given */
    void onDownloadAndSaveSuccess(String filePath);

    /** the file is already in the folder: nothing was downloaded */
    void onFileExists(String filePath);
}
