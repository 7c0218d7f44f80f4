/*
 * Builds an open stroked polyline from a map part's points, negating y like the other parts, with
 * its width from arg1 or 0.15 and white when the color is 0.
 */
package com.zalvibex.studentapp.mapback.widget.model.display;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.zalvibex.studentapp.mapback.entity.map.RealMapPart;
import com.zalvibex.studentapp.mapback.entity.map.RealMapPoint;

public class Line extends DisplayPart {
    private Line(){
        super();
    }

    public static Line create(RealMapPart mapPart){
        Line line = new Line();

        // One point is accepted but yields only a moveTo, and null entries are skipped, so an
        // all-null list gives an empty path.
        if (mapPart == null || mapPart.pointList == null || mapPart.pointList.size() == 0) {
            return null;
        }

        double lineWidth = mapPart.arg1 > 0 ? mapPart.arg1 : 0.15;

        line.mPath = new Path();
        boolean isFirst = true;
        for (RealMapPoint point : mapPart.pointList) {
            if (point == null) continue;

            if (isFirst) {
                line.mPath.moveTo(point.getFloatX(), -point.getFloatY());
                isFirst = false;
            } else {
                line.mPath.lineTo(point.getFloatX(), -point.getFloatY());
            }
        }

        // There is no close(), so the last point is not joined back to the first.
        line.mPaint = new Paint();
        line.mPaint.setColor(mapPart.color == 0 ? Color.WHITE : mapPart.color);
        line.mPaint.setStyle(Paint.Style.STROKE);
        line.mPaint.setStrokeWidth((float)lineWidth);

        line.mDescription = mapPart.description;
        return line;
    }
}
