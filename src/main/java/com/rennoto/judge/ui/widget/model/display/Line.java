/*
 * Builds an open, stroked polyline from a map part's points, with y negated for the canvas. The
 * stroke width is arg1, or 0.15 by default, and the color is white when the part's color is
 * transparent.
 */
package com.rennoto.judge.ui.widget.model.display;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.rennoto.signal.entity.map.RealMapPart;
import com.rennoto.signal.entity.map.RealMapPoint;

public class Line extends DisplayPart {
    private Line() {
    }

    public static Line create(RealMapPart part) {
        Line line = new Line();
        // A single point is accepted and yields a path that holds only a moveTo.
        if (part == null || part.pointList == null || part.pointList.size() == 0) {
            return null;
        }

        double b = part.arg1 > 0 ? part.arg1 : 0.15;
        line.mPath = new Path();
        boolean firstPoint = true;
        for (RealMapPoint point : part.pointList) {
            // Null points are skipped, and the first non-null point starts the path, so leading
            // nulls do no harm.
            if (point == null) {
                continue;
            }
            if (firstPoint) {
                line.mPath.moveTo(point.getFloatX(), -point.getFloatY());
                firstPoint = false;
            } else {
                line.mPath.lineTo(point.getFloatX(), -point.getFloatY());
            }
        }

        line.mPaint = new Paint();
        line.mPaint.setColor(Color.TRANSPARENT != part.color ? part.color : Color.WHITE);
        line.mPaint.setStyle(Paint.Style.STROKE);
        line.mPaint.setStrokeWidth((float) b);

        // No base point is set, so getBasePoint returns null for lines.
        line.mDescription = part.description;
        return line;
    }
}
