/*
 * Turns a map part of at least three points into a stroked outline. The outline is offset by half
 * the stroke width through DisplayMap.polygonZoom and drawn as a closed path, and the offset
 * points are kept as grass points for callers.
 */
package com.rennoto.judge.ui.widget.model.display;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.rennoto.judge.ui.widget.model.PointD;
import com.rennoto.signal.entity.map.RealMapPart;

import java.util.List;

public class Lawn extends DisplayPart {
    private List<PointD> mGrassPoint;

    private Lawn() {
    }

    public static Lawn create(RealMapPart part) {
        Lawn lawn = new Lawn();
        if (part == null || part.pointList == null || part.pointList.size() < 3) {
            return null;
        }

        // The stroke width is arg1, or 0.01 when arg1 is zero or negative. For example, arg1 0.3
        // gives an offset of -0.15 and a stroke width of 0.3.
        double b = part.arg1 > 0 ? part.arg1 : 0.01;
        List<PointD> pointList = DisplayMap.polygonZoom(PointD.listMapPointToPointD(part.pointList), -b / 2);
        // If the offset yields no points this returns null, so callers must handle a null lawn as
        // well as a null part.
        if (pointList == null || pointList.size() == 0) {
            return null;
        }

        lawn.mPath = new Path();
        boolean firstPoint = true;
        for (PointD point : pointList) {
            if (point == null) {
                continue;
            }
            if (firstPoint) {
                lawn.mPath.moveTo(point.getFloatX(), -point.getFloatY());
                firstPoint = false;
            } else {
                lawn.mPath.lineTo(point.getFloatX(), -point.getFloatY());
            }
        }
        lawn.mPath.close();
        // The grass points keep map coordinates with y up; only the path is flipped.
        lawn.mGrassPoint = pointList;

        lawn.mPaint = new Paint();
        lawn.mPaint.setColor(Color.TRANSPARENT != part.color ? part.color : -3308288);
        lawn.mPaint.setStyle(Paint.Style.STROKE);
        lawn.mPaint.setStrokeWidth((float) b);

        lawn.mDescription = part.description;
        return lawn;
    }

    public List<PointD> getGrassPoint() {
        return mGrassPoint;
    }
}
