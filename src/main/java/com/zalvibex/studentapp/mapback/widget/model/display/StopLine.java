/*
 * Builds a filled band along the first two points of a map part. The segment itself forms one
 * side, and DisplayMap.generateLine, given the segment and the negated width, supplies the
 * opposite side. Any further points are ignored.
 */
package com.zalvibex.studentapp.mapback.widget.model.display;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.zalvibex.studentapp.mapback.entity.map.RealMapPart;
import com.zalvibex.studentapp.mapback.entity.map.RealMapPoint;
import com.zalvibex.studentapp.mapback.widget.model.PointD;

import java.util.ArrayList;
import java.util.List;

public class StopLine extends DisplayPart {
    private StopLine(){
        super();
    }

    public static StopLine create(RealMapPart mapPart){
        StopLine stopLine = new StopLine();

        if (mapPart == null || mapPart.pointList == null || mapPart.pointList.size() < 2) {
            return null;
        }

        RealMapPoint realMapPoint1 = mapPart.pointList.get(0);
        RealMapPoint realMapPoint2 = mapPart.pointList.get(1);

        if (realMapPoint1 == null || realMapPoint2 == null) {
            return null;
        }

        // An arg1 at or below 0 gives the default 0.4, which is passed on as -0.4.
        double lineWidth = mapPart.arg1 > 0 ? mapPart.arg1 : 0.4;

        PointD pointD1 = new PointD(realMapPoint1);
        PointD pointD2 = new PointD(realMapPoint2);

        List<PointD> pointDList = new ArrayList<>();
        pointDList.add(pointD1);
        pointDList.add(pointD2);
        List<PointD> lawnPoint = DisplayMap.generateLine(pointDList, -lineWidth);

        if (lawnPoint == null || lawnPoint.size() != 2) {
            return null;
        }

        stopLine.mPath = new Path();
        // Vertices go p1, p2, generated[1], generated[0], so the outline runs back along the
        // second side in reverse, and the quadrilateral does not cross itself when generated[i]
        // lies beside point i.
        stopLine.mPath.moveTo(pointD1.getFloatX(), -pointD1.getFloatY());
        stopLine.mPath.lineTo(pointD2.getFloatX(), -pointD2.getFloatY());
        stopLine.mPath.lineTo(lawnPoint.get(1).getFloatX(), -lawnPoint.get(1).getFloatY());
        stopLine.mPath.lineTo(lawnPoint.get(0).getFloatX(), -lawnPoint.get(0).getFloatY());
        stopLine.mPath.close();

        stopLine.mPaint = new Paint();
        // Color 0 becomes white.
        stopLine.mPaint.setColor(mapPart.color == 0 ? Color.WHITE : mapPart.color);
        stopLine.mPaint.setStyle(Paint.Style.FILL);

        stopLine.mDescription = mapPart.description;
        return stopLine;
    }
}
