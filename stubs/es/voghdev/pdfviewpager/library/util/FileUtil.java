package es.voghdev.pdfviewpager.library.util;

/*
 * Stand-in for es.voghdev.pdfviewpager's FileUtil (PdfViewPager, not served here): only
 * extractFileNameFromURL, the part of a URL or path after its last '/'.
 */
public class FileUtil {

    public static String extractFileNameFromURL(String url) {
        return url.substring(url.lastIndexOf('/') + 1);
    }
}
