package com.zalvibex.studentapp.utils;

import android.content.Context;
import android.os.AsyncTask;
import android.os.PowerManager;
import android.util.Log;
import android.widget.Toast;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * 使用 Asynctask 下载文件，自带进度参数
 */
public class DownloadTask extends AsyncTask<String, Integer, String> {

    private Context context;
    private PowerManager.WakeLock mWakeLock;
    private String filepath;
    /**
     * 下载文件大小
     */
    private int filelength = 0;

    private OnDownloadListener listener;

    public DownloadTask(Context context, String filepath, OnDownloadListener listener) {
        this.context = context;
        this.filepath = filepath;
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // take CPU lock to prevent CPU from going off if the user
        // presses the power button during download
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // A partial wake lock keeps the CPU running while the screen is off; it is released in
        // onPostExecute or onCancelled.
        mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getName());
        mWakeLock.acquire();
    }

    @Override
    protected String doInBackground(String... sUrl) {
        InputStream input = null;
        OutputStream output = null;
        HttpURLConnection connection = null;
        try {
            // Only the first argument is used, as the URL.
            URL url = new URL(sUrl[0]);
            connection = (HttpURLConnection) url.openConnection();
            connection.connect();
            // expect HTTP 200 OK, so we don't mistakenly save error report
            // instead of the file
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
                return "Server returned HTTP " + connection.getResponseCode()
                        + " " + connection.getResponseMessage();
            // this will be useful to display download percentage
            // might be -1: server did not report the length
            // 文件长度
            filelength = connection.getContentLength();
            // Any non-null return value is an error message; null means the download finished.
            if (filelength == -1)
                return "ContentLength Is -1";

            // download the file
            input = connection.getInputStream();
            output = new FileOutputStream(filepath);
            byte data[] = new byte[4096];
            int total = 0;
            int count;
            while ((count = input.read(data)) != -1) {
                // allow canceling with back button
                if (isCancelled()) {
                    input.close();
                    return null;
                }
                total += count;
                // publishing the progress....
                if (filelength > 0) // only if total length is known
                    publishProgress(total);
                output.write(data, 0, count);
            }
        } catch (Exception e) {
            return "下载文件异常:" + e.getMessage();
        } finally {
            // Output is closed before input; if closing output throws, input.close is skipped and
            // the exception is ignored.
            try {
                if (output != null)
                    output.close();
                if (input != null)
                    input.close();
            } catch (IOException ignored) {
            }

            if (connection != null)
                connection.disconnect();
        }
        return null;
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {
        super.onProgressUpdate(progress);
        // Example: 512 of 2048 bytes gives 0.25, then "25.0%", then 25.0f. The percentage is
        // formatted in Locale.US, so Float.valueOf reads it in any device locale.
        String result = percent(progress[0], filelength);
        try {
            String percent = result.replace("%", "");
            float pro = Float.valueOf(percent);
            if (listener != null) {
                listener.onProgress(filelength, progress[0], pro);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public interface OnDownloadListener {
        void onProgress(int totallength, int pro, float percent);

        void onDownload(boolean success, String message);
    }

    @Override
    protected void onPostExecute(String result) {
        mWakeLock.release();
        // A null result means the file arrived whole; anything else is the error message.
        listener.onDownload(result == null, result != null ? result : "下载成功");
        if (result != null)
            Toast.makeText(context, "result" + result, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onCancelled() {
        mWakeLock.release();
    }


    /**
     * 进度计算，返回保留一位小数的百分比字符串
     */
    private String percent(double p1, double p2) {
        double p3 = p1 / p2;
        Log.i("percent", "percent: " + p3);
        NumberFormat nf = NumberFormat.getPercentInstance(Locale.US);
        // With at least one fraction digit, 0.25 is formatted as "25.0%".
        nf.setMinimumFractionDigits(1); // 位数
        return nf.format(p3);
    }
}
