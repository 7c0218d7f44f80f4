/*
 * Builds a dashed polyline part: non-null points are joined in order into one path with y negated,
 * then stroked with a width and dash pattern taken from the part's arguments.
 */
package com.rennoto.judge.ui.widget.model.display;

import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

import com.rennoto.signal.entity.map.RealMapPart;
import com.rennoto.signal.entity.map.RealMapPoint;

public class Dashed extends DisplayPart {
    private static final DashPathEffect DASH_PATH_EFFECT = new DashPathEffect(new float[]{1.5f, 1.5f}, 0);

    private Dashed() {
    }

    public static Dashed create(RealMapPart part) {
        Dashed dashed = new Dashed();
        if (part == null || part.pointList == null || part.pointList.size() < 2) {
            return null;
        }

        // Stroke width is arg1, or 0.15 when not positive.
        double mWidth = part.arg1 > 0 ? part.arg1 : 0.15;

        DashPathEffect dp = DASH_PATH_EFFECT;
        // A positive arg2 replaces the shared 1.5/1.5 pattern: arg2 is the dash and arg3 the gap,
        // defaulting to 1.5; e.g. arg2 2 and arg3 0 give {2, 1.5}.
        if (part.arg2 > 0) {
            float a = (float) part.arg2;
            float b = (float) (part.arg3 > 0 ? part.arg3 : 1.5);
            dp = new DashPathEffect(new float[]{a, b}, 0);
        }

        dashed.mPath = new Path();

        // Stays true until a non-null point is placed, so leading nulls cannot cause a lineTo
        // without a moveTo.
        boolean flag = true;
        for (RealMapPoint pos : part.pointList) {
            if (pos == null) {
                continue;
            }
            if (flag) {
                dashed.mPath.moveTo(pos.getFloatX(), -pos.getFloatY());
                flag = false;
            } else {
                dashed.mPath.lineTo(pos.getFloatX(), -pos.getFloatY());
            }
        }

        dashed.mPaint = new Paint();
        dashed.mPaint.setColor(part.color == 0 ? 0xffffffff : part.color);
        dashed.mPaint.setStrokeJoin(Paint.Join.ROUND);
        dashed.mPaint.setStyle(Paint.Style.STROKE);
        dashed.mPaint.setStrokeWidth((float) mWidth);
        dashed.mPaint.setPathEffect(dp);
        dashed.mDescription = part.description;
        return dashed;
    }
}
