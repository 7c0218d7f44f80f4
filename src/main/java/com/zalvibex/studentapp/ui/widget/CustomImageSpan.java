/*
 * Draws the drawable itself only for centred alignment and leaves every other alignment to
 * ImageSpan. The drawable is moved down so its middle sits on the middle of the font's
 * ascent-to-descent band.
 */
package com.zalvibex.studentapp.ui.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An image in a text line, centred on the line when verticalAlignment is ALIGN_CENTER (2).
 */
public class CustomImageSpan extends ImageSpan {

    public CustomImageSpan(Drawable drawable, int verticalAlignment) {
        super(drawable, verticalAlignment);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        if (getVerticalAlignment() != ALIGN_CENTER) {
            super.draw(canvas, text, start, end, x, top, y, bottom, paint);
            return;
        }
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // ascent is negative, so (descent + ascent) / 2 is the offset from baseline y to the
        // text's middle; e.g. ascent -28, descent 8 and a drawable 20 high give transY = y - 10 -
        // 10 = y - 20.
        int transY = y + (fm.descent + fm.ascent) / 2 - drawable.getBounds().height() / 2;
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
