/*
 * Builds a filled, closed polygon from a map part of at least three points. It flips y for the
 * canvas and uses the part's color, or white when that color is transparent.
 */
package com.rennoto.judge.ui.widget.model.display;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.rennoto.signal.entity.map.RealMapPart;
import com.rennoto.signal.entity.map.RealMapPoint;

public class Polygon extends DisplayPart {
    private Polygon() {
    }

    public static Polygon create(RealMapPart part) {
        Polygon polygon = new Polygon();
        // Fewer than three entries returns null. Null entries are skipped in the path but still
        // count toward that minimum.
        if (part == null || part.pointList == null || part.pointList.size() < 3) {
            return null;
        }

        polygon.mPath = new Path();
        boolean firstPoint = true;
        for (RealMapPoint point : part.pointList) {
            if (point == null) {
                continue;
            }
            if (firstPoint) {
                polygon.mPath.moveTo(point.getFloatX(), -point.getFloatY());
                firstPoint = false;
            } else {
                polygon.mPath.lineTo(point.getFloatX(), -point.getFloatY());
            }
        }
        // close adds the edge back to the first vertex, so the point list need not repeat it.
        polygon.mPath.close();

        polygon.mPaint = new Paint();
        polygon.mPaint.setColor(Color.TRANSPARENT != part.color ? part.color : Color.WHITE);
        polygon.mPaint.setStyle(Paint.Style.FILL);

        // The base point is left unset for this shape.
        polygon.mDescription = part.description;
        return polygon;
    }
}
