/*
 * Builds a filled quadrilateral for a stop line from the first two points of a map part.
 * DisplayMap.generateLine makes a second pair of points from that pair and the distance -length.
 * The path joins the original pair to the generated pair in reverse order, so the four corners are
 * visited around the outline rather than across it.
 */
package com.rennoto.judge.ui.widget.model.display;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.rennoto.judge.ui.widget.model.PointD;
import com.rennoto.signal.entity.map.RealMapPart;
import com.rennoto.signal.entity.map.RealMapPoint;

import java.util.ArrayList;
import java.util.List;

public class StopLine extends DisplayPart {
    private StopLine() {
    }

    public static StopLine create(RealMapPart part) {
        StopLine stopLine = new StopLine();
        // Points after the second are ignored, and a null in either of the first two returns null.
        if (part == null || part.pointList == null || part.pointList.size() < 2) {
            return null;
        }

        RealMapPoint p1 = part.pointList.get(0);
        RealMapPoint p2 = part.pointList.get(1);
        if (p1 == null || p2 == null) {
            return null;
        }

        // The width is arg1, or 0.4 when arg1 is not positive; for example, arg1 0.6 passes -0.6
        // to generateLine.
        double length = part.arg1 > 0 ? part.arg1 : 0.4;
        PointD point1 = new PointD(p1);
        PointD point2 = new PointD(p2);
        List<PointD> definitePointList = new ArrayList<>();
        definitePointList.add(point1);
        definitePointList.add(point2);

        List<PointD> pointList = DisplayMap.generateLine(definitePointList, -length);
        // Anything other than exactly two generated points returns null, because the path reads
        // indexes 0 and 1.
        if (pointList == null || pointList.size() != 2) {
            return null;
        }

        stopLine.mPath = new Path();
        stopLine.mPath.moveTo(point1.getFloatX(), -point1.getFloatY());
        stopLine.mPath.lineTo(point2.getFloatX(), -point2.getFloatY());
        // Visiting p1, p2, then generated point 1 and generated point 0 walks the outline edge by
        // edge, and close adds the last edge back to p1.
        stopLine.mPath.lineTo(pointList.get(1).getFloatX(), -pointList.get(1).getFloatY());
        stopLine.mPath.lineTo(pointList.get(0).getFloatX(), -pointList.get(0).getFloatY());
        stopLine.mPath.close();

        stopLine.mPaint = new Paint();
        stopLine.mPaint.setColor(Color.TRANSPARENT != part.color ? part.color : Color.WHITE);
        stopLine.mPaint.setStyle(Paint.Style.FILL);

        stopLine.mDescription = part.description;
        return stopLine;
    }
}
