/*
 * Collects filled marker shapes as DisplayPart entries, which a caller reads back through
 * getDisplayParts; that method returns the live internal list rather than a copy. Each add method
 * builds one Path from a base point and size and negates every y, so the path uses the same
 * flipped y as the map parts. It stores the base point with the same flip and gives the part a
 * FILL paint whose color falls back to white when 0 is passed. Null base points, and null or empty
 * lists, are ignored, so no part is added without source data.
 */
package com.zalvibex.studentapp.mapback.widget.model.display;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.zalvibex.studentapp.mapback.widget.model.PointD;

import java.util.ArrayList;
import java.util.List;

public class DisplayMark {
    private List<DisplayPart> mDisplayParts = new ArrayList<>();

    public List<DisplayPart> getDisplayParts(){
        return mDisplayParts;
    }

    /**
     * Appends the given parts as they are, so the same DisplayPart objects end up shared between
     * both lists.
     */
    public void addDisplayParts(List<DisplayPart> displayParts) {
        if (displayParts == null || displayParts.size() == 0) return;
        this.mDisplayParts.addAll(displayParts);
    }

    //画个点
    public void addCircle(PointD basePoint, int color, float size) {
        if (basePoint == null) return;

        DisplayPart displayPart = new DisplayPart();
        displayPart.mBasePoint = new PointD(basePoint.getFloatX(), -basePoint.getFloatY());
        displayPart.mPath = new Path();
        // The circle is centred on the flipped base point with radius size in path units; color 0,
        // which is fully transparent, cannot be requested and becomes white.
        displayPart.mPath.addCircle(basePoint.getFloatX(), -basePoint.getFloatY(), size, Path.Direction.CW);

        displayPart.mPaint = new Paint();
        displayPart.mPaint.setColor(color == 0 ? Color.WHITE : color);
        displayPart.mPaint.setStyle(Paint.Style.FILL);

        mDisplayParts.add(displayPart);
    }

    //画个旗子
    public void addFlag(PointD basePoint, int color, float size) {
        if (basePoint == null) return;

        DisplayPart displayPart = new DisplayPart();
        displayPart.mBasePoint = new PointD(basePoint.getFloatX(), -basePoint.getFloatY());
        displayPart.mPath = new Path();

        // The flag is a pole from the base point up 1.2×size, with a pennant reaching out
        // 0.5×size; for base (0,0) and size 10 the path runs (0,0), (0,-12), (5,-9), (0.5,-6),
        // (0.5,0), and the open contour is closed implicitly by the FILL paint.
        displayPart.mPath.moveTo(basePoint.getFloatX(), -basePoint.getFloatY());
        displayPart.mPath.lineTo(basePoint.getFloatX(), -(basePoint.getFloatY() + 1.2f * size));
        displayPart.mPath.lineTo(basePoint.getFloatX() + 0.5f * size, -(basePoint.getFloatY() + 0.9f * size));
        displayPart.mPath.lineTo(basePoint.getFloatX() + 0.05f * size, -(basePoint.getFloatY() + 0.6f * size));
        displayPart.mPath.lineTo(basePoint.getFloatX() + 0.05f * size, -basePoint.getFloatY());

        displayPart.mPaint = new Paint();
        displayPart.mPaint.setColor(color == 0 ? Color.WHITE : color);
        displayPart.mPaint.setStyle(Paint.Style.FILL);

        mDisplayParts.add(displayPart);
    }

    //画个箭头
    public void addArrow(PointD basePoint, int color, float size, float angle) {
        addArrow(basePoint, color, size, angle, 0);
    }

    //画个箭头
    //arrowType = 1: 细长箭头
    //其它: 默认箭头
    public void addArrow(PointD basePoint, int color, float size, float angle, int arrowType) {
        if (basePoint == null) return;

        // Shape vertices are in units of size with the tip on +y. The default arrow has a shaft 2
        // wide up to 5 and a head 6 wide ending at 9; type 1 has a shaft 0.2 wide up to 120 and a
        // head ending at 130. The arrays are created on each call, so scaling them in place below
        // does not accumulate.
        double[][] shape;
        if (arrowType == 1) {
            shape = new double[][]{
                    {-0.1, 0.0},
                    {-0.1, 120},
                    {-3, 120},
                    {0.0, 130},
                    {3, 120},
                    {0.1, 120},
                    {0.1, 0.0},
            };
        } else {
            //默认
            shape = new double[][]{
                    {-1, 0},
                    {-1, 5},
                    {-3, 5},
                    {0, 9},
                    {3, 5},
                    {1, 5},
                    {1, 0},
            };
        }

        List<PointD> positionList = new ArrayList<>();
        double[] rotateValue;

        // Each vertex is scaled by size, then passed to DisplayMap.rotatePoint with (0,0) and
        // angle; with size 2 the default tip (0,9) becomes (0,18) before rotation.
        for (double[] doubles : shape) {
            doubles[0] *= size;
            doubles[1] *= size;
            rotateValue = DisplayMap.rotatePoint(doubles[0], doubles[1], 0, 0, angle);
            positionList.add(new PointD(rotateValue[0], rotateValue[1]));
        }

        boolean isFirst = true;

        DisplayPart displayPart = new DisplayPart();
        displayPart.mBasePoint = new PointD(basePoint.getFloatX(), -basePoint.getFloatY());
        displayPart.mPath = new Path();
        // Rotated offsets are added to the base point before y is negated, so base (10,5) and
        // offset (0,18) give path point (10,-23).
        for (PointD position : positionList) {
            if (position == null) continue;

            if (isFirst) {
                displayPart.mPath.moveTo(position.getFloatX() + basePoint.getFloatX(),
                        -(position.getFloatY() + basePoint.getFloatY()));
                isFirst = false;
            } else {
                displayPart.mPath.lineTo(position.getFloatX() + basePoint.getFloatX(),
                        -(position.getFloatY() + basePoint.getFloatY()));
            }
        }

        displayPart.mPath.close();

        displayPart.mPaint = new Paint();
        displayPart.mPaint.setColor(color == 0 ? Color.WHITE : color);
        displayPart.mPaint.setStyle(Paint.Style.FILL);

        mDisplayParts.add(displayPart);
    }

    //画个简单多边形（无自交）
    public void addPolygon(List<PointD> pointList, int color) {
        if (pointList == null || pointList.size() == 0) {
            return;
        }

        DisplayPart displayPart = new DisplayPart();

        boolean isFirst = true;
        displayPart.mPath = new Path();

        int pointCount = 0;
        double avgX = 0;
        double avgY = 0;
        for (PointD point : pointList) {
            if (point == null) continue;

            pointCount++;
            avgX += point.x;
            avgY += point.y;

            if (isFirst) {
                displayPart.mPath.moveTo(point.getFloatX(), -point.getFloatY());
                isFirst = false;
            } else {
                displayPart.mPath.lineTo(point.getFloatX(), -point.getFloatY());
            }
        }

        displayPart.mPath.close();
        // The base point is the mean of the non-null vertices, with y negated like the path. For
        // example, (0,0), (4,0) and (4,2) give (8/3, -2/3). If every entry is null, the base point
        // is (0,0) and the path is empty.
        displayPart.mBasePoint = pointCount == 0 ? new PointD(0, 0) : new PointD(avgX / pointCount, -avgY / pointCount);

        displayPart.mPaint = new Paint();
        displayPart.mPaint.setColor(color == 0 ? Color.WHITE : color);
        displayPart.mPaint.setStyle(Paint.Style.FILL);


        mDisplayParts.add(displayPart);
    }
    
}
