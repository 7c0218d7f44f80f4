/*
 * Turns car outline points into Android Path shapes for a map view, each wrapped in a DisplayPart
 * with one of the shared static Paints and a text label. Each constructor builds the body polygon
 * from its source points, adds it twice (fill, then contour) to mDisplayParts, then calls
 * beautifyCar, which appends fixed glass, stripe and mirror shapes positioned from the head, tail
 * and mirror points. Model y is negated everywhere it enters a Path, so model y-up becomes canvas
 * y-down. aerialCarBodyAngle is set only by the CarModel constructor, before beautifyCar reads it,
 * and decides whether the decoration is rotated and which mirror shape is used.
 * getRealCarSimplePart is a static helper that builds its own red outline parts and touches no
 * instance state.
 */
package com.zalvibex.studentapp.mapback.widget.model.display;

import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.Log;

import com.zalvibex.studentapp.mapback.common.HightArithmetic;
import com.zalvibex.studentapp.mapback.entity.CarModel;
import com.zalvibex.studentapp.mapback.entity.CarPoint;
import com.zalvibex.studentapp.mapback.entity.RtkCarSignal;
import com.zalvibex.studentapp.mapback.enums.CAR_BODY_POINT;
import com.zalvibex.studentapp.mapback.widget.model.PointD;
import com.zalvibex.studentapp.mapback.widget.model.RealCar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DisplayCar {

    /**
     * These Paints are static and shared by every DisplayCar and every DisplayPart that uses them,
     * so changing one changes every car drawn. Stroke widths such as 0.04 are in the same units as
     * the path coordinates, so they only look as intended on a canvas scaled to model units.
     */
    private static final Paint PAINT_CAR_CONTOUR = new Paint();
    private static final Paint PAINT_CAR_BODY_COLOR = new Paint();
    private static final Paint PAINT_BLACK = new Paint();
    private static final Paint PAINT_GRAY_TRANSLUCENT = new Paint();
    private static final Paint PAINT_MIRROR_CONTOUR = new Paint();
    private static final Paint PAINT_TYRE = new Paint();

    static {
        // 车身轮廓
        PAINT_CAR_CONTOUR.setColor(0xFFC7C7C7);
        // 画笔宽度
        PAINT_CAR_CONTOUR.setStrokeWidth(0.04f);
        // 设置连接的样式为圆形
        PAINT_CAR_CONTOUR.setStrokeJoin(Paint.Join.ROUND);
        // 设置为空心
        PAINT_CAR_CONTOUR.setStyle(Paint.Style.STROKE);
    }

    static {
        // 车身颜色
        PAINT_CAR_BODY_COLOR.setColor(0xFFEAEAEA);
        // 设置为实心
        PAINT_CAR_BODY_COLOR.setStyle(Paint.Style.FILL);
    }

    static {
        // Opaque black fill, used for the glass shapes and the mirror-to-body connectors.
        PAINT_BLACK.setColor(0xFF000000);
        PAINT_BLACK.setStyle(Paint.Style.FILL);
    }

    static {
        // Black with alpha 0x22 (about 13 percent), used for the translucent body stripes.
        PAINT_GRAY_TRANSLUCENT.setColor(0x22000000);
        PAINT_GRAY_TRANSLUCENT.setStyle(Paint.Style.FILL);
    }

    static {
        // 反光镜轮廓
        PAINT_MIRROR_CONTOUR.setColor(0xFFC7C7C7);
        // 画笔宽度
        PAINT_MIRROR_CONTOUR.setStrokeWidth(0.02f);
        // 设置连接的样式为圆形
        PAINT_MIRROR_CONTOUR.setStrokeJoin(Paint.Join.ROUND);
        // 设置为空心
        PAINT_MIRROR_CONTOUR.setStyle(Paint.Style.STROKE);
    }

    static {
        // 轮胎
        PAINT_TYRE.setColor(0xFFFFFF00);
        // 设置为实心
        PAINT_TYRE.setStyle(Paint.Style.FILL);
    }

    /**
     * Parts in insertion order: body fill, body contour, glass, translucent stripes, then the
     * mirror parts if any were added. All of them except the tyre markers go here.
     */
    private List<DisplayPart> mDisplayParts = new ArrayList<>();

    /**
     * Tyre marker circles, filled only by the CarModel constructor and kept apart from
     * mDisplayParts.
     */
    private List<DisplayPart> mTyreDisplayParts = new ArrayList<>();

    /**
     * Stays 0 unless the CarModel constructor reaches its HightArithmetic call. Both RealCar
     * constructors leave it at 0, so their decoration is never rotated and their mirrors always
     * take the below-45 branch of beautifyCar.
     */
    private int aerialCarBodyAngle = 0;

    /**
     * Null when the CarModel constructor returns early on bad input, and always null for the
     * RealCar constructors.
     */
    private CarModel carModel;


    private DisplayCar() {

    }

    /**
     * Builds the car from a CarModel. On a null model or an empty point map it logs and returns
     * with both lists empty. Every point in every group is classified by its typeIndex. The group
     * holding the HEAD_CENTER point becomes the body polygon, and each tyre point becomes a small
     * circle. The body and the decoration are added only if both the head and the tail centres
     * were found.
     */
    public DisplayCar(CarModel carModel) {
        if (carModel == null) {
            Log.e("DisplayCar", "车模型错误");
            return;
        }
        Map<String, List<CarPoint>> pointMap = carModel.getDisplayPoints();
        if (pointMap == null || pointMap.size() == 0) {
            Log.e("DisplayCar", "车模型错误");
            return;
        }
        this.carModel = carModel;
        PointD headCenter = null;
        PointD trailCenter = null;
        PointD leftMirrorOutside = null;
        PointD rightMirrorOutside = null;
        // first is set once, before the group loop, so only the first body point uses moveTo. Any
        // later points added to carBodyPath continue the same path with lineTo.
        boolean first;
        // 车身
        Path carBodyPath = new Path();
        first = true;
        // 四个轮胎
        Path tyrePath;
        DisplayPart tyreDisplayPart;
        for (List<CarPoint> points : pointMap.values()) {
            if (points == null) {
                continue;
            }
            // Map keys are ignored. Only the point lists matter, and each point's typeIndex
            // decides its role.
            for (CarPoint eachPoint : points) {
                if (eachPoint == null) {
                    continue;
                }
                switch (CAR_BODY_POINT.forValue(eachPoint.typeIndex)) {
                    case HEAD_CENTER:
                        // When a head-centre point is found, its whole group (the list being
                        // iterated, including points before the head centre) is walked again and
                        // traced in list order as the body outline. The list order therefore sets
                        // the vertex order of the polygon.
                        for (CarPoint point : points) {
                            if (point == null) {
                                continue;
                            }
                            if (first) {
                                carBodyPath.moveTo((float) point.x, (float) -point.y);
                                first = false;
                            } else {
                                carBodyPath.lineTo((float) point.x, (float) -point.y);
                            }
                        }
                        carBodyPath.close();
                        // The head centre is stored with its model y unchanged. beautifyCar does
                        // its own negation.
                        headCenter = new PointD(eachPoint.x, eachPoint.y);
                        break;
                    case TRAIL_CENTER:
                        trailCenter = new PointD(eachPoint.x, eachPoint.y);
                        break;
                    case LEFT_MIRROR_OUTSIDE:
                        leftMirrorOutside = new PointD(eachPoint.x, eachPoint.y);
                        break;
                    case RIGHT_MIRROR_OUTSIDE:
                        rightMirrorOutside = new PointD(eachPoint.x, eachPoint.y);
                        break;
                    // All eight tyre cases work the same way: a filled yellow circle of radius
                    // 0.05 at the tyre point, with y negated. Only the description string differs.
                    case LEFT_FRONT_TYRE_OUTSIDE:
                        tyrePath = new Path();
                        tyrePath.addCircle((float) eachPoint.x, (float) -eachPoint.y, 0.05f, Path.Direction.CW);
                        tyreDisplayPart = new DisplayPart();
                        tyreDisplayPart.mPath = tyrePath;
                        tyreDisplayPart.mDescription = "左前轮胎外侧";
                        tyreDisplayPart.mPaint = PAINT_TYRE;
                        mTyreDisplayParts.add(tyreDisplayPart);
                        break;
                    case LEFT_FRONT_TYRE_INSIDE:
                        tyrePath = new Path();
                        tyrePath.addCircle((float) eachPoint.x, (float) -eachPoint.y, 0.05f, Path.Direction.CW);
                        tyreDisplayPart = new DisplayPart();
                        tyreDisplayPart.mPath = tyrePath;
                        tyreDisplayPart.mDescription = "左前轮胎内侧";
                        tyreDisplayPart.mPaint = PAINT_TYRE;
                        mTyreDisplayParts.add(tyreDisplayPart);
                        break;
                    case RIGHT_FRONT_TYRE_OUTSIDE:
                        tyrePath = new Path();
                        tyrePath.addCircle((float) eachPoint.x, (float) -eachPoint.y, 0.05f, Path.Direction.CW);
                        tyreDisplayPart = new DisplayPart();
                        tyreDisplayPart.mPath = tyrePath;
                        tyreDisplayPart.mDescription = "右前轮胎外侧";
                        tyreDisplayPart.mPaint = PAINT_TYRE;
                        mTyreDisplayParts.add(tyreDisplayPart);
                        break;
                    case RIGHT_FRONT_TYRE_INSIDE:
                        tyrePath = new Path();
                        tyrePath.addCircle((float) eachPoint.x, (float) -eachPoint.y, 0.05f, Path.Direction.CW);
                        tyreDisplayPart = new DisplayPart();
                        tyreDisplayPart.mPath = tyrePath;
                        tyreDisplayPart.mDescription = "右前轮胎内侧";
                        tyreDisplayPart.mPaint = PAINT_TYRE;
                        mTyreDisplayParts.add(tyreDisplayPart);
                        break;
                    case LEFT_REAR_TYRE_OUTSIDE:
                        tyrePath = new Path();
                        tyrePath.addCircle((float) eachPoint.x, (float) -eachPoint.y, 0.05f, Path.Direction.CW);
                        tyreDisplayPart = new DisplayPart();
                        tyreDisplayPart.mPath = tyrePath;
                        tyreDisplayPart.mDescription = "左后轮胎外侧";
                        tyreDisplayPart.mPaint = PAINT_TYRE;
                        mTyreDisplayParts.add(tyreDisplayPart);
                        break;
                    case LEFT_REAR_TYRE_INSIDE:
                        tyrePath = new Path();
                        tyrePath.addCircle((float) eachPoint.x, (float) -eachPoint.y, 0.05f, Path.Direction.CW);
                        tyreDisplayPart = new DisplayPart();
                        tyreDisplayPart.mPath = tyrePath;
                        tyreDisplayPart.mDescription = "左后轮胎内侧";
                        tyreDisplayPart.mPaint = PAINT_TYRE;
                        mTyreDisplayParts.add(tyreDisplayPart);
                        break;
                    case RIGHT_REAR_TYRE_OUTSIDE:
                        tyrePath = new Path();
                        tyrePath.addCircle((float) eachPoint.x, (float) -eachPoint.y, 0.05f, Path.Direction.CW);
                        tyreDisplayPart = new DisplayPart();
                        tyreDisplayPart.mPath = tyrePath;
                        tyreDisplayPart.mDescription = "右后轮胎外侧";
                        tyreDisplayPart.mPaint = PAINT_TYRE;
                        mTyreDisplayParts.add(tyreDisplayPart);
                        break;
                    case RIGHT_REAR_TYRE_INSIDE:
                        tyrePath = new Path();
                        tyrePath.addCircle((float) eachPoint.x, (float) -eachPoint.y, 0.05f, Path.Direction.CW);
                        tyreDisplayPart = new DisplayPart();
                        tyreDisplayPart.mPath = tyrePath;
                        tyreDisplayPart.mDescription = "右后轮胎内侧";
                        tyreDisplayPart.mPaint = PAINT_TYRE;
                        mTyreDisplayParts.add(tyreDisplayPart);
                        break;
                    default:
                        break;
                }
            }
        }
        // Returning here leaves mDisplayParts empty and aerialCarBodyAngle at 0. Any tyre parts
        // already added, and the carModel field, remain set.
        if (headCenter == null || trailCenter == null) {
            Log.e("DisplayCar", "车模型解析错误");
            return;
        }
        // 车身
        DisplayPart displayPart = new DisplayPart();
        displayPart.mPath = carBodyPath;
        displayPart.mDescription = "车身颜色";
        displayPart.mPaint = PAINT_CAR_BODY_COLOR;
        mDisplayParts.add(displayPart);
        displayPart = new DisplayPart();
        displayPart.mPath = carBodyPath;
        displayPart.mDescription = "车身轮廓";
        displayPart.mPaint = PAINT_CAR_CONTOUR;
        mDisplayParts.add(displayPart);

        // This must run before beautifyCar, which reads aerialCarBodyAngle to decide whether to
        // rotate the decoration and how to draw the mirrors.
        aerialCarBodyAngle = HightArithmetic.getAerialCarBodyAngle(carModel);
        mCarName = carModel.modelName;
        beautifyCar(headCenter, trailCenter, leftMirrorOutside, rightMirrorOutside);
    }

    /**
     * Builds the car from a RealCar whose pointMap is keyed by the numbers "1" to "24" as strings.
     * Keys 1, 13, 7 and 19 supply plma, the tail centre and the two mirror points. The angle is
     * never computed here, so it stays 0.
     */
    public DisplayCar(RealCar carPath) {
        if (carPath == null || carPath.pointMap == null) {
            Log.e("DisplayCar", "车模型错误");
            return;
        }
        // 按照顺时针方向获取车模型点集合，同时做不规则图行处理
        PointD plma = carPath.pointMap.get("1");
        PointD trailCenter = carPath.pointMap.get("13");
        PointD leftMirrorOutside = carPath.pointMap.get("7");
        PointD rightMirrorOutside = carPath.pointMap.get("19");
        if (plma == null || trailCenter == null) {
            Log.e("DisplayCar", "车模型错误");
            return;
        }
        Path carBodyPath = new Path();
        PointD point;
        boolean first = true;
        // Walks the keys 1 to 24 in numeric order and skips 6–8 and 18–20. The outline therefore
        // runs straight from 5 to 9 and from 17 to 21, leaving out points 7 and 19 and their
        // neighbours. Missing keys are skipped, and keys above 24 are never read.
        for (int i = 1; i <= 24; i++) {
            if (i == 6 || i == 7 || i == 8 || i == 18 || i == 19 || i == 20) {
                continue;
            }
            point = carPath.pointMap.get(String.valueOf(i));
            if (point == null) {
                continue;
            }
            if (first) {
                carBodyPath.moveTo(point.getFloatX(), -point.getFloatY());
                first = false;
            } else {
                carBodyPath.lineTo(point.getFloatX(), -point.getFloatY());
            }
        }
        carBodyPath.close();
        DisplayPart displayPart = new DisplayPart();
        displayPart.mPath = carBodyPath;
        displayPart.mDescription = "车身颜色";
        displayPart.mPaint = PAINT_CAR_BODY_COLOR;
        mDisplayParts.add(displayPart);
        displayPart = new DisplayPart();
        displayPart.mPath = carBodyPath;
        displayPart.mDescription = "车身轮廓";
        displayPart.mPaint = PAINT_CAR_CONTOUR;
        mDisplayParts.add(displayPart);

        mCarName = carPath.carName;
        beautifyCar(plma, trailCenter, leftMirrorOutside, rightMirrorOutside);
    }

    /**
     * Builds the body outline from every non-null value of pointMap, in the map's iteration order,
     * so the polygon's shape depends on that order. The reference points come from the caller
     * rather than from the map. beautifyCar dereferences plma and trailCenter without a null
     * check, so both must be non-null.
     */
    public DisplayCar(RealCar carPath, PointD plma, PointD trailCenter,
                      PointD leftMirrorOutside, PointD rightMirrorOutside) {
        if (carPath == null || carPath.pointMap == null || carPath.pointMap.size() == 0) {
            Log.e("DisplayCar", "车模型错误");
            return;
        }
        boolean first = true;
        Path carBodyPath = new Path();
        for (PointD point : carPath.pointMap.values()) {
            if (point == null) {
                continue;
            }
            if (first) {
                carBodyPath.moveTo(point.getFloatX(), -point.getFloatY());
                first = false;
            } else {
                carBodyPath.lineTo(point.getFloatX(), -point.getFloatY());
            }
        }
        carBodyPath.close();
        DisplayPart displayPart = new DisplayPart();
        displayPart.mPath = carBodyPath;
        displayPart.mDescription = "车身颜色";
        displayPart.mPaint = PAINT_CAR_BODY_COLOR;
        mDisplayParts.add(displayPart);
        displayPart = new DisplayPart();
        displayPart.mPath = carBodyPath;
        displayPart.mDescription = "车身轮廓";
        displayPart.mPaint = PAINT_CAR_CONTOUR;
        mDisplayParts.add(displayPart);

        mCarName = carPath.carName;
        beautifyCar(plma, trailCenter, leftMirrorOutside, rightMirrorOutside);
    }

    /**
     * 美化车模型
     */
    private void beautifyCar(PointD plma, PointD trailCenter, PointD leftMirrorOutside, PointD rightMirrorOutside) {
        float rcY = (float) (plma.y + trailCenter.y) / 2;
        float rcX = (float) (plma.x + trailCenter.x) / 2;
        // 车玻璃和天线
        Path carGlassGuardRailPath = new Path();
        // 车身
        Path carBodyMidTranslucentPath = new Path();

        // Glass outline: a closed shape with a straight side and a curved top and bottom, lying on
        // the canvas-up side (model +y) of the midpoint, roughly canvas y -1.47 to -0.47.
        carGlassGuardRailPath.moveTo(-0.7174f, -1.0848f - rcY);
        carGlassGuardRailPath.cubicTo(-0.3708f, -1.4692f - rcY, 0.3708f, -1.4692f - rcY, 0.7174f, -1.0848f - rcY);
        carGlassGuardRailPath.lineTo(0.5456f, -0.4745f - rcY);
        carGlassGuardRailPath.cubicTo(0.2785f, -0.6880f - rcY, -0.2785f, -0.6880f - rcY, -0.5456f, -0.4745f - rcY);
        carGlassGuardRailPath.close();

        // Second glass shape of the same kind on the opposite side of the midpoint, roughly canvas
        // y 1.02 to 2.00.
        carGlassGuardRailPath.moveTo(-0.5423f, 1.0178f - rcY);
        carGlassGuardRailPath.cubicTo(-0.3243f, 1.1933f - rcY, 0.3243f, 1.1933f - rcY, 0.5423f, 1.0178f - rcY);
        carGlassGuardRailPath.lineTo(0.6817f, 1.5081f - rcY);
        carGlassGuardRailPath.cubicTo(0.5605f, 2.0044f - rcY, -0.5605f, 2.0044f - rcY, -0.6817f, 1.5081f - rcY);
        carGlassGuardRailPath.close();

        // Side shapes: two closed single-cubic loops sharing the start point (-0.5518, 0.2807) and
        // the curve end (-0.7664, 0.2145). The next block mirrors them on the +x side by flipping
        // the sign of x.
        carGlassGuardRailPath.moveTo(-0.5518f, 0.2807f - rcY);
        carGlassGuardRailPath.cubicTo(-0.5521f, -0.2032f - rcY, -0.7813f, -1.1563f - rcY, -0.7664f, 0.2145f - rcY);
        carGlassGuardRailPath.close();
        carGlassGuardRailPath.moveTo(-0.5518f, 0.2807f - rcY);
        carGlassGuardRailPath.cubicTo(-0.4973f, 0.9223f - rcY, -0.8099f, 1.5973f - rcY, -0.7664f, 0.2145f - rcY);
        carGlassGuardRailPath.close();

        carGlassGuardRailPath.moveTo(0.5518f, 0.2807f - rcY);
        carGlassGuardRailPath.cubicTo(0.5521f, -0.2032f - rcY, 0.7813f, -1.1563f - rcY, 0.7664f, 0.2145f - rcY);
        carGlassGuardRailPath.close();
        carGlassGuardRailPath.moveTo(0.5518f, 0.2807f - rcY);
        carGlassGuardRailPath.cubicTo(0.4973f, 0.9223f - rcY, 0.8099f, 1.5973f - rcY, 0.7664f, 0.2145f - rcY);
        carGlassGuardRailPath.close();

        // A bar 0.0352 wide plus a circle of radius 0.05 on the centre line, added to the same
        // black path as the glass.
        carGlassGuardRailPath.addRect(0.0176f, 0.9161f - rcY, -0.0176f, 0.7703f - rcY, Path.Direction.CW);
        carGlassGuardRailPath.addCircle(0, 0.7455f - rcY, 0.05f, Path.Direction.CW);

        // Translucent stripe hugging the -x side: it runs out along one set of quadratic curves
        // and back along a parallel set. Where the stripe meets canvas y -1.9872 its two edges are
        // 0.025 apart (x -0.6371 and -0.6621). The block after it is its +x mirror image.
        carBodyMidTranslucentPath.moveTo(-0.8083f, 1.304f - rcY);
        carBodyMidTranslucentPath.quadTo(-0.6905f, 1.4411f - rcY, -0.5039f, 0.8413f - rcY);
        carBodyMidTranslucentPath.quadTo(-0.3720f, -0.3302f - rcY, -0.6881f, -1.0848f - rcY);
        carBodyMidTranslucentPath.quadTo(-0.7971f, -1.5716f - rcY, -0.6371f, -1.9872f - rcY);
        carBodyMidTranslucentPath.lineTo(-0.6621f, -1.9872f - rcY);
        carBodyMidTranslucentPath.quadTo(-0.8221f, -1.5716f - rcY, -0.7174f, -1.0848f - rcY);
        carBodyMidTranslucentPath.quadTo(-0.3970f, -0.3302f - rcY, -0.5289f, 0.8413f - rcY);
        carBodyMidTranslucentPath.quadTo(-0.7005f, 1.3920f - rcY, -0.7926f, 1.2915f - rcY);
        carBodyMidTranslucentPath.close();
        carBodyMidTranslucentPath.moveTo(0.8083f, 1.304f - rcY);
        carBodyMidTranslucentPath.quadTo(0.6905f, 1.4411f - rcY, 0.5039f, 0.8413f - rcY);
        carBodyMidTranslucentPath.quadTo(0.3720f, -0.3302f - rcY, 0.6881f, -1.0848f - rcY);
        carBodyMidTranslucentPath.quadTo(0.7971f, -1.5716f - rcY, 0.6371f, -1.9872f - rcY);
        carBodyMidTranslucentPath.lineTo(0.6621f, -1.9872f - rcY);
        carBodyMidTranslucentPath.quadTo(0.8221f, -1.5716f - rcY, 0.7174f, -1.0848f - rcY);
        carBodyMidTranslucentPath.quadTo(0.3970f, -0.3302f - rcY, 0.5289f, 0.8413f - rcY);
        carBodyMidTranslucentPath.quadTo(0.7005f, 1.3920f - rcY, 0.7926f, 1.2915f - rcY);
        carBodyMidTranslucentPath.close();

        // Two short slivers near canvas y -2.15 to -1.43, one on each side of the centre line, at
        // x about ±0.12 to ±0.17.
        carBodyMidTranslucentPath.moveTo(-0.1205f, -2.1353f - rcY);
        carBodyMidTranslucentPath.quadTo(-0.1160f, -1.8508f - rcY, -0.1748f, -1.4330f - rcY);
        carBodyMidTranslucentPath.quadTo(-0.1748f, -1.8304f - rcY, -0.1318f, -2.1511f - rcY);
        carBodyMidTranslucentPath.close();
        carBodyMidTranslucentPath.moveTo(0.1205f, -2.1353f - rcY);
        carBodyMidTranslucentPath.quadTo(0.1160f, -1.8508f - rcY, 0.1748f, -1.4330f - rcY);
        carBodyMidTranslucentPath.quadTo(0.1748f, -1.8304f - rcY, 0.1318f, -2.1511f - rcY);
        carBodyMidTranslucentPath.close();

        // The matrix stays identity unless the angle is above 45. In that case the shapes are
        // rotated about the canvas origin (not the midpoint) and then shifted by (rcX * 0.725,
        // -rcY). Example: at 90 degrees with rcX = rcY = 0, the point (0.7174, -1.0848) maps to
        // (1.0848, 0.7174). An angle of exactly 45 leaves the shapes unrotated but still takes the
        // horizontalAerialPath mirror branch.
        Matrix matrix = new Matrix();
        if (aerialCarBodyAngle > 45) {
            matrix.postRotate(aerialCarBodyAngle);
            matrix.postTranslate(rcX * 0.725f, -rcY);
        }

        Path temp = new Path();
        // addPath copies the geometry through the matrix into a new Path, so carGlassGuardRailPath
        // itself stays untransformed.
        temp.addPath(carGlassGuardRailPath, matrix);
        DisplayPart displayPart = new DisplayPart();
        displayPart.mPath = temp;
        displayPart.mDescription = "车玻璃和天线";
        displayPart.mPaint = PAINT_BLACK;
        mDisplayParts.add(displayPart);

        temp = new Path();
        temp.addPath(carBodyMidTranslucentPath, matrix);
        displayPart = new DisplayPart();
        displayPart.mPath = temp;
        displayPart.mDescription = "车身半透明线条";
        displayPart.mPaint = PAINT_GRAY_TRANSLUCENT;
        mDisplayParts.add(displayPart);

        // Mirrors are drawn only when both mirror points exist. Below 45 degrees they are built
        // around each point. At 45 and above, horizontalAerialPath uses its own fixed coordinates.
        if (leftMirrorOutside != null && rightMirrorOutside != null) {
            if (aerialCarBodyAngle < 45) {
                Path carMirrorBodyPath = new Path();
                Path carMirrorConnectionPath = new Path();

                // Offsets are in canvas space: x is the mirror point's x plus a constant, and y is
                // a constant minus the model y. The right-mirror block uses the same offsets with
                // x negated, so the two connectors are mirror images.
                carMirrorConnectionPath.moveTo(leftMirrorOutside.getFloatX() + 0.1734f, -0.2340f - leftMirrorOutside.getFloatY());
                carMirrorConnectionPath.lineTo(leftMirrorOutside.getFloatX() + 0.2218f, -0.2546f - leftMirrorOutside.getFloatY());
                carMirrorConnectionPath.lineTo(leftMirrorOutside.getFloatX() + 0.2421f, -0.2231f - leftMirrorOutside.getFloatY());
                carMirrorConnectionPath.lineTo(leftMirrorOutside.getFloatX() + 0.2129f, -0.1735f - leftMirrorOutside.getFloatY());
                carMirrorConnectionPath.close();
                carMirrorConnectionPath.moveTo(rightMirrorOutside.getFloatX() + -0.1734f, -0.2340f - rightMirrorOutside.getFloatY());
                carMirrorConnectionPath.lineTo(rightMirrorOutside.getFloatX() + -0.2218f, -0.2546f - rightMirrorOutside.getFloatY());
                carMirrorConnectionPath.lineTo(rightMirrorOutside.getFloatX() + -0.2421f, -0.2231f - rightMirrorOutside.getFloatY());
                carMirrorConnectionPath.lineTo(rightMirrorOutside.getFloatX() + -0.2129f, -0.1735f - rightMirrorOutside.getFloatY());
                carMirrorConnectionPath.close();

                carMirrorBodyPath.moveTo(leftMirrorOutside.getFloatX() + 0.1695f, -0.2400f - leftMirrorOutside.getFloatY());
                // The cubic ends with a zero offset, so each mirror body's tip lies exactly on its
                // mirror outside point.
                carMirrorBodyPath.cubicTo(leftMirrorOutside.getFloatX() + 0.0081f, -0.1822f - leftMirrorOutside.getFloatY(), leftMirrorOutside.getFloatX() + -0.0357f, -0.0424f - leftMirrorOutside.getFloatY(), leftMirrorOutside.getFloatX() + 0.0000f, 0.0000f - leftMirrorOutside.getFloatY());
                carMirrorBodyPath.lineTo(leftMirrorOutside.getFloatX() + 0.2180f, -0.1658f - leftMirrorOutside.getFloatY());
                carMirrorBodyPath.close();
                carMirrorBodyPath.moveTo(rightMirrorOutside.getFloatX() + -0.1695f, -0.2400f - rightMirrorOutside.getFloatY());
                carMirrorBodyPath.cubicTo(rightMirrorOutside.getFloatX() + -0.0081f, -0.1822f - rightMirrorOutside.getFloatY(), rightMirrorOutside.getFloatX() + 0.0357f, -0.0424f - rightMirrorOutside.getFloatY(), rightMirrorOutside.getFloatX() + 0.0000f, 0.0000f - rightMirrorOutside.getFloatY());
                carMirrorBodyPath.lineTo(rightMirrorOutside.getFloatX() + -0.2180f, -0.1658f - rightMirrorOutside.getFloatY());
                carMirrorBodyPath.close();

                // A fresh identity matrix means the mirror shapes are neither rotated nor shifted.
                // Unlike the glass, they are already in absolute position from the mirror points.
                matrix = new Matrix();

                temp = new Path();
                temp.addPath(carMirrorConnectionPath, matrix);
                displayPart = new DisplayPart();
                displayPart.mPath = temp;
                displayPart.mDescription = "反光镜和车身连接部分";
                displayPart.mPaint = PAINT_BLACK;
                mDisplayParts.add(displayPart);

                temp = new Path();
                temp.addPath(carMirrorBodyPath, matrix);
                displayPart = new DisplayPart();
                displayPart.mPath = temp;
                displayPart.mDescription = "反光镜主体部分";
                displayPart.mPaint = PAINT_CAR_BODY_COLOR;
                mDisplayParts.add(displayPart);
                displayPart = new DisplayPart();
                // The contour uses the original carMirrorBodyPath rather than the copy. With the
                // identity matrix both have the same geometry.
                displayPart.mPath = carMirrorBodyPath;
                displayPart.mDescription = "反光镜主体轮廓";
                displayPart.mPaint = PAINT_MIRROR_CONTOUR;
                mDisplayParts.add(displayPart);
            } else {
                horizontalAerialPath(leftMirrorOutside, rightMirrorOutside);
            }
        }
    }

    /**
     * 生成一个水平方向自动车反光镜点
     */
    private void horizontalAerialPath(PointD leftMirrorOutside, PointD rightMirrorOutside) {
        Path carMirrorBodyPath = new Path();
        Path carMirrorConnectionPath = new Path();

        carMirrorConnectionPath.moveTo(2.2883f, -1.1121f);
        carMirrorConnectionPath.lineTo(2.3290f, -1.0714f);
        carMirrorConnectionPath.lineTo(2.3646f, -1.0831f);
        carMirrorConnectionPath.lineTo(2.3568f, -1.1352f);
        carMirrorConnectionPath.close();
        carMirrorConnectionPath.moveTo(2.2985f, 0.3487f);
        carMirrorConnectionPath.lineTo(2.3392f, 0.3080f);
        carMirrorConnectionPath.lineTo(2.3747f, 0.3198f);
        carMirrorConnectionPath.lineTo(2.3669f, 0.3718f);
        carMirrorConnectionPath.close();

        carMirrorBodyPath.moveTo(2.3636f, -1.1374f);
        // The curve ends at the left mirror point with y negated, joining the fixed shape to the
        // model position.
        carMirrorBodyPath.cubicTo(2.3480f, -1.3082f, 2.2237f, -1.3856f, leftMirrorOutside.getFloatX(), -leftMirrorOutside.getFloatY());
        carMirrorBodyPath.lineTo(2.2796f, -1.1091f);
        carMirrorBodyPath.close();
        carMirrorBodyPath.moveTo(2.3737f, 0.3741f);
        carMirrorBodyPath.cubicTo(2.3582f, 0.5448f, 2.2338f, 0.6222f, rightMirrorOutside.getFloatX() + 0.0000f, 0.0000f - rightMirrorOutside.getFloatY());
        carMirrorBodyPath.lineTo(2.2897f, 0.3457f);
        carMirrorBodyPath.close();

        Matrix matrix = new Matrix();
        Path temp = new Path();
        temp.addPath(carMirrorConnectionPath, matrix);
        DisplayPart displayPart = new DisplayPart();
        displayPart.mPath = temp;
        displayPart.mDescription = "反光镜和车身连接部分";
        displayPart.mPaint = PAINT_BLACK;
        mDisplayParts.add(displayPart);

        temp = new Path();
        temp.addPath(carMirrorBodyPath, matrix);
        displayPart = new DisplayPart();
        displayPart.mPath = temp;
        displayPart.mDescription = "反光镜主体部分";
        displayPart.mPaint = PAINT_CAR_BODY_COLOR;
        mDisplayParts.add(displayPart);
        displayPart = new DisplayPart();
        displayPart.mPath = carMirrorBodyPath;
        displayPart.mDescription = "反光镜主体轮廓";
        displayPart.mPaint = PAINT_MIRROR_CONTOUR;
        mDisplayParts.add(displayPart);
    }

    /**
     * Taken from CarModel.modelName or RealCar.carName. It stays null when a constructor returns
     * before setting it.
     */
    public String mCarName;

    /**
     * Returns the live list rather than a copy, so callers that modify it change this car's parts.
     */
    public List<DisplayPart> getDisplayParts() {
        return mDisplayParts;
    }

    public List<DisplayPart> getTyreDisplayParts() {
        return mTyreDisplayParts;
    }

    public int getAerialCarBodyAngle() {
        return aerialCarBodyAngle;
    }

    public CarModel getCarModel() {
        return carModel;
    }

    /**
     * Builds a simplified red drawing of a car. It returns null if either argument is null.
     * Otherwise the list holds, in order: a filled dot of radius 0.05 at the RTK position, one
     * stroked outline per point group with at least two points, and a line from head to tail when
     * both were found. Each part gets its own new Paint, so changing one part's paint does not
     * affect the others or the shared static Paints.
     */
    public static List<DisplayPart> getRealCarSimplePart(RtkCarSignal rtkCarSignal, CarModel carModel) {
        if (carModel == null || rtkCarSignal == null) {
            return null;
        }
        Map<String, List<CarPoint>> pointMap = carModel.getDisplayPoints();
        // 简化车模型用的内容
        boolean first;
        DisplayPart displayPart;
        Paint clickedRealCarBodyPaint;
        List<DisplayPart> parts = new ArrayList<>();
        // 定位点圆点
        Path path = new Path();
        path.addCircle((float) rtkCarSignal.positionX, (float) -rtkCarSignal.positionY, 0.05f, Path.Direction.CW);
        displayPart = new DisplayPart();
        displayPart.mPath = path;
        displayPart.mDescription = "定位点";
        clickedRealCarBodyPaint = new Paint();
        clickedRealCarBodyPaint.setColor(Color.RED);
        clickedRealCarBodyPaint.setAntiAlias(true);
        clickedRealCarBodyPaint.setDither(true);
        clickedRealCarBodyPaint.setStyle(Paint.Style.FILL);
        clickedRealCarBodyPaint.setStrokeWidth(0.1f);
        displayPart.mPaint = clickedRealCarBodyPaint;
        parts.add(displayPart);

        // 车轮廓
        Path bodyPath;
        CarPoint plma = null;
        CarPoint trailC = null;
        for (List<CarPoint> points : pointMap.values()) {
            // Groups with fewer than two points are skipped, because a single point cannot form a
            // visible stroked outline.
            if (points == null || points.size() < 2) {
                continue;
            }
            bodyPath = new Path();
            first = true;
            for (CarPoint point : points) {
                if (point == null) {
                    continue;
                }
                if (point == null) {
                    continue;
                }
                if (first) {
                    bodyPath.moveTo((float) point.x, (float) -point.y);
                    first = false;
                } else {
                    bodyPath.lineTo((float) point.x, (float) -point.y);
                }
                // Head and tail are found by comparing raw typeIndex values across all groups. If
                // a type occurs more than once, the last occurrence wins.
                if (point.typeIndex == CAR_BODY_POINT.HEAD_CENTER.getIndex()) {
                    plma = point;
                } else if (point.typeIndex == CAR_BODY_POINT.TRAIL_CENTER.getIndex()) {
                    trailC = point;
                }
            }
            bodyPath.close();
            displayPart = new DisplayPart();
            displayPart.mPath = bodyPath;
            displayPart.mDescription = "车身";
            clickedRealCarBodyPaint = new Paint();
            clickedRealCarBodyPaint.setColor(Color.RED);
            clickedRealCarBodyPaint.setAntiAlias(true);
            clickedRealCarBodyPaint.setDither(true);
            clickedRealCarBodyPaint.setStyle(Paint.Style.STROKE);
            clickedRealCarBodyPaint.setStrokeWidth(0.02f);
            displayPart.mPaint = clickedRealCarBodyPaint;
            parts.add(displayPart);
        }
        // 车头至车尾连线
        if (plma != null && trailC != null) {
            bodyPath = new Path();
            bodyPath.moveTo((float) plma.x, (float) -plma.y);
            bodyPath.lineTo((float) trailC.x, (float) -trailC.y);
            bodyPath.close();
            displayPart = new DisplayPart();
            displayPart.mPath = bodyPath;
            displayPart.mDescription = "车头车尾";
            clickedRealCarBodyPaint = new Paint();
            clickedRealCarBodyPaint.setColor(Color.RED);
            clickedRealCarBodyPaint.setAntiAlias(true);
            clickedRealCarBodyPaint.setDither(true);
            clickedRealCarBodyPaint.setStyle(Paint.Style.STROKE);
            clickedRealCarBodyPaint.setStrokeWidth(0.02f);
            displayPart.mPaint = clickedRealCarBodyPaint;
            parts.add(displayPart);
        }
        return parts;
    }
}
