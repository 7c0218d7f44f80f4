package es.voghdev.pdfviewpager.library.remote;

import android.content.Context;
import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/*
 * Stand-in for es.voghdev.pdfviewpager's DownloadFileUrlConnectionImpl (PdfViewPager, not served
 * here): downloads over HTTP with the platform's HttpURLConnection on a background thread into the
 * destination file (written to a temporary file first), and posts progress, success or failure to
 * the listener through the given Handler.
 */
public class DownloadFileUrlConnectionImpl implements DownloadFile {
    private static final int TIMEOUT_MS = 15000;

    private final Handler uiHandler;
    private final Listener listener;

    public DownloadFileUrlConnectionImpl(Context context, Handler uiHandler, Listener listener) {
        this.uiHandler = uiHandler;
        this.listener = listener;
    }

    @Override
    public void download(final String url, final String destinationPath) {
        new Thread(() -> {
            try {
                fetch(url, destinationPath);
                uiHandler.post(() -> listener.onSuccess(url, destinationPath));
            } catch (Exception e) {
                uiHandler.post(() -> listener.onFailure(e));
            }
        }, "pdf-download").start();
    }

    private void fetch(String url, String destinationPath) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        try {
            int code = connection.getResponseCode();
            if (code / 100 != 2) throw new IOException("HTTP " + code + " for " + url);
            // getContentLength gives -1 when the length is unknown, and that -1 is passed on as
            // total.
            final int total = connection.getContentLength();
            File destination = new File(destinationPath);
            File tmp = new File(destinationPath + ".part");
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(tmp)) {
                byte[] buf = new byte[8192];
                int n;
                int done = 0;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                    done += n;
                    final int progress = done;
                    uiHandler.post(() -> listener.onProgressUpdate(progress, total));
                }
            }
            // The old file is deleted only after the whole body has reached the .part file, so a
            // download that fails mid-way leaves it in place.
            if (destination.exists() && !destination.delete() || !tmp.renameTo(destination)) {
                throw new IOException("cannot write " + destinationPath);
            }
        } finally {
            connection.disconnect();
        }
    }
}
