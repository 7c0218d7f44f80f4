package es.voghdev.pdfviewpager.library.remote;

/*
 * Stand-in for es.voghdev.pdfviewpager's DownloadFile (PdfViewPager, not served here): a download
 * of a URL to a file, reported to its Listener.
 */
public interface DownloadFile {
    void download(String url, String destinationPath);

    interface Listener {
        void onSuccess(String url, String destinationPath);

        void onFailure(Exception e);

        void onProgressUpdate(int progress, int total);
    }
}
