/*
 * Turns a map part into crosswalk stripes, or returns null when no stripe can be formed. With two
 * or three usable points it draws one dashed line from the last point to the first. From four
 * points on, the segment from the first to the last point is a baseline. Marks are spaced 0.6
 * apart along that baseline, and generateLine gives each mark a shifted copy. Each mark-to-copy
 * ray is cut at the first boundary segment it crosses, and these cut segments are drawn as solid
 * strokes. The geometry comes from the static helpers in DisplayMap.
 */
package com.zalvibex.studentapp.mapback.widget.model.display;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

import com.zalvibex.studentapp.mapback.entity.map.RealMapPart;
import com.zalvibex.studentapp.mapback.entity.map.RealMapPoint;
import com.zalvibex.studentapp.mapback.widget.model.PointD;

import java.util.ArrayList;
import java.util.List;

public class Crosswalk extends DisplayPart {
    /**
     * A 0.3-on, 0.3-off dash that only the two- or three-point fallback line uses.
     */
    private static final DashPathEffect DASH_PATH_EFFECT = new DashPathEffect(new float[]{0.3F, 0.3F}, 0);

    private Crosswalk() {
    }

    public static Crosswalk create(RealMapPart entity) {
        Crosswalk displayCrosswalk = new Crosswalk();

        // At least two raw points are required; null entries are dropped next, so the count is
        // checked again after filtering.
        if (entity == null || entity.pointList == null || entity.pointList.size() < 2)
            return null;

        List<PointD> pointDList = new ArrayList<>();
        for (RealMapPoint point : entity.pointList) {
            if (point == null)
                continue;
            pointDList.add(new PointD(point.getFloatX(),
                    point.getFloatY()));
        }


        if (pointDList.size() < 2)
            return null;


        // With fewer than four usable points no stripe geometry is built; a single dashed line
        // joins the last point to the first.
        if (pointDList.size() < 4) {
            PointD pointD1 = pointDList.get(pointDList.size() - 1);
            PointD pointD2 = pointDList.get(0);

            displayCrosswalk.mPath = new Path();
            displayCrosswalk.mPath.moveTo(pointD1.getFloatX(), -pointD1.getFloatY());
            displayCrosswalk.mPath.lineTo(pointD2.getFloatX(), -pointD2.getFloatY());

            displayCrosswalk.mPaint = new Paint();
            displayCrosswalk.mPaint.setColor(entity.color == 0 ? Color.WHITE : entity.color);
            displayCrosswalk.mPaint.setStrokeJoin(Paint.Join.ROUND);
            displayCrosswalk.mPaint.setStyle(Paint.Style.STROKE);
            displayCrosswalk.mPaint.setStrokeWidth(0.3F);
            displayCrosswalk.mPaint.setPathEffect(DASH_PATH_EFFECT);

            displayCrosswalk.mDescription = entity.description;

            return displayCrosswalk;
        }

        PointD pointD1 = pointDList.get(pointDList.size() - 1);
        PointD pointD2 = pointDList.get(0);


        Double hypot = Math.hypot(pointD1.x - pointD2.x, pointD1.y - pointD2.y);/*斜边*/

        // Baselines shorter than 0.301, or with a non-finite length, produce no crosswalk.
        if (hypot.isNaN() || hypot.isInfinite() || hypot < 0.301)
            return null;

        // One mark per 0.6 of baseline; for example, length 2.0 gives (int)(1.699 / 0.6) + 1 = 3
        // marks.
        int markCount = (int) ((hypot - 0.301) / 0.6) + 1;/*基数*/

        List<PointD> markPointList = new ArrayList<>();

        for (int i = 0; i < markCount; i++) {
            // Offsets are 0.15, 0.75, 1.35 and so on, measured from the last point toward the
            // first, because extendLine with a negative distance steps back from pointD1 toward
            // pointD2.
            double offset = i * 0.6 + 0.15;
            if (offset >= hypot)
                break;

            PointD pointD = DisplayMap.extendLine(pointD2, pointD1, -offset);
            if (pointD != null)
                markPointList.add(pointD);
        }

        if (markPointList.size() == 0)
            return null;

        // Appending the first point guarantees the two points that generateLine needs, even when
        // only one mark fits.
        markPointList.add(pointD2);


        // generateLine shifts the collinear marks 20 units to one side. Marks and shifted points
        // are paired by index, so a size mismatch from vertices it could not offset aborts the
        // crosswalk.
        List<PointD> pointDList1 = DisplayMap.generateLine(markPointList, -20);

        if (pointDList1 == null || markPointList.size() != pointDList1.size())
            return null;


        List<PointD[]> arrays = new ArrayList<>();
        // The appended first point is left out, so each ray starts at a real mark and runs to its
        // shifted copy.
        for (int i = 0; i < markPointList.size() - 1; i++) {
            arrays.add(new PointD[]{markPointList.get(i), pointDList1.get(i)});
        }

        List<PointD[]> arrays2 = new ArrayList<>();
        // The boundary chain runs through the interior points from index 1 to size - 2; with four
        // points it is the single segment from point 1 to point 2.
        PointD pointD4 = pointDList.get(1);
        for (int i = 2; i < pointDList.size() - 1; i++) {
            PointD pointD3 = pointDList.get(i);

            arrays2.add(new PointD[]{pointD4, pointD3});

            pointD4 = pointD3;
        }

        List<PointD[]> arrays3 = new ArrayList<>();

        for (PointD[] item : arrays) {
            for (PointD[] item2 : arrays2) {
                // The search stops at the first boundary segment each ray crosses, in list order,
                // even if no cross point could be computed; rays that cross nothing are dropped.
                if (DisplayMap.intersection(item[0], item[1], item2[0], item2[1])) {
                    PointD crossPoint = DisplayMap.getCrossPoint(item[0], item[1], item2[0], item2[1]);
                    if (crossPoint != null) {
                        arrays3.add(new PointD[]{item[0], crossPoint});
                    }
                    break;
                }
            }
        }

        if (arrays3.size() == 0)
            return null;

        displayCrosswalk.mPath = new Path();

        for (PointD[] point : arrays3) {
            displayCrosswalk.mPath.moveTo(point[0].getFloatX(), -point[0].getFloatY());
            displayCrosswalk.mPath.lineTo(point[1].getFloatX(), -point[1].getFloatY());
        }

        // The stripes use the same 0.3 width as the fallback line but no dash effect, so each cut
        // segment is drawn solid.
        displayCrosswalk.mPaint = new Paint();
        displayCrosswalk.mPaint.setColor(entity.color == 0 ? Color.WHITE : entity.color);
        displayCrosswalk.mPaint.setStrokeJoin(Paint.Join.ROUND);
        displayCrosswalk.mPaint.setStyle(Paint.Style.STROKE);
        displayCrosswalk.mPaint.setStrokeWidth(0.3F);

        displayCrosswalk.mDescription = entity.description;

        return displayCrosswalk;
    }
}
