/*
 * Turns a crosswalk map part into stroked stripes. With two or three usable points it draws one
 * dashed segment from the last point to the first. With four or more, the last-to-first edge is
 * the base: stripe starts are laid along it 0.6 apart, generateLine gives each a far end, and each
 * stripe is clipped where it first crosses one of the remaining edges. Any step that leaves
 * nothing to draw returns null.
 */
package com.rennoto.judge.ui.widget.model.display;

import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

import com.rennoto.judge.ui.widget.model.PointD;
import com.rennoto.signal.entity.map.RealMapPart;
import com.rennoto.signal.entity.map.RealMapPoint;

import java.util.ArrayList;
import java.util.List;

public class Crosswalk extends DisplayPart {
    private static final DashPathEffect DASH_PATH_EFFECT = new DashPathEffect(new float[]{0.3f, 0.3f}, 0);

    private Crosswalk() {
    }

    public static Crosswalk create(RealMapPart part) {
        Crosswalk crosswalk = new Crosswalk();
        if (part == null || part.pointList == null || part.pointList.size() < 2) {
            return null;
        }

        List<PointD> points = new ArrayList<>();
        for (RealMapPoint pos : part.pointList) {
            if (pos == null) {
                continue;
            }
            points.add(new PointD(pos.getFloatX(), pos.getFloatY()));
        }

        if (points.size() < 2) {
            return null;
        } else if (points.size() < 4) {
            // Any middle point is ignored here.
            PointD p1 = points.get(points.size() - 1);
            PointD p2 = points.get(0);

            crosswalk.mPath = new Path();

            crosswalk.mPath.moveTo(p1.getFloatX(), -p1.getFloatY());
            crosswalk.mPath.lineTo(p2.getFloatX(), -p2.getFloatY());

            crosswalk.mPaint = new Paint();
            crosswalk.mPaint.setColor(part.color == 0 ? 0xffffffff : part.color);
            crosswalk.mPaint.setStrokeJoin(Paint.Join.ROUND);
            crosswalk.mPaint.setStyle(Paint.Style.STROKE);
            crosswalk.mPaint.setStrokeWidth(0.3f);
            crosswalk.mPaint.setPathEffect(DASH_PATH_EFFECT);
            crosswalk.mDescription = part.description;
            return crosswalk;
        }

        PointD p0 = points.get(points.size() - 1);
        PointD p1 = points.get(0);

        Double distance = Math.hypot(p0.x - p1.x, p0.y - p1.y);

        // A base shorter than 0.301, or a NaN or infinite one, yields no crosswalk.
        if (distance.isNaN() || distance.isInfinite() || distance < 0.301) {
            return null;
        }

        // E.g. a base of 2.0 gives (1.699 / 0.6) + 1 = 3 stripes, at 0.15, 0.75 and 1.35 from the
        // last point.
        int size = (int) ((distance - 0.301) / 0.6) + 1;
        List<PointD> pos1 = new ArrayList<>();
        for(int i=0;i<size;i++) {
            double d = i * 0.6 + 0.15;
            if (d >= distance)
                break;
            // A negative length steps back from p0 toward p1 by d.
            PointD temp = DisplayMap.extendLine(p1, p0, -d);
            if(temp != null) pos1.add(temp);
        }

        if(pos1.size() == 0) return null;

        // Appending the first point gives generateLine at least two points to work with; the
        // size() - 1 bounds below keep it out of the stripes.
        pos1.add(p1);
        // generateLine returns one offset point per input, 20 units to the side, so far ends pair
        // with starts by index.
        List<PointD> pos2 = DisplayMap.generateLine(pos1, -20f);

        if (pos2 == null || pos1.size() != pos2.size())
            return null;

        List<PointD[]> lines1 = new ArrayList<>();
        for (int i = 0; i < pos1.size() - 1; i++) {
            lines1.add(new PointD[]{pos1.get(i), pos2.get(i)});
        }

        List<PointD[]> lines2 = new ArrayList<>();
        // Clipping edges join points 1 through size-2 in order; e.g. five points give edges 1-2
        // and 2-3, leaving out the base and the edges touching point 0 or the last point.
        p0 = points.get(1);
        for (int i = 2; i < points.size() - 1; i++) {
            p1 = points.get(i);
            lines2.add(new PointD[]{p0, p1});
            p0 = p1;
        }

        List<PointD[]> lines3 = new ArrayList<>();

        for (PointD[] line1 : lines1) {
            for (PointD[] line2 : lines2) {
                // Only the first crossed edge clips a stripe; stripes crossing none are dropped.
                if (DisplayMap.intersection(line1[0], line1[1], line2[0], line2[1])) {
                    PointD cross = DisplayMap.getCrossPoint(line1[0], line1[1], line2[0], line2[1]);
                    if (cross != null) {
                        lines3.add(new PointD[]{line1[0], cross});
                    }
                    break;
                }
            }
        }

        if (lines3.size() == 0)
            return null;

        crosswalk.mPath = new Path();

        for (PointD[] line : lines3) {
            crosswalk.mPath.moveTo(line[0].getFloatX(), -line[0].getFloatY());
            crosswalk.mPath.lineTo(line[1].getFloatX(), -line[1].getFloatY());
        }

        crosswalk.mPaint = new Paint();
        crosswalk.mPaint.setColor(part.color == 0 ? 0xffffffff : part.color);
        crosswalk.mPaint.setStrokeJoin(Paint.Join.ROUND);
        crosswalk.mPaint.setStyle(Paint.Style.STROKE);
        crosswalk.mPaint.setStrokeWidth(0.3f);
        crosswalk.mDescription = part.description;
        return crosswalk;
    }
}
