/*
 * Collects drawable shapes for map marks in one list. Each add method builds a DisplayPart with a
 * path and a base point in canvas space, where the map y coordinate is negated, plus a fill paint.
 * Circles, flags, arrows and polygons are appended in call order, and addDisplayParts merges parts
 * that were built elsewhere. A transparent color argument is replaced by white, so a caller cannot
 * ask for transparent.
 */
package com.rennoto.judge.ui.widget.model.display;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.rennoto.judge.ui.widget.model.PointD;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示对象工厂
 */
public class DisplayMark {
    /**
     * The list is handed out by getDisplayParts without copying, so callers can read and change
     * the same list this factory appends to.
     */
    private List<DisplayPart> mDisplayParts = new ArrayList<>();

    public List<DisplayPart> getDisplayParts() {
        return mDisplayParts;
    }

    /**
     * Null or empty input is ignored; otherwise every part is appended after the existing ones,
     * duplicates included.
     */
    public void addDisplayParts(List<DisplayPart> displayParts) {
        if (displayParts == null || displayParts.size() == 0) {
            return;
        }
        mDisplayParts.addAll(displayParts);
    }

    public void addCircle(PointD basePoint, int color, float r) {
        if (basePoint == null) {
            return;
        }
        DisplayPart displayPart = new DisplayPart();
        // The base point uses the same y flip as the path, so it sits on the drawn circle's
        // centre.
        displayPart.mBasePoint = new PointD(basePoint.getFloatX(), -basePoint.getFloatY());

        displayPart.mPath = new Path();
        displayPart.mPath.addCircle(basePoint.getFloatX(), -basePoint.getFloatY(), r, Path.Direction.CW);

        displayPart.mPaint = new Paint();
        // Color.TRANSPARENT is 0, so a zero color falls back to white.
        displayPart.mPaint.setColor(Color.TRANSPARENT != color ? color : Color.WHITE);
        displayPart.mPaint.setStyle(Paint.Style.FILL);

        mDisplayParts.add(displayPart);
    }

    /**
     * For base (0,0) and height 1, the outline runs up the pole to (0,1.2), out to the tip
     * (0.5,0.9), back to (0.05,0.6) and down to (0.05,0) in map units. The path is left open, and
     * FILL closes it back to the start when drawn.
     */
    public void addFlag(PointD basePoint, int color, float height) {
        if (basePoint == null) {
            return;
        }
        DisplayPart displayPart = new DisplayPart();
        displayPart.mBasePoint = new PointD(basePoint.getFloatX(), -basePoint.getFloatY());

        displayPart.mPath = new Path();
        displayPart.mPath.moveTo(basePoint.getFloatX(), -basePoint.getFloatY());
        displayPart.mPath.lineTo(basePoint.getFloatX(), -(basePoint.getFloatY() + 1.2f * height));
        displayPart.mPath.lineTo(basePoint.getFloatX() + 0.5f * height, -(basePoint.getFloatY() + 0.9f * height));
        displayPart.mPath.lineTo(basePoint.getFloatX() + 0.05f * height, -(basePoint.getFloatY() + 0.6f * height));
        displayPart.mPath.lineTo(basePoint.getFloatX() + 0.05f * height, -basePoint.getFloatY());
        displayPart.mPaint = new Paint();
        displayPart.mPaint.setColor(Color.TRANSPARENT != color ? color : Color.WHITE);
        displayPart.mPaint.setStyle(Paint.Style.FILL);

        mDisplayParts.add(displayPart);
    }

    public void addArrow(PointD basePoint, int color, float height, float direction) {
        addArrow(basePoint, color, height, direction, 0);
    }

    /**
     * type 1 selects a long thin arrow and any other value the short wide one. Both are unit
     * templates scaled by height, so with type 0 and height 2 the tip {0,9} becomes (0,18) before
     * rotation and the head spans x -6 to 6.
     */
    public void addArrow(PointD basePoint, int color, float height, float direction, int type) {
        if (basePoint == null) {
            return;
        }
        double[][] arrowShapePoints;
        if (type == 1) {
            // The template arrays are created on each call, so scaling them in place below cannot
            // carry over into later arrows.
            arrowShapePoints = new double[][]{
                    {-0.1, 0}, {-0.1, 120}, {-3, 120},
                    {0, 130}, {3, 120}, {0.1, 120}, {0.1, 0}};
        } else {
            arrowShapePoints = new double[][]{{-1, 0}, {-1, 5}, {-3, 5}, {0, 9}, {3, 5}, {1, 5}, {1, 0}};
        }

        List<PointD> shape = new ArrayList<>();
        for (double[] p : arrowShapePoints) {
            p[0] *= height;
            p[1] *= height;
            // Each scaled vertex goes through DisplayMap.rotatePoint with origin (0,0) and
            // direction, and the returned array replaces p.
            p = DisplayMap.rotatePoint(p[0], p[1], 0, 0, direction);
            shape.add(new PointD(p[0], p[1]));
        }
        DisplayPart displayPart = new DisplayPart();
        displayPart.mBasePoint = new PointD(basePoint.getFloatX(), -basePoint.getFloatY());

        displayPart.mPath = new Path();
        boolean firstPoint = true;
        for (PointD point : shape) {
            if (point == null) {
                continue;
            }
            if (firstPoint) {
                // Translation by basePoint happens after rotation, so the arrow turns about the
                // middle of its tail, which the template puts at (0,0).
                displayPart.mPath.moveTo(point.getFloatX() + basePoint.getFloatX(),
                        -(point.getFloatY() + basePoint.getFloatY()));
                firstPoint = false;
            } else {
                displayPart.mPath.lineTo(point.getFloatX() + basePoint.getFloatX(),
                        -(point.getFloatY() + basePoint.getFloatY()));
            }
        }
        displayPart.mPath.close();

        displayPart.mPaint = new Paint();
        displayPart.mPaint.setColor(Color.TRANSPARENT != color ? color : Color.WHITE);
        displayPart.mPaint.setStyle(Paint.Style.FILL);

        mDisplayParts.add(displayPart);
    }

    /**
     * Null vertices are skipped for both the path and the mean. If every entry is null, the path
     * stays empty and the base point is (0,0). Example: vertices (0,0), (2,0), (2,2) give base
     * point (1.33, -0.67).
     */
    public void addPolygon(List<PointD> pointList, int color) {
        if (pointList == null || pointList.size() == 0) {
            return;
        }
        DisplayPart displayPart = new DisplayPart();
        displayPart.mPath = new Path();
        boolean firstPoint = true;
        int total = 0;
        double sumX = 0;
        double sumY = 0;
        for (PointD point : pointList) {
            if (point == null) {
                continue;
            }
            total++;
            sumX += point.x;
            sumY += point.y;
            if (firstPoint) {
                displayPart.mPath.moveTo(point.getFloatX(), -point.getFloatY());
                firstPoint = false;
            } else {
                displayPart.mPath.lineTo(point.getFloatX(), -point.getFloatY());
            }
        }
        displayPart.mPath.close();
        // base point is the mean of the non-null vertices
        displayPart.mBasePoint = 0 == total ? new PointD(0.0, 0.0) : new PointD(sumX / total, -sumY / total);

        displayPart.mPaint = new Paint();
        displayPart.mPaint.setColor(Color.TRANSPARENT != color ? color : Color.WHITE);
        displayPart.mPaint.setStyle(Paint.Style.FILL);

        mDisplayParts.add(displayPart);
    }

}
