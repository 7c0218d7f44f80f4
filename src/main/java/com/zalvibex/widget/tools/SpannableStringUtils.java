package com.zalvibex.widget.tools;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * Colours parts of a text shown in a TextView.
 */
public class SpannableStringUtils {

    /**
     * Shows text with the first occurrence of part in the given colour.
     */
    public static void setText(TextView textView, String text, String part, int color) {
        SpannableString span = new SpannableString(text);
        int start = TextUtils.isEmpty(part) ? -1 : text.indexOf(part);
        if (start >= 0) {
            span.setSpan(new ForegroundColorSpan(color), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(span);
    }

    /**
     * Shows text with each marked part coloured, each searched after the previous one, so that
     * "A,B" with marks A (dark) and B (red) colours both letters.
     */
    public static void setText(TextView textView, String text, MarkedText... marks) {
        SpannableString span = new SpannableString(text);
        int from = 0;
        for (MarkedText mark : marks) {
            int start = text.indexOf(mark.text, from);
            if (start < 0) {
                continue;
            }
            span.setSpan(new ForegroundColorSpan(mark.color), start, start + mark.text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            from = start + mark.text.length();
        }
        textView.setText(span);
    }

    public static class MarkedText {
        final String text;
        final int color;

        public MarkedText(String text, int color) {
            this.text = text;
            this.color = color;
        }
    }
}
