/*
 * Turns a map part into a filled road-marking symbol. create takes the part's first three non-null
 * points A, B and C. It derives a scale from the projection of AC onto AB and a rotation from the
 * direction A→B, then picks a shape table by the numeric code in arg1. Each table holds x, y pairs
 * in a unit frame, with its base at or next to the origin and its far end about one unit up the y
 * axis. Each of the four path builders sends every point through generateTrueSigns, which rotates
 * the point, scales it and moves it onto A. The finished path, a fill paint and the part's
 * description are stored on a new instance that only create can build.
 */
package com.zalvibex.studentapp.mapback.widget.model.display;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.Log;

import com.zalvibex.studentapp.mapback.entity.map.RealMapPart;
import com.zalvibex.studentapp.mapback.entity.map.RealMapPoint;

import java.util.Arrays;

/**
 * 地图标线
 *
 */
public class TrafficMarkings extends DisplayPart {

    /**
     * Fifteen labels in the same order as the arg1 codes handled by create, from 0 for straight
     * ahead to 14 for stop and yield.
     */
    public static final String[] SIGNS_DESCRIPTION = new String[]{"直行", "左转", "右转", "直行或左转", "直行或右转", "直行、左转或右转",
            "左转或右转", "掉头", "直行或掉头", "左转或掉头", "左弯或向左合流", "右弯或向右合流", "人行横道预告", "减速让行", "停车让行"};

    /**
     * Straight arrow as one closed polygon for generateSigns: a shaft 0.0532 wide from y = 0 to
     * 0.5999, then a head whose tip is near y = 1.01.
     */
    private static final double[][] SIGNS_STRAIGHT = new double[][]{
            new double[]{-0.0266, 0}, new double[]{-0.0266, 0.5999}, new double[]{-0.0778, 0.5999}, new double[]{0.0005, 1.0134},
            new double[]{0.0767, 0.5999}, new double[]{0.0266, 0.5999}, new double[]{0.0266, 0},
    };

    /**
     * Left-turn arrow: the outline runs up the left side of the shaft, out to a head pointing
     * toward negative x at about x = -0.23, and back down the right side to the base.
     */
    private static final double[][] SIGNS_LEFT = new double[][]{
            new double[]{-0.0269, 0}, new double[]{-0.0269, 0.5026},
            new double[]{-0.1587, 0.6380}, new double[]{-0.1587, 0.4859}, new double[]{-0.2311, 0.7438}, new double[]{-0.1587, 1.0109},
            new double[]{-0.1587, 0.8365}, new double[]{0.0269, 0.6492}, new double[]{0.0269, 0},
    };

    /**
     * Right-turn arrow with the same layout as the left one, its head tip at about x = +0.23.
     */
    private static final double[][] SIGNS_RIGHT = new double[][]{
            new double[]{-0.0269, 0}, new double[]{-0.0269, 0.6603}, new double[]{0.1550, 0.8402},
            new double[]{0.1550, 1.0201}, new double[]{0.2292, 0.7401}, new double[]{0.1550, 0.4804},
            new double[]{0.1550, 0.6325}, new double[]{0.0269, 0.5082}, new double[]{0.0269, 0},
    };

    /**
     * Straight-and-left arrow as a single outline: a left head branching off low on the shaft,
     * between y of about 0.06 and 0.57, with the straight head on top, so one fill covers both.
     */
    private static final double[][] SIGNS_STRAIGHT_LEFT = new double[][]{
            new double[]{-0.0270, 0}, new double[]{-0.0270, 0.0753}, new double[]{-0.1598, 0.2096},
            new double[]{-0.1598, 0.0589}, new double[]{-0.2302, 0.3045}, new double[]{-0.1598, 0.5665},
            new double[]{-0.1598, 0.3962}, new double[]{-0.0270, 0.2751}, new double[]{-0.0270, 0.6074},
            new double[]{-0.0811, 0.6074}, new double[]{-0.0025, 1.0075}, new double[]{0.0762, 0.6074},
            new double[]{0.0270, 0.6074}, new double[]{0.0270, 0},
    };

    /**
     * Straight-and-right arrow, tracing the straight head first and the right-hand branch on the
     * way back down.
     */
    private static final double[][] SIGNS_STRAIGHT_RIGHT = new double[][]{
            new double[]{-0.0265, 0}, new double[]{-0.0265, 0.6055}, new double[]{-0.0781, 0.6055},
            new double[]{-0.0021, 1.0220}, new double[]{0.0838, 0.6055}, new double[]{0.0265, 0.6055},
            new double[]{0.0265, 0.2734}, new double[]{0.1554, 0.3994}, new double[]{0.1554, 0.5826},
            new double[]{0.2328, 0.3092}, new double[]{0.1554, 0.0444}, new double[]{0.1554, 0.1975},
            new double[]{0.0265, 0.0673}, new double[]{0.0265, 0},
    };

    /**
     * Three-way arrow: a left branch, the straight head, and a right branch at the same heights as
     * the left one (y from 0.0411 to 0.5790).
     */
    private static final double[][] SIGNS_STRAIGHT_LEFT_RIGHT = new double[][]{
            new double[]{-0.0254, 0}, new double[]{-0.0254, 0.0684}, new double[]{-0.1529, 0.1958},
            new double[]{-0.1529, 0.0411}, new double[]{-0.2256, 0.3063}, new double[]{-0.1529, 0.5790},
            new double[]{-0.1529, 0.3948}, new double[]{-0.0254, 0.2674}, new double[]{-0.0254, 0.6011},
            new double[]{-0.0781, 0.6011}, new double[]{0.0030, 1.0072}, new double[]{0.0862, 0.6011},
            new double[]{0.0254, 0.6011}, new double[]{0.0254, 0.2674}, new double[]{0.1542, 0.3948},
            new double[]{0.1542, 0.5790}, new double[]{0.2325, 0.3063}, new double[]{0.1542, 0.0411},
            new double[]{0.1542, 0.1958}, new double[]{0.0254, 0.0684}, new double[]{0.0254, 0},
    };

    /**
     * Left-and-right arrow with no straight head; the two side heads meet at a notch near (0,
     * 0.678).
     */
    private static final double[][] SIGNS_LEFT_RIGHT = new double[][]{
            new double[]{-0.0255, 0}, new double[]{-0.0255, 0.5083}, new double[]{-0.1560, 0.6381},
            new double[]{-0.1560, 0.4750}, new double[]{-0.2349, 0.7451}, new double[]{-0.1560, 1.0280},
            new double[]{-0.1560, 0.8360}, new double[]{-0.0018, 0.6780}, new double[]{0.1541, 0.8360},
            new double[]{0.1541, 1.0280}, new double[]{0.2302, 0.7451}, new double[]{0.1552, 0.4750},
            new double[]{0.1552, 0.6381}, new double[]{0.0255, 0.5083}, new double[]{0.0255, 0},
    };

    /**
     * Read by generateUTurn rather than as a plain polygon. Indexes 2 to 4 are the two control
     * points and end of the inner arc over the top, and indexes 11 to 13 are those of the outer
     * arc. Index 7, at (-0.2293, 0.2516), is the downward tip of the returning head.
     */
    private static final double[][] SIGNS_U_TURN = new double[][]{
            new double[]{-0.0344, 0}, new double[]{-0.0344, 0.8054}, new double[]{-0.0660, 0.9067},
            new double[]{-0.1640, 0.9067}, new double[]{-0.1955, 0.8054}, new double[]{-0.1955, 0.6771},
            new double[]{-0.1212, 0.6771}, new double[]{-0.2293, 0.2516}, new double[]{-0.3363, 0.6771},
            new double[]{-0.2642, 0.6771}, new double[]{-0.2642, 0.8673}, new double[]{-0.2238, 1.1202},
            new double[]{-0.0048, 1.1202}, new double[]{0.0344, 0.8673}, new double[]{0.0344, 0},
    };

    /**
     * Twenty points whose first 14 follow the SIGNS_U_TURN index layout at a smaller size, so the
     * curves at 2 to 4 and 11 to 13 fall on the small U. Indexes 14 to 19 are lines forming the
     * straight head.
     */
    private static final double[][] SIGNS_STRAIGHT_U_TURN = new double[][]{
            new double[]{-0.0263, 0}, new double[]{-0.0263, 0.4156}, new double[]{-0.0386, 0.4592},
            new double[]{-0.1087, 0.4592}, new double[]{-0.1248, 0.4156}, new double[]{-0.1248, 0.3768},
            new double[]{-0.0661, 0.3768}, new double[]{-0.1485, -0.017}, new double[]{-0.2281, 0.3768},
            new double[]{-0.1769, 0.3768}, new double[]{-0.1769, 0.4156}, new double[]{-0.1608, 0.5340},
            new double[]{-0.0443, 0.5340}, new double[]{-0.0263, 0.4857}, new double[]{-0.0263, 0.6059},
            new double[]{-0.0821, 0.6059}, new double[]{-0.0005, 1.0111}, new double[]{0.0811, 0.6059},
            new double[]{0.0263, 0.6059}, new double[]{0.0263, 0},
    };

    /**
     * Twenty-two points: the same small U at indexes 0 to 13, then straight segments forming the
     * left-turn head.
     */
    private static final double[][] SIGNS_LEFT_U_TURN = new double[][]{
            new double[]{-0.0269, 0}, new double[]{-0.0269, 0.4156}, new double[]{-0.0393, 0.4592},
            new double[]{-0.1094, 0.4592}, new double[]{-0.1255, 0.4156}, new double[]{-0.1255, 0.3768},
            new double[]{-0.0667, 0.3768}, new double[]{-0.1492, -0.017}, new double[]{-0.2287, 0.3768},
            new double[]{-0.1776, 0.3768}, new double[]{-0.1776, 0.4156}, new double[]{-0.1615, 0.5340},
            new double[]{-0.0449, 0.5340}, new double[]{-0.0269, 0.4857}, new double[]{-0.0269, 0.5092},
            new double[]{-0.1503, 0.6418}, new double[]{-0.1503, 0.4892}, new double[]{-0.2324, 0.7453},
            new double[]{-0.1503, 1.0246}, new double[]{-0.1503, 0.8371}, new double[]{0.0269, 0.6534},
            new double[]{0.0269, 0},
    };

    /**
     * Read by generateConverge. Index 1 is the control point and index 2 the end of a quadratic
     * curve up the left edge, and indexes 7 and 8 do the same down the right edge. Index 4, at
     * (-0.2048, 0.9835), is the head's tip.
     */
    private static final double[][] SIGNS_LEFT_CONVERGE = new double[][]{
            new double[]{-0.0271, 0}, new double[]{-0.0109, 0.3124},
            new double[]{-0.0952, 0.5909}, new double[]{-0.1472, 0.5663}, new double[]{-0.2048, 0.9835},
            new double[]{0.0097, 0.6227}, new double[]{-0.0476, 0.6062},
            new double[]{0.0433, 0.3124}, new double[]{0.0271, 0}
    };

    /**
     * Mirror image of SIGNS_LEFT_CONVERGE: every x is negated, so the same index layout bends to
     * the right.
     */
    private static final double[][] SIGNS_RIGHT_CONVERGE = new double[][]{
            new double[]{0.0271, 0}, new double[]{0.0109, 0.3124},
            new double[]{0.0952, 0.5909}, new double[]{0.1472, 0.5663}, new double[]{0.2048, 0.9835},
            new double[]{-0.0097, 0.6227}, new double[]{0.0476, 0.6062},
            new double[]{-0.0433, 0.3124}, new double[]{-0.0271, 0}
    };

    /**
     * Two diamonds in one list. The outer one returns to (0, 0), and the line to (0, 0.1228)
     * starts the inner one, which runs the other way round. Under Path's default non-zero winding
     * fill the inner diamond is left open, so only a band is filled.
     */
    private static final double[][] SIGNS_CROSSWALK_HINT = new double[][]{
            new double[]{0, 0},
            new double[]{-0.2601, 0.5101}, new double[]{0, 1.0207}, new double[]{0.2554, 0.5101}, new double[]{0, 0},
            new double[]{0, 0.1228},
            new double[]{0.1930, 0.5101}, new double[]{0, 0.8919}, new double[]{-0.1914, 0.5101}, new double[]{0, 0.1228},
    };

    /**
     * Triangle with its point at the base, built the same way as SIGNS_CROSSWALK_HINT: an outer
     * triangle, a link to (0, 0.145), then a smaller triangle wound the opposite way that stays
     * unfilled.
     */
    private static final double[][] SIGNS_SLOW_DOWN = new double[][]{
            new double[]{0, 0},
            new double[]{-0.2959, 1.0039}, new double[]{0.2934, 1.0039}, new double[]{0, 0},
            new double[]{0, 0.145},
            new double[]{0.2252, 0.8970}, new double[]{-0.2259, 0.8970}, new double[]{0, 0.145},
    };

    /**
     * Five separate closed outlines that generateStop draws as five contours of one path. Unlike
     * the arrows, they lie mostly right of x = 0, reaching about 0.42. The third piece holds an
     * inner rectangle wound opposite to its outer one, which leaves a rectangular frame.
     */
    private static final double[][][] SIGNS_STOP = new double[][][]{
            new double[][]{new double[]{-0.0169, 0}, new double[]{-0.0169, 0.6669}, new double[]{-0.0605, 0.4912},
                    new double[]{-0.0954, 0.5622}, new double[]{0.0044, 1.0139}, new double[]{0.0543, 0.9790},
                    new double[]{0.0169, 0.8232}, new double[]{0.0169, 0}},
            new double[][]{new double[]{0.0728, 0.8417}, new double[]{0.0728, 0.9155}, new double[]{0.2214, 0.9155},
                    new double[]{0.2082, 0.9947}, new double[]{0.2534, 1.0266}, new double[]{0.2666, 0.9155},
                    new double[]{0.4108, 0.9155}, new double[]{0.4108, 0.8417}},
            new double[][]{new double[]{0.1082, 0.5624}, new double[]{0.1082, 0.7757}, new double[]{0.3591, 0.7757},
                    new double[]{0.3591, 0.5624}, new double[]{0.1082, 0.5624},
                    new double[]{0.1456, 0.6233}, new double[]{0.3216, 0.6233}, new double[]{0.3216, 0.7078}, new double[]{0.1456, 0.7078}, new double[]{0.1456, 0.6233}},
            new double[][]{new double[]{0.0544, 0.355}, new double[]{0.0544, 0.5036}, new double[]{0.4192, 0.5036},
                    new double[]{0.4192, 0.3550}, new double[]{0.3828, 0.3550}, new double[]{0.3828, 0.4384}, new double[]{0.0929, 0.4384}, new double[]{0.0929, 0.355}},
            new double[][]{new double[]{0.1828, -0.0192}, new double[]{0.1646, 0.0781}, new double[]{0.2116, 0.0738}, new double[]{0.2266, 0.0920},
                    new double[]{0.2266, 0.2833}, new double[]{0.1122, 0.2833}, new double[]{0.1122, 0.3539}, new double[]{0.3668, 0.3539}, new double[]{0.3668, 0.2833},
                    new double[]{0.2630, 0.2833}, new double[]{0.2630, 0.0621}, new double[]{0.2576, 0.0225}, new double[]{0.2320, -0.0042}},
    };

    private TrafficMarkings() {
    }

    /**
     * Returns null in any of these cases: part or its point list is null, arg1 is negative, fewer
     * than three non-null points exist, two of the first three points coincide, or the angle is
     * NaN or infinite.
     */
    public static TrafficMarkings create(RealMapPart part) {
        TrafficMarkings result = new TrafficMarkings();
        if (part == null || part.pointList == null || part.arg1 < 0) return null;

        // 取出前3个点A、B、C
        int index = 0;
        RealMapPoint[] points = new RealMapPoint[3];
        for (RealMapPoint point : part.pointList) {
            // Null entries are skipped rather than counted, so A, B and C are the first three
            // non-null points, not necessarily indexes 0 to 2.
            if (point == null) continue;
            points[index++] = point;
            if (index == 3) break;
        }
        // With fewer than three usable points some slots stay null, so this exits before any
        // coordinate is read.
        if (index < 3) return null;

        // 计算三角形A、B、C的三边长度
        double lengthA = Math.hypot(points[1].x - points[2].x, points[1].y - points[2].y);
        double lengthB = Math.hypot(points[0].x - points[2].x, points[0].y - points[2].y);
        double lengthC = Math.hypot(points[0].x - points[1].x, points[0].y - points[1].y);
        // Only exact zeros are rejected, which catches duplicated points; a zero lengthC would
        // also leave no A→B direction for the rotation.
        if (lengthA == 0 || lengthB == 0 || lengthC == 0) {
            Log.e("TrafficMarkings", "数据有误：三边长度计算出错，" + Arrays.toString(points));
            return null;
        }
        // 求AC在AB方向上的投影长度，作为缩放比例
        double a1 = lengthB
                * ((lengthB * lengthB + lengthC * lengthC - lengthA * lengthA) / (2 * lengthB * lengthC));
        // Law of cosines: the bracket is the cosine of the angle at A, so a1 = |AC|·cos A.
        // Example: A(0,0), B(0,10), C(3,4) gives lengths √45, 5 and 10, so cos A = (25+100−45)/100
        // = 0.8 and a1 = 4, the distance C reaches along AB. Taking the absolute value keeps the
        // scale positive when the angle at A is obtuse and C lies behind A.
        a1 = Math.abs(a1);

        // 求旋转角度
        Double radians = Math.atan2(points[1].x - points[0].x, points[1].y - points[0].y);
        // The x difference is passed first, so B directly above A gives 0 and B to the right of A
        // gives π/2. atan2 is NaN only when a difference is NaN, for example from NaN or infinite
        // coordinates.
        if (radians.isNaN() || radians.isInfinite()) {
            Log.e("TrafficMarkings", "数据有误：radians=" + radians + Arrays.toString(points));
            return null;
        }

        // 生成符号，使用相对点，包含了边长比，旋转等信息
        Path path;
        // 超出已知类型时仍画停车让行，但用红色标出
        boolean isRed = false;
        // The bands are [0, 0.1), [0.1, 1.1), [1.1, 2.1) and so on. So 3.0 picks straight-or-left,
        // 3.2 picks straight-or-right, and 0.5 already picks left.
        if (part.arg1 < 0.1) {
            path = result.generateSigns(SIGNS_STRAIGHT, points[0], a1, radians);
        } else if (part.arg1 < 1.1) {
            path = result.generateSigns(SIGNS_LEFT, points[0], a1, radians);
        } else if (part.arg1 < 2.1) {
            path = result.generateSigns(SIGNS_RIGHT, points[0], a1, radians);
        } else if (part.arg1 < 3.1) {
            path = result.generateSigns(SIGNS_STRAIGHT_LEFT, points[0], a1, radians);
        } else if (part.arg1 < 4.1) {
            path = result.generateSigns(SIGNS_STRAIGHT_RIGHT, points[0], a1, radians);
        } else if (part.arg1 < 5.1) {
            path = result.generateSigns(SIGNS_STRAIGHT_LEFT_RIGHT, points[0], a1, radians);
        } else if (part.arg1 < 6.1) {
            path = result.generateSigns(SIGNS_LEFT_RIGHT, points[0], a1, radians);
        } else if (part.arg1 < 7.1) {
            // Codes 7 to 9 need generateUTurn because their tables keep cubic control points at
            // fixed indexes.
            path = result.generateUTurn(SIGNS_U_TURN, points[0], a1, radians);
        } else if (part.arg1 < 8.1) {
            path = result.generateUTurn(SIGNS_STRAIGHT_U_TURN, points[0], a1, radians);
        } else if (part.arg1 < 9.1) {
            path = result.generateUTurn(SIGNS_LEFT_U_TURN, points[0], a1, radians);
        } else if (part.arg1 < 10.1) {
            // Codes 10 and 11 use generateConverge for the quadratic curves in their tables.
            path = result.generateConverge(SIGNS_LEFT_CONVERGE, points[0], a1, radians);
        } else if (part.arg1 < 11.1) {
            path = result.generateConverge(SIGNS_RIGHT_CONVERGE, points[0], a1, radians);
        } else if (part.arg1 < 12.1) {
            path = result.generateSigns(SIGNS_CROSSWALK_HINT, points[0], a1, radians);
        } else if (part.arg1 < 13.1) {
            path = result.generateSigns(SIGNS_SLOW_DOWN, points[0], a1, radians);
        } else if (part.arg1 < 14.1) {
            path = result.generateStop(points[0], a1, radians);
        } else {
            path = result.generateStop(points[0], a1, radians);
            isRed = true;
        }
        result.mPath = path;
        result.mPaint = new Paint();
        // A part color of 0, which is fully transparent in Android's ARGB ints, is treated as
        // unset and replaced by white. Red for codes above the known range overrides any part
        // color.
        result.mPaint.setColor(isRed ? Color.RED : (part.color == 0 ? Color.WHITE : part.color));
        // FILL paints the closed outlines as solid shapes; the inner loops of the hint, yield and
        // stop tables depend on the path's winding to stay open.
        result.mPaint.setStyle(Paint.Style.FILL);
        result.mDescription = part.description;

        return result;
    }

    /**
     * 生成向量图形
     *
     * @param shape      相对点
     * @param startPoint A点
     * @param a1         缩放长度
     * @param radians    旋转角度
     * @return 图形路径
     */
    private Path generateSigns(double[][] shape, RealMapPoint startPoint, double a1, double radians) {
        Path result = new Path();
        boolean isStart = true;
        // The first point starts the contour with moveTo and each later one is joined by a
        // straight line. close then adds the last edge back to the start, so a table need not
        // repeat its first point.
        for (double[] realPoint : shape) {// 使用相对点转换为真实点
            double[] trueCoordinates = generateTrueSigns(startPoint, realPoint, a1, radians);
            if (isStart) {
                // Every y handed to a Path in these builders is negated, mirroring map coordinates
                // vertically after the rotation and scaling.
                result.moveTo((float) trueCoordinates[0], -(float) trueCoordinates[1]);
                isStart = false;
            } else {
                result.lineTo((float) trueCoordinates[0], -(float) trueCoordinates[1]);
            }
        }
        result.close();

        return result;
    }

    // 生成停车让行标志
    private Path generateStop(RealMapPoint startPoint, double a1, double radians) {
        Path result = new Path();
        // Each piece gets its own moveTo and close, so the pieces remain separate contours instead
        // of being joined by connecting lines.
        for (double[][] shape : SIGNS_STOP) {
            boolean isStart = true;
            for (double[] realPoint : shape) {// 使用相对点转换为真实点
                double[] trueCoordinates = generateTrueSigns(startPoint, realPoint, a1, radians);
                if (isStart) {
                    result.moveTo((float) trueCoordinates[0], -(float) trueCoordinates[1]);
                    isStart = false;
                } else {
                    result.lineTo((float) trueCoordinates[0], -(float) trueCoordinates[1]);
                }
            }
            result.close();
        }

        return result;
    }

    // 只支持仅2处贝塞尔曲线的U向量图形
    private Path generateUTurn(double[][] shape, RealMapPoint startPoint, double a1, double radians) {
        Path result = new Path();

        // The loop body advances i itself. The branch at 2 reads indexes 2, 3 and 4 and leaves i
        // at 4, so the loop moves on to 5; the branch at 11 reads 11 to 13. A table that reaches
        // index 2 or 11 must hold the two points after it, or the read throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < shape.length; i++) {
            if (i == 0) {
                double[] trueCoordinates = generateTrueSigns(startPoint, shape[i], a1, radians);
                result.moveTo((float) trueCoordinates[0], -(float) trueCoordinates[1]);
            } else if (i == 2) {
                // cubicTo takes both control points first and the end point last, so only the
                // third point of each triple lies on the outline.
                double[] trueCoordinates1 = generateTrueSigns(startPoint, shape[i++], a1, radians);
                double[] trueCoordinates2 = generateTrueSigns(startPoint, shape[i++], a1, radians);
                double[] trueCoordinates3 = generateTrueSigns(startPoint, shape[i], a1, radians);
                result.cubicTo((float) trueCoordinates1[0], -(float) trueCoordinates1[1],
                        (float) trueCoordinates2[0], -(float) trueCoordinates2[1],
                        (float) trueCoordinates3[0], -(float) trueCoordinates3[1]);
            } else if (i == 11) {
                double[] trueCoordinates1 = generateTrueSigns(startPoint, shape[i++], a1, radians);
                double[] trueCoordinates2 = generateTrueSigns(startPoint, shape[i++], a1, radians);
                double[] trueCoordinates3 = generateTrueSigns(startPoint, shape[i], a1, radians);
                result.cubicTo((float) trueCoordinates1[0], -(float) trueCoordinates1[1],
                        (float) trueCoordinates2[0], -(float) trueCoordinates2[1],
                        (float) trueCoordinates3[0], -(float) trueCoordinates3[1]);
            } else {
                double[] trueCoordinates = generateTrueSigns(startPoint, shape[i], a1, radians);
                result.lineTo((float) trueCoordinates[0], -(float) trueCoordinates[1]);
            }
        }
        result.close();

        return result;
    }

    // 只支持仅2处贝塞尔曲线的合流向量图形
    private Path generateConverge(double[][] shape, RealMapPoint startPoint, double a1, double radians) {
        Path result = new Path();

        // Same pattern with quadratic curves: index 1 is the control point and 2 the end, then 7
        // the control point and 8 the end. i is left on the end index and the loop steps past it,
        // so a table reaching index 1 or 7 must hold the following point. SIGNS_LEFT_CONVERGE has
        // exactly nine points and ends on index 8.
        for (int i = 0; i < shape.length; i++) {
            if (i == 0) {
                double[] trueCoordinates = generateTrueSigns(startPoint, shape[i], a1, radians);
                result.moveTo((float) trueCoordinates[0], -(float) trueCoordinates[1]);
            } else if (i == 1) {
                double[] trueCoordinates1 = generateTrueSigns(startPoint, shape[i++], a1, radians);
                double[] trueCoordinates2 = generateTrueSigns(startPoint, shape[i], a1, radians);
                result.quadTo((float) trueCoordinates1[0], -(float) trueCoordinates1[1],
                        (float) trueCoordinates2[0], -(float) trueCoordinates2[1]);
            } else if (i == 7) {
                double[] trueCoordinates1 = generateTrueSigns(startPoint, shape[i++], a1, radians);
                double[] trueCoordinates2 = generateTrueSigns(startPoint, shape[i], a1, radians);
                result.quadTo((float) trueCoordinates1[0], -(float) trueCoordinates1[1],
                        (float) trueCoordinates2[0], -(float) trueCoordinates2[1]);
            } else {
                double[] trueCoordinates = generateTrueSigns(startPoint, shape[i], a1, radians);
                result.lineTo((float) trueCoordinates[0], -(float) trueCoordinates[1]);
            }
        }
        result.close();

        return result;
    }

    /**
     * Rotates the unit-frame point about the origin, then scales it by a1 and adds A. The table's
     * origin therefore lands on A, and a point one unit up lands a1 away. With radians 0 and a1 =
     * 4, the straight arrow's tip (0.0005, 1.0134) ends up at about (0.002, 4.05) from A.
     */
    private double[] generateTrueSigns(RealMapPoint startPoint, double[] realPoint, double a1, double radians) {
        double[] p = DisplayMap.rotatePointRadians(realPoint[0], realPoint[1], 0, 0, radians);
        // Rotation and scaling are both about the origin, so scaling after rotating gives the same
        // point. The array returned is the one from rotatePointRadians, with its entries
        // overwritten.
        p[0] = p[0] * a1 + startPoint.x;
        p[1] = p[1] * a1 + startPoint.y;
        return p;
    }

}
