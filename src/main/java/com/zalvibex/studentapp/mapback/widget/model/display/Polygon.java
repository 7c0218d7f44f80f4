/*
 * Builds a filled closed polygon from a map part of at least three points, negating y like the
 * other parts, with the part's color or white when that color is 0.
 */
package com.zalvibex.studentapp.mapback.widget.model.display;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.zalvibex.studentapp.mapback.entity.map.RealMapPart;
import com.zalvibex.studentapp.mapback.entity.map.RealMapPoint;

public class Polygon extends DisplayPart {
    private Polygon(){
        super();
    }

    public static Polygon create(RealMapPart mapPart){
        Polygon polygon = new Polygon();

        if (mapPart == null || mapPart.pointList == null || mapPart.pointList.size() < 3) {
            return null;
        }

        polygon.mPath = new Path();
        boolean isFirst = true;
        // Null points are skipped while the size check above counts them, so a list with nulls can
        // draw fewer than three vertices.
        for (RealMapPoint point : mapPart.pointList) {
            if (point == null) continue;

            if (isFirst) {
                polygon.mPath.moveTo(point.getFloatX(), -point.getFloatY());
                isFirst = false;
            } else {
                polygon.mPath.lineTo(point.getFloatX(), -point.getFloatY());
            }
        }
        polygon.mPath.close();

        polygon.mPaint = new Paint();
        polygon.mPaint.setColor(mapPart.color == 0 ? Color.WHITE : mapPart.color);
        polygon.mPaint.setStyle(Paint.Style.FILL);

        // mBasePoint is left unset, unlike in the DisplayMark shapes.
        polygon.mDescription = mapPart.description;
        return polygon;
    }
}
