/*
 * Builds one filled display part from a map part: each non-null point adds a circle centred there
 * to a single shared path, with y negated.
 */
package com.rennoto.judge.ui.widget.model.display;

import android.graphics.Paint;
import android.graphics.Path;

import com.rennoto.signal.entity.map.RealMapPart;
import com.rennoto.signal.entity.map.RealMapPoint;

public class Circle extends DisplayPart {
    private Circle() {
    }

    public static Circle create(RealMapPart part) {
        Circle circle = new Circle();
        if (part == null || part.pointList == null || part.pointList.size() == 0) {
            return null;
        }
        // arg1 acts as the diameter, 0.05 when not positive; e.g. arg1 0.4 gives radius 0.2.
        float radius = (float) (part.arg1 > 0 ? part.arg1 : 0.05) / 2f;
        circle.mPath = new Path();
        for (RealMapPoint pos : part.pointList) {
            if (pos == null) {
                continue;
            }
            circle.mPath.addCircle(pos.getFloatX(), -pos.getFloatY(), radius, Path.Direction.CW);
        }

        circle.mPaint = new Paint();
        // A zero color falls back to opaque white.
        circle.mPaint.setColor(part.color == 0 ? 0xffffffff : part.color);
        circle.mPaint.setStyle(Paint.Style.FILL);
        circle.mDescription = part.description;
        return circle;
    }
}
