/*
 * Builds text labels as DisplayPart entries whose mDescription holds the text and whose Paint
 * carries color, size and alignment. Each label also gets a two-point Path as long as the measured
 * text, rotated by angle. The path is placed so the base point is its start, middle or end,
 * according to the alignment, and y is negated like the other parts.
 */
package com.zalvibex.studentapp.mapback.widget.model.display;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

import com.zalvibex.studentapp.mapback.widget.model.PointD;

import java.util.ArrayList;
import java.util.List;

public class DisplayTextMark {
    private List<DisplayPart> mDisplayParts = new ArrayList<>();

    public List<DisplayPart> getDisplayParts(){
        return mDisplayParts;
    }

    public void addDisplayParts(List<DisplayPart> displayParts) {
        if (displayParts == null || displayParts.size() == 0) return;
        this.mDisplayParts.addAll(displayParts);
    }

    public void addText(PointD basePoint, String text, int color, float textSize){
        // Left-aligned with angle 0.
        addText(basePoint, text, color, textSize, 0, 0);
    }

    //textType = 0: 左对齐
    //textType = 1: 居中对齐
    //textType = 2: 右对齐
    public void addText(PointD basePoint, String text, int color, float textSize, float angle, int textType) {
        if (basePoint == null || text == null) return;

        DisplayPart displayPart = new DisplayPart();
        displayPart.mDescription = text;
        displayPart.mBasePoint = new PointD(basePoint.getFloatX(), -basePoint.getFloatY());

        displayPart.mPaint = new Paint();
        displayPart.mPaint.setColor(color == 0 ? 0xFF7EC0EE : color);//默认颜色
        displayPart.mPaint.setTextSize(textSize);

        // Any textType other than 1 or 2 falls back to left alignment, both here and in the path
        // branches below.
        Paint.Align textAlign = Paint.Align.LEFT;
        switch (textType){
            case 2:
                //右对齐
                textAlign = Paint.Align.RIGHT;
                break;

            case 1:
                //居中对齐
                textAlign = Paint.Align.CENTER;
                break;
        }
        displayPart.mPaint.setTextAlign(textAlign);

        //获取宽度
        Rect textBounds = new Rect();
        displayPart.mPaint.getTextBounds(displayPart.mDescription, 0, displayPart.mDescription.length(), textBounds);
        // Width comes from the ink bounds of the text in whole pixels at this text size; empty
        // text gives width 0 and a path of zero length.
        int width = textBounds.right - textBounds.left;

        displayPart.mPath = new Path();
        double[] rotateValue;
        // If rotatePoint returns (40,0) for width 40, right alignment runs from (x-40,-y) to
        // (x,-y), centre uses half the width and runs from (x-20,-y) to (x+20,-y), and left runs
        // from (x,-y) to (x+40,-y); the rotated y is subtracted to match the flipped axis.
        if (textType == 2) {
            rotateValue = DisplayMap.rotatePoint(width, 0, 0, 0, angle);
            displayPart.mPath.moveTo(basePoint.getFloatX() - (float)rotateValue[0],
                    -basePoint.getFloatY() + (float)rotateValue[1]);
            displayPart.mPath.lineTo(basePoint.getFloatX(), -basePoint.getFloatY());
        } else if (textType == 1) {
            rotateValue = DisplayMap.rotatePoint(width / 2.0, 0, 0, 0, angle);
            displayPart.mPath.moveTo(basePoint.getFloatX() - (float)rotateValue[0],
                    -basePoint.getFloatY() + (float)rotateValue[1]);
            displayPart.mPath.lineTo(basePoint.getFloatX() + (float)rotateValue[0],
                    -basePoint.getFloatY() - (float)rotateValue[1]);
        } else {
            rotateValue = DisplayMap.rotatePoint(width, 0, 0, 0, angle);
            displayPart.mPath.moveTo(basePoint.getFloatX(), -basePoint.getFloatY());
            displayPart.mPath.lineTo(basePoint.getFloatX() + (float) rotateValue[0],
                    -basePoint.getFloatY() - (float)rotateValue[1]);
        }

        mDisplayParts.add(displayPart);
    }

}
