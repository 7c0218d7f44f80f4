/*
 * Builds a filled, closed polygon for a no-parking region from a map part of at least three
 * points. Unlike the other part factories, it ignores the part's color and fills with one fixed
 * color.
 */
package com.rennoto.judge.ui.widget.model.display;

import android.graphics.Paint;
import android.graphics.Path;

import com.rennoto.signal.entity.map.RealMapPart;
import com.rennoto.signal.entity.map.RealMapPoint;

public class NoParkingArea extends DisplayPart {
    private NoParkingArea() {
    }

    public static NoParkingArea create(RealMapPart part) {
        NoParkingArea noParkingArea = new NoParkingArea();
        // Null entries count toward the three-point minimum, so a list containing nulls can still
        // produce a path with fewer vertices.
        if (part == null || part.pointList == null || part.pointList.size() < 3) {
            return null;
        }

        noParkingArea.mPath = new Path();
        boolean firstPoint = true;
        for (RealMapPoint point : part.pointList) {
            if (point == null) {
                continue;
            }
            if (firstPoint) {
                noParkingArea.mPath.moveTo(point.getFloatX(), -point.getFloatY());
                firstPoint = false;
            } else {
                noParkingArea.mPath.lineTo(point.getFloatX(), -point.getFloatY());
            }
        }
        noParkingArea.mPath.close();

        noParkingArea.mPaint = new Paint();
        // The fill color is fixed and does not depend on part.color.
        noParkingArea.mPaint.setColor(-1714584320);
        noParkingArea.mPaint.setStyle(Paint.Style.FILL);

        // Only the description is copied from the part; the base point stays unset.
        noParkingArea.mDescription = part.description;
        return noParkingArea;
    }
}
