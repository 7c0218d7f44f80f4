/*
 * The Builder holds one pending piece plus its styles. append and create flush that piece into a
 * SpannableStringBuilder with its spans and clear the styles, so styles never carry over to the
 * next piece. For example, getBuilder("a").setForegroundColor(c).append("b").create() colours only
 * "a".
 */
package com.zalvibex.studentapp.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;

/**
 * Builds a styled text piece by piece: getBuilder(first piece), then append(next piece); each
 * setter styles the piece appended last. create() gives the text.
 */
public class SpannableStringUtils {

    /**
     * The context is not used.
     */
    public static Builder getBuilder(CharSequence text, Context context) {
        return new Builder(text);
    }

    public static class Builder {
        private final SpannableStringBuilder builder = new SpannableStringBuilder();
        /**
         * The pending piece; it is null once flushed, so a second create adds nothing.
         */
        private CharSequence text;
        private int foregroundColor;
        private boolean hasForegroundColor;
        private boolean underline;
        private ClickableSpan clickSpan;

        private Builder(CharSequence text) {
            this.text = text;
        }

        /**
         * Styles the pending piece, in whatever order the setters are called before the next
         * append.
         */
        public Builder setForegroundColor(int color) {
            foregroundColor = color;
            hasForegroundColor = true;
            return this;
        }

        public Builder setUnderline(boolean underline) {
            this.underline = underline;
            return this;
        }

        public Builder setClickSpan(ClickableSpan clickSpan) {
            this.clickSpan = clickSpan;
            return this;
        }

        public Builder append(CharSequence next) {
            flush();
            text = next;
            return this;
        }

        public SpannableStringBuilder create() {
            flush();
            return builder;
        }

        private void flush() {
            if (text == null) {
                return;
            }
            int start = builder.length();
            builder.append(text);
            int end = builder.length();
            // Exclusive at both ends: text inserted later right at a piece's edge does not take
            // its style.
            int flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
            // The click span goes first so that an explicit colour and underline still show.
            if (clickSpan != null) {
                builder.setSpan(clickSpan, start, end, flag);
            }
            if (hasForegroundColor) {
                builder.setSpan(new ForegroundColorSpan(foregroundColor), start, end, flag);
            }
            if (underline) {
                builder.setSpan(new UnderlineSpan(), start, end, flag);
            }
            // Reset so the next piece starts unstyled.
            text = null;
            hasForegroundColor = false;
            underline = false;
            clickSpan = null;
        }
    }
}
