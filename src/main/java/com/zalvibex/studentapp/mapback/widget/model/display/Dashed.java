/*
 * Builds a dashed polyline by joining a map part's non-null points in order, stroked in its colour
 * or white when the colour is 0. arg1 sets the stroke width, with a default of 0.15. arg2 sets the
 * dash length and arg3 the gap, with a default gap of 1.5.
 */
package com.zalvibex.studentapp.mapback.widget.model.display;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

import com.zalvibex.studentapp.mapback.entity.map.RealMapPart;
import com.zalvibex.studentapp.mapback.entity.map.RealMapPoint;

public class Dashed extends DisplayPart {
    /**
     * Shared default pattern of 1.5 on and 1.5 off, used whenever arg2 is not positive.
     */
    private static final DashPathEffect DASH_PATH_EFFECT = new DashPathEffect(new float[]{1.5F, 1.5F}, 0);

    private Dashed() {
    }


    public static Dashed create(RealMapPart entity) {
        Dashed displayDashed = new Dashed();

        if (entity == null || entity.pointList == null || entity.pointList.size() < 2)
            return null;


        double lineD = entity.arg1 > 0 ? entity.arg1 : 0.15;

        DashPathEffect dashPathEffect = DASH_PATH_EFFECT;
        // A custom pattern is built only when arg2 is positive; for example, arg2 = 2 with arg3 =
        // 0 gives 2 on and 1.5 off.
        if (entity.arg2 > 0) {
            float itemSize = (float) entity.arg2;
            float intervalSize = (float) (entity.arg3 > 0 ? entity.arg3 : 1.5F);

            dashPathEffect = new DashPathEffect(new float[]{itemSize, intervalSize}, 0);
        }
        displayDashed.mPath = new Path();

        boolean first = true;
        for (RealMapPoint point : entity.pointList) {

            if (point == null)
                continue;

            // The first non-null point starts the subpath and each later one extends it, so
            // skipped nulls never leave a gap.
            if (first) {
                displayDashed.mPath.moveTo(point.getFloatX(), -point.getFloatY());
                first = false;
            } else {
                displayDashed.mPath.lineTo(point.getFloatX(), -point.getFloatY());
            }
        }

        displayDashed.mPaint = new Paint();
        displayDashed.mPaint.setColor(entity.color == 0 ? Color.WHITE : entity.color);
        displayDashed.mPaint.setStrokeJoin(Paint.Join.ROUND);
        displayDashed.mPaint.setStyle(Paint.Style.STROKE);
        displayDashed.mPaint.setStrokeWidth((float) lineD);
        displayDashed.mPaint.setPathEffect(dashPathEffect);

        displayDashed.mDescription = entity.description;

        return displayDashed;
    }


}
