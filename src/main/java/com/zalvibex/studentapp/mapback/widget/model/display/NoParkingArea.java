/*
 * Builds a filled closed area from a map part of at least three points, with y negated like the
 * other parts, always drawn in one fixed color.
 */
package com.zalvibex.studentapp.mapback.widget.model.display;

import android.graphics.Paint;
import android.graphics.Path;

import com.zalvibex.studentapp.mapback.entity.map.RealMapPart;
import com.zalvibex.studentapp.mapback.entity.map.RealMapPoint;

public class NoParkingArea extends DisplayPart {
    private NoParkingArea(){
        super();
    }

    public static NoParkingArea create(RealMapPart mapPart){
        NoParkingArea noParkingArea = new NoParkingArea();

        // The three-point minimum counts null entries too, so skipping nulls can leave fewer real
        // vertices in the path.
        if (mapPart == null || mapPart.pointList == null || mapPart.pointList.size() < 3) {
            return null;
        }

        noParkingArea.mPath = new Path();
        boolean isFirst = true;
        for (RealMapPoint point : mapPart.pointList) {
            if (point == null) continue;

            if (isFirst) {
                noParkingArea.mPath.moveTo(point.getFloatX(), -point.getFloatY());
                isFirst = false;
            } else {
                noParkingArea.mPath.lineTo(point.getFloatX(), -point.getFloatY());
            }
        }
        noParkingArea.mPath.close();

        noParkingArea.mPaint = new Paint();
        // mapPart.color is ignored here, unlike in Polygon and Line.
        noParkingArea.mPaint.setColor(0x99CD8500);   //默认颜色
        noParkingArea.mPaint.setStyle(Paint.Style.FILL);

        noParkingArea.mDescription = mapPart.description;
        return noParkingArea;
    }
}
