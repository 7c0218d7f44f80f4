package com.zalvibex.studentapp.ui.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * A badge in a text line (question type, local, new rule): the spanned text in textColor on a
 * rounded rectangle of bgColor with a strokeColor border, a little smaller than the line's text.
 */
public class RadiusBackgroundSpan extends ReplacementSpan {
    private final int bgColor;
    private final int textColor;
    private final int strokeColor;
    private final int radius;
    private final float padding;
    private int width;

    /**
     * @param radius  corner radius in px
     * @param padding space on each side of the text in px
     */
    public RadiusBackgroundSpan(int bgColor, int textColor, int strokeColor, int radius, float padding) {
        this.bgColor = bgColor;
        this.textColor = textColor;
        this.strokeColor = strokeColor;
        this.radius = radius;
        this.padding = padding;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Paint small = smallPaint(paint);
        width = (int) (small.measureText(text, start, end) + padding * 2);
        // A gap after the badge keeps it apart from the next one.
        return width + (int) padding;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint small = smallPaint(paint);
        Paint.FontMetrics fm = small.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        float centerY = y + (paint.getFontMetrics().descent + paint.getFontMetrics().ascent) / 2;
        RectF rect = new RectF(x, centerY - textHeight / 2 - 2, x + width, centerY + textHeight / 2 + 2);
        int oldColor = paint.getColor();
        Paint.Style oldStyle = paint.getStyle();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(bgColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(strokeColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(oldColor);
        paint.setStyle(oldStyle);
        small.setColor(textColor);
        canvas.drawText(text, start, end, x + padding, centerY - (fm.descent + fm.ascent) / 2, small);
    }

    private Paint smallPaint(Paint paint) {
        Paint small = new Paint(paint);
        small.setTextSize(paint.getTextSize() * 0.8f);
        return small;
    }
}
