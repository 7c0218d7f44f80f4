/*
 * Turns a map part of at least three points into a stroked closed outline. Its points first go
 * through DisplayMap.polygonZoom with an offset of half the stroke width, negated. The resulting
 * points are kept for callers through getGrassPoint.
 */
package com.zalvibex.studentapp.mapback.widget.model.display;

import android.graphics.Paint;
import android.graphics.Path;

import com.zalvibex.studentapp.mapback.entity.map.RealMapPart;
import com.zalvibex.studentapp.mapback.widget.model.PointD;

import java.util.List;

public class Lawn extends DisplayPart {
    private List<PointD> mGrassPoint;

    private Lawn(){
        super();
    }

    public static Lawn create(RealMapPart mapPart){
        Lawn grass = new Lawn();

        // Returns null for a missing part or for fewer than three points; the Lawn allocated above
        // is then discarded.
        if (mapPart == null || mapPart.pointList == null || mapPart.pointList.size() < 3) {
            return null;
        }

        // An arg1 at or below 0 falls back to 0.01; for example, arg1 0.2 gives stroke width 0.2
        // and an offset of -0.1.
        double lineWidth = mapPart.arg1 > 0 ? mapPart.arg1 : 0.01;

        List<PointD> grassList = DisplayMap.polygonZoom(PointD.listMapPointToPointD(mapPart.pointList), -lineWidth / 2.0);

        if (grassList == null || grassList.size() == 0) {
            return null;
        }

        boolean isFirst = true;
        grass.mPath = new Path();

        for (PointD point : grassList) {
            if (point == null) continue;

            if (isFirst) {
                grass.mPath.moveTo(point.getFloatX(), -point.getFloatY());
                isFirst = false;
            } else {
                grass.mPath.lineTo(point.getFloatX(), -point.getFloatY());
            }
        }

        grass.mPath.close();

        // These points keep the unflipped y of the input, unlike the path.
        grass.mGrassPoint = grassList;

        grass.mPaint = new Paint();
        grass.mPaint.setColor(mapPart.color == 0 ? 0xFFCD8500 : mapPart.color); //默认颜色
        grass.mPaint.setStyle(Paint.Style.STROKE);
        grass.mPaint.setStrokeWidth((float)lineWidth);

        grass.mDescription = mapPart.description;

        return grass;

    }

    public List<PointD> getGrassPoint(){
        return mGrassPoint;
    }
}
