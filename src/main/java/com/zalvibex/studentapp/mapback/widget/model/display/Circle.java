/*
 * Builds a filled shape with one circle of equal radius for each non-null point of a map part, all
 * in a single path. The fill is the part's colour, or white when the colour is 0.
 */
package com.zalvibex.studentapp.mapback.widget.model.display;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.zalvibex.studentapp.mapback.entity.map.RealMapPart;
import com.zalvibex.studentapp.mapback.entity.map.RealMapPoint;

public class Circle extends DisplayPart {
    private Circle() {
    }


    public static Circle create(RealMapPart entity) {
        Circle displayCircle = new Circle();

        if (entity == null || entity.pointList == null || entity.pointList.size() == 0)
            return null;


        // arg1 is treated as a diameter and halved; when it is not positive the diameter falls
        // back to 0.05, giving radius 0.025.
        float pointD = (float) (entity.arg1 > 0 ? entity.arg1 : 0.05) / 2;

        displayCircle.mPath = new Path();

        for (RealMapPoint point : entity.pointList) {
            if (point == null)
                continue;
            // Y is negated to flip the map's y axis onto the canvas, as every shape here does.
            displayCircle.mPath.addCircle(point.getFloatX(), -point.getFloatY(), pointD, Path.Direction.CW);
        }

        displayCircle.mPaint = new Paint();
        displayCircle.mPaint.setColor(entity.color == 0 ? Color.WHITE : entity.color);
        displayCircle.mPaint.setStyle(Paint.Style.FILL);

        displayCircle.mDescription = entity.description;

        return displayCircle;
    }
}
