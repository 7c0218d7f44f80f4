package com.zalvibex.tools.utils;

import android.os.Build;
import android.text.Html;
import android.widget.TextView;

public class RichTextUtils {

    /**
     * Shows HTML in the TextView; span colours apply (Html's own parser), images show as
     * placeholders.
     */
    public static void showRichHtmlWithImageContent(TextView textView, String html) {
        if (textView == null || html == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
        } else {
            textView.setText(Html.fromHtml(html));
        }
    }
}
