/*
 * Builds text display parts. Each part carries the string in its description, a paint sized and
 * aligned for that string, and a path segment along which the text is laid out, rotated by a
 * direction. As with the shape factory, y is negated into canvas space, and parts accumulate in a
 * list that is returned without copying.
 */
package com.rennoto.judge.ui.widget.model.display;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

import com.rennoto.judge.ui.widget.model.PointD;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示文本工厂
 */
public class DisplayTextMark {
    private List<DisplayPart> mDisplayParts = new ArrayList<>();

    public List<DisplayPart> getDisplayParts() {
        return mDisplayParts;
    }

    public void addDisplayParts(List<DisplayPart> displayParts) {
        if (displayParts == null || displayParts.size() == 0) {
            return;
        }
        mDisplayParts.addAll(displayParts);
    }

    public void addText(PointD basePoint, String text, int color, float textHeight) {
        // The short form passes direction 0 and textAlign 0, which means left alignment.
        addText(basePoint, text, color, textHeight, 0, 0);
    }

    /**
     * textAlign 1 is centre, 2 is right and anything else is left. For left alignment with a text
     * width of 40 and a direction for which rotating (40,0) gives (40,0), the path runs from
     * (x,-y) to (x+40,-y).
     */
    public void addText(PointD basePoint, String text, int color, float textHeight, float direction, int textAlign) {
        if (basePoint == null || text==null) {
            return;
        }
        DisplayPart displayPart = new DisplayPart();
        displayPart.mDescription = text;
        displayPart.mBasePoint = new PointD(basePoint.getFloatX(), -basePoint.getFloatY());

        displayPart.mPaint = new Paint();
        // A zero (transparent) color falls back to a fixed default color.
        displayPart.mPaint.setColor(Color.TRANSPARENT != color ? color : -8470290);
        displayPart.mPaint.setTextSize(textHeight);
        displayPart.mPaint.setTextAlign(textAlign == 1 ? Paint.Align.CENTER :
                (textAlign == 2 ? Paint.Align.RIGHT : Paint.Align.LEFT));
        Rect rect = new Rect();
        displayPart.mPaint.getTextBounds(displayPart.mDescription, 0, displayPart.mDescription.length(), rect);
        // The width comes from the glyph bounds at textHeight, so an empty string gives a
        // zero-length path.
        int width = rect.right - rect.left;

        displayPart.mPath = new Path();
        double[] roundXY;
        if (textAlign == 2) {
            // The rotated y is added rather than subtracted because the canvas y axis is flipped.
            // The segment ends at the base point, so right-aligned text finishes there.
            roundXY = DisplayMap.rotatePoint(width, 0, 0, 0, direction);
            displayPart.mPath.moveTo(basePoint.getFloatX() - (float) roundXY[0],
                    -basePoint.getFloatY() + (float) roundXY[1]);
            displayPart.mPath.lineTo(basePoint.getFloatX(), -basePoint.getFloatY());
        } else if (textAlign == 1) {
            // Centred text takes half the width on each side of the base point.
            roundXY = DisplayMap.rotatePoint(width / (double) 2, 0, 0, 0, direction);
            displayPart.mPath.moveTo(basePoint.getFloatX() - (float) roundXY[0],
                    -basePoint.getFloatY() + (float) roundXY[1]);
            displayPart.mPath.lineTo(basePoint.getFloatX() + (float) roundXY[0],
                    -basePoint.getFloatY() - (float) roundXY[1]);
        } else {
            roundXY = DisplayMap.rotatePoint(width, 0, 0, 0, direction);
            displayPart.mPath.moveTo(basePoint.getFloatX(), -basePoint.getFloatY());
            displayPart.mPath.lineTo(basePoint.getFloatX() + (float) roundXY[0],
                    -basePoint.getFloatY() - (float) roundXY[1]);
        }

        mDisplayParts.add(displayPart);
    }

}
