/*
 * A vertical pager that downloads a PDF from a URL into the app cache and passes the download
 * results on to a Listener. Both URL constructors start the download immediately through init. The
 * XML constructor reads a URL from styled attributes and uses a listener that does nothing. The
 * pager acts as the downloader's listener and forwards each callback unchanged, so callers set an
 * adapter once onSuccess arrives.
 */
package com.zalvibex.studentapp.ui.widget.pdf;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;

import es.voghdev.pdfviewpager.library.R;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.remote.DownloadFileUrlConnectionImpl;
import es.voghdev.pdfviewpager.library.util.FileUtil;
import es.voghdev.pdfviewpager.library.util.VerticalViewPager;

import java.io.File;

/**
 * 功能 远程pdf预览
 */

public class RemotePDFVerticalViewPager extends VerticalViewPager implements DownloadFile.Listener {

    protected Context context;
    /**
     * Never null after construction. The XML constructor uses NullListener, so the forwarding
     * methods need no null check.
     */
    protected DownloadFile.Listener listener;
    protected DownloadFile downloadFile;

    public RemotePDFVerticalViewPager(Context context, String url, DownloadFile.Listener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        // new Handler() takes the current thread's Looper, so building this on the main thread
        // delivers callbacks there.
        DownloadFile downloader = new DownloadFileUrlConnectionImpl(context, new Handler(), this);
        init(downloader, url);
    }

    /**
     * Same as the URL constructor, but lets the caller supply the downloader.
     */
    public RemotePDFVerticalViewPager(Context context, DownloadFile downloader, String url, DownloadFile.Listener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        init(downloader, url);

    }

    public RemotePDFVerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.listener = new NullListener();
        init(attrs);

    }

    /**
     * Runs from the constructor, so the listener must be ready to receive callbacks as soon as the
     * object exists. The target is the cache directory plus the name extracted from the URL.
     */
    private void init(DownloadFile downloader, String url) {
        // Must run first, because download is called on the field it sets.
        setDownloader(downloader);
        File f = new File(context.getCacheDir(), FileUtil.extractFileNameFromURL(url));
        downloadFile.download(url, f.getAbsolutePath());
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PDFViewPager);

            String remoteUrl = a.getString(1);
            // A missing or empty value skips the download and leaves the pager without content.
            if (remoteUrl != null && remoteUrl.length() > 0) {
                DownloadFile downloader = new DownloadFileUrlConnectionImpl(context, new Handler(), this);
                init(downloader, remoteUrl);
            }

            // Recycled on every path once attribute reading is done.
            a.recycle();
        }
    }

    /**
     * Only replaces the field. It does not restart or cancel a download already in progress.
     */
    public void setDownloader(DownloadFile downloader) {
        this.downloadFile = downloader;
    }

    @Override
    public void onSuccess(String url, String destinationPath) {
        listener.onSuccess(url, destinationPath);
    }

    @Override
    public void onFailure(Exception e) {
        listener.onFailure(e);
    }

    @Override
    public void onProgressUpdate(int progress, int total) {
        listener.onProgressUpdate(progress, total);
    }

    /**
     * A listener that ignores every callback, used when the pager is inflated from XML and has no
     * caller to notify.
     */
    public class NullListener implements DownloadFile.Listener {
        @Override
        public void onSuccess(String url, String destinationPath) {

        }

        @Override
        public void onFailure(Exception e) {

        }

        @Override
        public void onProgressUpdate(int progress, int total) {

        }
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // An IllegalArgumentException from the base pager is caught and the event is not
        // intercepted, so it passes to the children.
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
        return false;
    }
}
