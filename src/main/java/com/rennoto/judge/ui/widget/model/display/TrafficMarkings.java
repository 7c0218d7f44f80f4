/*
 * Turns a map part into a filled Android Path for a road-surface arrow or marking. The first three
 * non-null points set the base position, size and heading, and arg1 picks one of fifteen outline
 * tables. Each table is a unit-sized outline with its base point at the origin, pointing along +y.
 * create picks a generator for the table, and each generator passes every vertex through
 * generateTrueSigns to rotate, scale and shift it. It then joins the vertices with straight lines,
 * or with cubic or quadratic curves at fixed indices. Nothing is kept between calls except the
 * returned object.
 */
package com.rennoto.judge.ui.widget.model.display;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.Log;

import com.rennoto.signal.entity.map.RealMapPart;
import com.rennoto.signal.entity.map.RealMapPoint;

import java.util.Arrays;

/**
 * Instances come only from create, which fills mPath, mPaint and mDescription. Every shape is a
 * single filled Path, so separate strokes and inner holes all share that Path.
 */
public class TrafficMarkings extends DisplayPart {

    /**
     * Entries follow the same order as the arg1 ranges in create: index n matches arg1 in [n -
     * 0.9, n + 0.1), or [0, 0.1) for index 0.
     */
    public static final String[] SIGNS_DESCRIPTION = { "直行", "左转", "右转",
            "直行或左转", "直行或右转", "直行、左转或右转", "左转或右转", "掉头",
            "直行或掉头", "左转或掉头", "左弯或向左合流", "右弯或向右合流", "人行横道预告", "减速让行", "停车让行"};

    /**
     * Shape tables use x across and y along the marking, with the base centre at the origin.
     * Vertices are in drawing order, and the first is not repeated because path.close joins the
     * last vertex back to it.
     */
    private static final double[][] SIGNS_STRAIGHT = {
            {-0.0266, 0.0000}, {-0.0266, 0.5999},
            {-0.0778, 0.5999},
            {0.0005, 1.0134},
            {0.0767, 0.5999},
            {0.0266, 0.5999}, {0.0266, 0.0000}
    };

    private static final double[][] SIGNS_LEFT = {
            {-0.0269, 0.0000}, {-0.0269, 0.5026},
            {-0.1587, 0.6380}, {-0.1587, 0.4859},
            {-0.2311, 0.7438},
            {-0.1587, 1.0109}, {-0.1587, 0.8365},
            {0.0269, 0.6492}, {0.0269, 0.0000}
    };

    private static final double[][] SIGNS_RIGHT = {
            {-0.0269, 0.0000}, {-0.0269, 0.6603},
            {0.1550, 0.8402}, {0.1550, 1.0201},
            {0.2292, 0.7401},
            {0.1550, 0.4804}, {0.1550, 0.6325},
            {0.0269, 0.5082}, {0.0269, 0.0000}
    };

    private static final double[][] SIGNS_STRAIGHT_LEFT = {
            {-0.0270, 0.0000}, {-0.0270, 0.0753},
            {-0.1598, 0.2096}, {-0.1598, 0.0589},
            {-0.2302, 0.3045},
            {-0.1598, 0.5665}, {-0.1598, 0.3962},
            {-0.0270, 0.2751}, {-0.0270, 0.6074},
            {-0.0811, 0.6074},
            {-0.0025, 1.0075},
            {0.0762, 0.6074}, {0.0270, 0.6074}, {0.0270, 0.0000}
    };

    private static final double[][] SIGNS_STRAIGHT_RIGHT = {
            {-0.0265, 0.0000}, {-0.0265, 0.6055},
            {-0.0781, 0.6055},
            {-0.0021, 1.0220},
            {0.0838, 0.6055}, {0.0265, 0.6055},
            {0.0265, 0.2734}, {0.1554, 0.3994},
            {0.1554, 0.5826}, {0.2328, 0.3092}, {0.1554, 0.0444},
            {0.1554, 0.1975}, {0.0265, 0.0673}, {0.0265, 0.0000}
    };

    private static final double[][] SIGNS_STRAIGHT_LEFT_RIGHT = {
            {-0.0254, 0.0000}, {-0.0254, 0.0684},
            {-0.1529, 0.1958}, {-0.1529, 0.0411},
            {-0.2256, 0.3063},
            {-0.1529, 0.5790}, {-0.1529, 0.3948},
            {-0.0254, 0.2674}, {-0.0254, 0.6011}, {-0.0781, 0.6011},
            {0.0030, 1.0072},
            {0.0862, 0.6011}, {0.0254, 0.6011}, {0.0254, 0.2674},
            {0.1542, 0.3948}, {0.1542, 0.5790},
            {0.2325, 0.3063},
            {0.1542, 0.0411}, {0.1542, 0.1958}, {0.0254, 0.0684},
            {0.0254, 0.0000}
    };

    private static final double[][] SIGNS_LEFT_RIGHT = {
            {-0.0255, 0.0000}, {-0.0255, 0.5083},
            {-0.1560, 0.6381}, {-0.1560, 0.4750},
            {-0.2349, 0.7451},
            {-0.1560, 1.0280}, {-0.1560, 0.8360},
            {-0.0018, 0.6780},
            {0.1541, 0.8360}, {0.1541, 1.0280},
            {0.2302, 0.7451},
            {0.1552, 0.4750}, {0.1552, 0.6381}, {0.0255, 0.5083},
            {0.0255, 0.0000}
    };

    /**
     * generateUTurn reads indices 2-4 and 11-13 as cubic control, control and end points rather
     * than vertices, so inserting or removing a point before index 14 changes which points become
     * curves.
     */
    private static final double[][] SIGNS_U_TURN = {
            {-0.0344, 0.0000}, {-0.0344, 0.8054},
            {-0.0660, 0.9067},
            {-0.1640, 0.9067},
            {-0.1955, 0.8054},
            {-0.1955, 0.6771},
            {-0.1212, 0.6771},
            {-0.2293, 0.2516},
            {-0.3363, 0.6771},
            {-0.2642, 0.6771},
            {-0.2642, 0.8673},
            {-0.2238, 1.1202},
            {-0.0048, 1.1202}, {0.0344, 0.8673},
            {0.0344, 0.0000}
    };

    /**
     * Same index roles as SIGNS_U_TURN: the curved part occupies indices 0-13, and the
     * straight-arrow points start at index 14, where they are drawn as plain lines.
     */
    private static final double[][] SIGNS_STRAIGHT_U_TURN = {
            {-0.0263, 0.0000}, {-0.0263, 0.4156},
            {-0.0386, 0.4592},
            {-0.1087, 0.4592},
            {-0.1248, 0.4156},
            {-0.1248, 0.3768},
            {-0.0661, 0.3768},
            {-0.1485, -0.0170},
            {-0.2281, 0.3768},
            {-0.1769, 0.3768},
            {-0.1769, 0.4156},
            {-0.1608, 0.5340},
            {-0.0443, 0.5340}, {-0.0263, 0.4857},
            {-0.0263, 0.6059},
            {-0.0821, 0.6059},
            {-0.0005, 1.0111},
            {0.0811, 0.6059},
            {0.0263, 0.6059}, {0.0263, 0.0000}
    };

    /**
     * Same index roles as SIGNS_U_TURN; the left-arrow points from index 14 on are plain lines.
     */
    private static final double[][] SIGNS_LEFT_U_TURN = {
            {-0.0269, 0.0000}, {-0.0269, 0.4156},
            {-0.0393, 0.4592},
            {-0.1094, 0.4592},
            {-0.1255, 0.4156},
            {-0.1255, 0.3768},
            {-0.0667, 0.3768},
            {-0.1492, -0.0170},
            {-0.2287, 0.3768},
            {-0.1776, 0.3768},
            {-0.1776, 0.4156},
            {-0.1615, 0.5340},
            {-0.0449, 0.5340}, {-0.0269, 0.4857},
            {-0.0269, 0.5092},
            {-0.1503, 0.6418},
            {-0.1503, 0.4892},
            {-0.2324, 0.7453},
            {-0.1503, 1.0246},
            {-0.1503, 0.8371},
            {0.0269, 0.6534},
            {0.0269, 0.0000}
    };

    /**
     * generateConverge reads index 1 as a quadratic control point with index 2 as its end, and
     * index 7 as control with index 8 as end. The table must keep exactly these positions.
     */
    private static final double[][] SIGNS_LEFT_CONVERGE = {
            {-0.0271, 0.0000},
            {-0.0109, 0.3124},
            {-0.0952, 0.5909},
            {-0.1472, 0.5663},
            {-0.2048, 0.9835},
            {0.0097, 0.6227},
            {-0.0476, 0.6062},
            {0.0433, 0.3124},
            {0.0271, 0.0000}
    };

    /**
     * Mirror of SIGNS_LEFT_CONVERGE with every x negated, keeping the same index roles.
     */
    private static final double[][] SIGNS_RIGHT_CONVERGE = {
            {0.0271, 0.0000},
            {0.0109, 0.3124},
            {0.0952, 0.5909},
            {0.1472, 0.5663},
            {0.2048, 0.9835},
            {-0.0097, 0.6227},
            {0.0476, 0.6062},
            {-0.0433, 0.3124},
            {-0.0271, 0.0000}
    };

    /**
     * The outer diamond is traced back to the origin, then an inner diamond is traced in the
     * opposite turning direction. Under the Path default winding fill the inner area has winding
     * zero, so the marking renders as a hollow outline.
     */
    private static final double[][] SIGNS_CROSSWALK_HINT = {
            { 0.0000, 0.0000 },
            { -0.2601, 0.5101 },
            { 0.0000, 1.0207},
            {0.2554, 0.5101},
            { 0.0000, 0.0000 }, { 0.0000, 0.1228},
            { 0.1930, 0.5101},
            { 0.0000, 0.8919},
            {-0.1914, 0.5101},
            { 0.0000, 0.1228}
    };

    /**
     * Same layout as SIGNS_CROSSWALK_HINT: an outer triangle, then an inner triangle in the
     * opposite direction, leaving a triangular ring once filled.
     */
    private static final double[][] SIGNS_SLOW_DOWN = {
            {0.0000, 0.0000}, { -0.2959, 1.0039}, {0.2934, 1.0039},
            {0.0000, 0.0000}, {0.0000, 0.1450}, {0.2252,0.897}, {-0.2259,0.897},
            {0.0000, 0.1450}
    };

    /**
     * Five separate outlines, each closed on its own by generateStop. The third runs an outer
     * rectangle and then an inner one in the opposite direction, which leaves a hole. Apart from
     * the first, they sit right of x = 0, reaching x of about 0.42, so this shape is not centred
     * on the base point.
     */
    private static final double[][][] SIGNS_STOP = {
            {
                    { -0.0169, 0.0000},
                    { -0.0169, 0.6669},
                    { -0.0605, 0.4912},
                    { -0.0954, 0.5622},
                    { 0.0044, 1.0139},
                    { 0.0543, 0.9790},
                    { 0.0169, 0.8232},
                    { 0.0169, 0.0000},
            },
            {
                    { 0.0728, 0.8417},
                    { 0.0728, 0.9155},
                    { 0.2214, 0.9155},
                    { 0.2082, 0.9947},
                    { 0.2534, 1.0266},
                    { 0.2666, 0.9155},
                    { 0.4108, 0.9155},
                    { 0.4108, 0.8417}
            },
            {
                    { 0.1082, 0.5624},
                    { 0.1082, 0.7757},
                    { 0.3591, 0.7757},
                    { 0.3591, 0.5624},
                    { 0.1082, 0.5624},
                    { 0.1456, 0.6233},
                    { 0.3216, 0.6233},
                    { 0.3216, 0.7078},
                    { 0.1456, 0.7078},
                    { 0.1456, 0.6233},
            },
            {
                    { 0.0544, 0.3550},
                    { 0.0544, 0.5036},
                    { 0.4192, 0.5036},
                    { 0.4192, 0.3550},
                    { 0.3828, 0.3550},
                    { 0.3828, 0.4384},
                    { 0.0929, 0.4384},
                    { 0.0929, 0.3550}
            },
            {
                    { 0.1828, -0.0192},
                    { 0.1646, 0.0781},
                    { 0.2116, 0.0738},
                    { 0.2266, 0.0920},
                    { 0.2266, 0.2833},
                    { 0.1122, 0.2833},
                    { 0.1122, 0.3539},
                    { 0.3668, 0.3539},
                    { 0.3668, 0.2833},
                    { 0.2630, 0.2833},
                    { 0.2630, 0.0621},
                    { 0.2576, 0.0225},
                    { 0.2320, -0.0042}
            }
    };

    private TrafficMarkings() {}

    /**
     * Returns null for a null part or point list, a negative arg1, fewer than three non-null
     * points, two coincident points, or a NaN heading. In every other case it returns a fully
     * built marking.
     */
    public static TrafficMarkings create(RealMapPart part) {
        TrafficMarkings trafficMarkings = new TrafficMarkings();
        // A NaN arg1 passes the check here, because NaN < 0 is false, and reaches the final else
        // branch below.
        if(part == null || part.pointList == null
                || part.arg1 < 0) {
            return null;
        }

        RealMapPoint[] pointArray = new RealMapPoint[3];
        int k = 0;
        // Takes the first three non-null points in list order. Null entries are skipped and any
        // points after the third are ignored.
        for (RealMapPoint p: part.pointList) {
            if(p == null) {
                continue;
            }
            pointArray[k++] = p;
            if(k == 3) {
                break;
            }
        }
        if(k < 3) {
            return null;
        }
        // Each side is named after the vertex it faces: A is opposite point 0, B opposite point 1,
        // C opposite point 2. A zero length means two of the points coincide.
        double A = Math.hypot(pointArray[1].x - pointArray[2].x,
                pointArray[1].y - pointArray[2].y);
        double B = Math.hypot(pointArray[0].x - pointArray[2].x,
                pointArray[0].y - pointArray[2].y);
        double C = Math.hypot(pointArray[0].x - pointArray[1].x,
                pointArray[0].y - pointArray[1].y);
        if(A == 0 || B == 0 || C == 0) {
            Log.e("TrafficMarkings", "数据有误：三边长度计算出错，"
                    + Arrays.toString(pointArray));
            return null;
        }
        // 投影长度：B 边在 C 边方向上的投影
        double cosA = (B * B + C * C - A * A) / (2 * B * C);
        // abs keeps the size positive when point 2 projects behind point 0. A point 2
        // perpendicular to the axis gives scale 0, which collapses the shape onto the base point.
        double scale = Math.abs(cosA * B);
        // The arguments are (dx, dy), so the angle is measured from +y toward +x, matching the
        // tables that point along +y. In the example above, p1 lies straight along +y from p0,
        // giving 0, while a p1 along +x would give π/2.
        Double radians = Math.atan2(pointArray[1].x - pointArray[0].x,
                pointArray[1].y - pointArray[0].y);
        // atan2 gives NaN only when a coordinate is NaN. Such coordinates also make A, B and C
        // NaN, which slips past the zero test above, so this check is where they are rejected.
        if(radians.isNaN() || radians.isInfinite()) {
            Log.e("TrafficMarkings", "数据有误：radians=" + radians
                    + Arrays.toString(pointArray));
            return null;
        }

        Path path;
        boolean invalidSign = false;
        // Each bound sits 0.1 above an integer, so arg1 values slightly off an integer still pick
        // that shape. Example: arg1 = 3.0 fails < 0.1, < 1.1 and < 2.1 and passes < 3.1, giving
        // straight-or-left.
        if(Double.compare(part.arg1, 0.1) < 0) {
            path = trafficMarkings.generateSigns(SIGNS_STRAIGHT,
                    pointArray[0], scale, radians);
        } else if(Double.compare(part.arg1, 1.1) < 0) {
            path = trafficMarkings.generateSigns(SIGNS_LEFT,
                    pointArray[0], scale, radians);
        } else if(Double.compare(part.arg1, 2.1) < 0) {
            path = trafficMarkings.generateSigns(SIGNS_RIGHT,
                    pointArray[0], scale, radians);
        } else if(Double.compare(part.arg1, 3.1) < 0) {
            path = trafficMarkings.generateSigns(SIGNS_STRAIGHT_LEFT,
                    pointArray[0], scale, radians);
        } else if(Double.compare(part.arg1, 4.1) < 0) {
            path = trafficMarkings.generateSigns(SIGNS_STRAIGHT_RIGHT,
                    pointArray[0], scale, radians);
        } else if(Double.compare(part.arg1, 5.1) < 0) {
            path = trafficMarkings.generateSigns(SIGNS_STRAIGHT_LEFT_RIGHT,
                    pointArray[0], scale, radians);
        } else if(Double.compare(part.arg1, 6.1) < 0) {
            path = trafficMarkings.generateSigns(SIGNS_LEFT_RIGHT,
                    pointArray[0], scale, radians);
        } else if(Double.compare(part.arg1, 7.1) < 0) {
            // U-turn and converge tables contain curve points at fixed indices, so they need their
            // own generators rather than generateSigns.
            path = trafficMarkings.generateUTurn(SIGNS_U_TURN,
                    pointArray[0], scale, radians);
        } else if(Double.compare(part.arg1, 8.1) < 0) {
            path = trafficMarkings.generateUTurn(SIGNS_STRAIGHT_U_TURN,
                    pointArray[0], scale, radians);
        } else if(Double.compare(part.arg1, 9.1) < 0) {
            path = trafficMarkings.generateUTurn(SIGNS_LEFT_U_TURN,
                    pointArray[0], scale, radians);
        } else if(Double.compare(part.arg1, 10.1) < 0) {
            path = trafficMarkings.generateConverge(SIGNS_LEFT_CONVERGE,
                    pointArray[0], scale, radians);
        } else if(Double.compare(part.arg1, 11.1) < 0) {
            path = trafficMarkings.generateConverge(SIGNS_RIGHT_CONVERGE,
                    pointArray[0], scale, radians);
        } else if(Double.compare(part.arg1, 12.1) < 0) {
            path = trafficMarkings.generateSigns(SIGNS_CROSSWALK_HINT,
                    pointArray[0], scale, radians);
        } else if(Double.compare(part.arg1, 13.1) < 0) {
            path = trafficMarkings.generateSigns(SIGNS_SLOW_DOWN,
                    pointArray[0], scale, radians);
        } else if(Double.compare(part.arg1, 14.1) < 0) {
            // arg1 in [13.1, 14.1) selects the stop marking.
            path = trafficMarkings.generateStop(pointArray[0], scale, radians);
        } else {
            // Any arg1 of 14.1 or more, or NaN (Double.compare ranks NaN above every number),
            // still draws the stop shape, but in red to flag an unknown sign.
            path = trafficMarkings.generateStop(pointArray[0], scale, radians);
            invalidSign = true;
        }

        trafficMarkings.mPath = path;
        trafficMarkings.mPaint = new Paint();
        // A color of 0 is taken to mean "not set" and becomes white, so a fully transparent black
        // marking cannot be requested.
        trafficMarkings.mPaint.setColor(invalidSign ? Color.RED :
                (part.color == 0 ? Color.WHITE : part.color));
        trafficMarkings.mPaint.setStyle(Paint.Style.FILL);

        trafficMarkings.mDescription = part.description;
        return trafficMarkings;
    }

    /**
     * Builds one closed outline: the first transformed vertex starts it with moveTo, and every
     * later vertex extends it with lineTo.
     */
    private Path generateSigns(double[][] source, RealMapPoint point,
               double scale, double radians){
        final Path path = new Path();
        double[] ds;
        boolean setStartPoint = true;
        for (double[] p : source) {
            ds = generateTrueSigns(point, p, scale, radians);
            if(setStartPoint) {
                // y is negated as it enters the Path, turning the map's y direction into the
                // opposite screen y direction. Every generator does the same.
                path.moveTo((float) ds[0], -(float) ds[1]);
                setStartPoint = false;
                continue;
            }
            path.lineTo((float) ds[0], -(float) ds[1]);
        }
        // Closing adds the final edge back to the first vertex, which is why tables need not
        // repeat it.
        path.close();
        return path;
    }

    /**
     * Draws each SIGNS_STOP outline as its own contour in one Path. setStartPoint is reset per
     * outline, so each begins with moveTo instead of being linked to the previous one by a line.
     */
    private Path generateStop(RealMapPoint point, double scale, double radians){
        final Path path = new Path();
        double[] ds;
        boolean setStartPoint;
        for(double[][] source: SIGNS_STOP) {
            setStartPoint = true;
            for (double[] p : source) {
                ds = generateTrueSigns(point, p, scale, radians);
                if(setStartPoint) {
                    path.moveTo((float) ds[0], -(float) ds[1]);
                    setStartPoint = false;
                    continue;
                }
                path.lineTo((float) ds[0], -(float) ds[1]);
            }
            path.close();
        }
        return path;
    }

    /**
     * Needs at least 14 points. Index 0 starts the path, indices 2-4 and 11-13 form the two cubic
     * curves, and every other index is a straight line.
     */
    private Path generateUTurn(double[][] source, RealMapPoint point,
               double scale, double radians){
        final Path path = new Path();
        double[] ds;
        float ctrx1, ctry1, ctrx2, ctry2, endx, endy;
        for(int i = 0; i< source.length; i++) {
            // 贝塞尔曲线处理
            if(i == 0) {
                ds = generateTrueSigns(point, source[i], scale, radians);
                path.moveTo((float) ds[0], -(float) ds[1]);
            } else if(i == 2) {
                double[] ds1 = generateTrueSigns(point, source[i], scale, radians);
                // Pre-incrementing i consumes the control and end points, so the loop's own i++
                // continues after them. Index 5 follows the first curve, and index 14 follows the
                // second.
                double[] ds2 = generateTrueSigns(point, source[++i], scale, radians);
                double[] ds3 = generateTrueSigns(point, source[++i], scale, radians);
                ctrx1 = (float) ds1[0];
                ctry1 = -(float) ds1[1];
                ctrx2 = (float) ds2[0];
                ctry2 = -(float) ds2[1];
                endx = (float) ds3[0];
                endy = -(float) ds3[1];
                path.cubicTo(ctrx1, ctry1, ctrx2, ctry2, endx, endy);
            } else if(i == 11) {
                double[] ds1 = generateTrueSigns(point, source[i], scale, radians);
                double[] ds2 = generateTrueSigns(point, source[++i], scale, radians);
                double[] ds3 = generateTrueSigns(point, source[++i], scale, radians);
                ctrx1 = (float) ds1[0];
                ctry1 = -(float) ds1[1];
                ctrx2 = (float) ds2[0];
                ctry2 = -(float) ds2[1];
                endx = (float) ds3[0];
                endy = -(float) ds3[1];
                path.cubicTo(ctrx1, ctry1, ctrx2, ctry2, endx, endy);
            } else {
                ds = generateTrueSigns(point, source[i], scale, radians);
                path.lineTo((float) ds[0], -(float) ds[1]);
            }
        }
        path.close();
        return path;
    }

    /**
     * Needs at least 9 points. Index 0 starts the path, indices 1-2 and 7-8 form the two quadratic
     * curves, and the rest are straight lines.
     */
    private Path generateConverge(double[][] source, RealMapPoint point,
               double scale, double radians){
        final Path path = new Path();
        double[] ds;
        float ctrx1, ctry1, endx, endy;
        for(int i = 0; i< source.length; i++) {
            // 贝塞尔曲线处理
            if(i == 0) {
                ds = generateTrueSigns(point, source[i], scale, radians);
                path.moveTo((float) ds[0], -(float) ds[1]);
            } else if(i == 1) {
                double[] ds1 = generateTrueSigns(point, source[i], scale, radians);
                // The ++i skips the end point in the loop, so the next iteration handles index 3.
                // After the second curve, i reaches 9, which ends the loop for a 9-point table.
                double[] ds2 = generateTrueSigns(point, source[++i], scale, radians);
                ctrx1 = (float) ds1[0];
                ctry1 = -(float) ds1[1];
                endx = (float) ds2[0];
                endy = -(float) ds2[1];
                path.quadTo(ctrx1, ctry1, endx, endy);
            } else if(i == 7) {
                double[] ds1 = generateTrueSigns(point, source[i], scale, radians);
                double[] ds2 = generateTrueSigns(point, source[++i], scale, radians);
                ctrx1 = (float) ds1[0];
                ctry1 = -(float) ds1[1];
                endx = (float) ds2[0];
                endy = -(float) ds2[1];
                path.quadTo(ctrx1, ctry1, endx, endy);
            } else {
                ds = generateTrueSigns(point, source[i], scale, radians);
                path.lineTo((float) ds[0], -(float) ds[1]);
            }
        }
        path.close();
        return path;
    }

    /**
     * Rotates the unit-space point about the origin first, then scales it, then shifts it onto
     * axle. Rotation therefore never depends on the map position. Example: with radians 0, scale 4
     * and axle (0,0), the straight arrow tip (0.0005, 1.0134) becomes about (0.002, 4.054) before
     * the caller negates y.
     */
    private double[] generateTrueSigns(RealMapPoint axle, double[] point,
                                              double scale, double radians){
        double[] ds = DisplayMap.rotatePointRadians(point[0], point[1],
                0,0, radians);
        ds[0] = ds[0] * scale + axle.x;
        ds[1] = ds[1] * scale + axle.y;

        return ds;
    }

}
