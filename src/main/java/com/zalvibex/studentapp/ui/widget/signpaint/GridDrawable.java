/*
 * Paints a background fill, then tiles the bounds from their top-left corner with solid-bordered
 * cells, each split by a dashed vertical and a dashed horizontal line through its centre. Colours
 * and cell size are fixed at construction. setAlpha and setColorFilter reach only the two line
 * paints, never the background fill.
 */
package com.zalvibex.studentapp.ui.widget.signpaint;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * The writing paper behind the signature pad: a background colour with a grid of cells of the
 * given size, each crossed by dashed centre lines, so one character is written into the middle.
 */
public class GridDrawable extends Drawable {
    private final int cellWidth;
    private final int cellHeight;
    private final int bgColor;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GridDrawable(int cellWidth, int cellHeight, int bgColor) {
        // Clamped to at least 1 so the draw loops always advance and cannot spin forever on a zero
        // or negative size.
        this.cellWidth = Math.max(1, cellWidth);
        this.cellHeight = Math.max(1, cellHeight);
        this.bgColor = bgColor;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.rgb(0xE0, 0x6C, 0x6C));
        linePaint.setStrokeWidth(2);
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setColor(Color.rgb(0xF0, 0xB4, 0xB4));
        dashPaint.setStrokeWidth(1);
        // Dashes 8 px long with 6 px gaps between them.
        dashPaint.setPathEffect(new DashPathEffect(new float[]{8, 6}, 0));
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        // drawColor fills the canvas's whole clip, not only the bounds.
        canvas.drawColor(bgColor);
        // Cells start at the left and top edges, and the last column or row can reach past the
        // bounds; e.g. width 250 with cells of 100 draws columns at 0, 100 and 200, the last one
        // ending at 300.
        for (int x = b.left; x < b.right; x += cellWidth) {
            for (int y = b.top; y < b.bottom; y += cellHeight) {
                canvas.drawRect(x, y, x + cellWidth, y + cellHeight, linePaint);
                canvas.drawLine(x + cellWidth / 2f, y, x + cellWidth / 2f, y + cellHeight, dashPaint);
                canvas.drawLine(x, y + cellHeight / 2f, x + cellWidth, y + cellHeight / 2f, dashPaint);
            }
        }
    }

    @Override
    public void setAlpha(int alpha) {
        linePaint.setAlpha(alpha);
        dashPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        linePaint.setColorFilter(colorFilter);
        dashPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as opaque because drawColor covers the area whatever alpha is set on the line
        // paints.
        return PixelFormat.OPAQUE;
    }
}
