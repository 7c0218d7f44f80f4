/*
 * Turns car outline points into a list of drawable parts, each a Path paired with a Paint, with
 * every y coordinate negated so that model y-up becomes canvas y-down. Each public constructor
 * builds one closed body path and adds it twice, as a fill part and then as an outline part, and
 * then calls beautifyCar. beautifyCar adds glass, antenna and line overlays from fixed
 * coordinates, shifted by the midpoint of the head and trail centres, and adds mirror shapes when
 * both mirror points exist. Only the CarModel constructor sets the body angle and fills the
 * separate tyre list. The shared static paints are configured once in the static blocks, and the
 * static getRealCarSimplePart builds its own red parts for a live signal.
 */
package com.rennoto.judge.ui.widget.model.display;

import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.Log;

import com.rennoto.judge.common.HightArithmetic;
import com.rennoto.judge.ui.widget.model.PointD;
import com.rennoto.judge.ui.widget.model.RealCar;
import com.rennoto.signal.entity.CarModel;
import com.rennoto.signal.entity.CarPoint;
import com.rennoto.signal.entity.RtkCarSignal;
import com.rennoto.signal.enums.CAR_BODY_POINT;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Description: 显示的车模型
 */
public class DisplayCar {

    /**
     * Parts in the order they were added: body fill, body outline, glass and antenna, translucent
     * lines, then any mirror parts.
     */
    private List<DisplayPart> mDisplayParts = new ArrayList<>();
    /**
     * Tyre marker circles, kept apart from the body parts and only added by the CarModel
     * constructor.
     */
    private List<DisplayPart> mTyreDisplayParts = new ArrayList<>();
    public String mCarName;
    /**
     * Stays 0 unless the CarModel constructor sets it; beautifyCar uses the rotated layout only
     * when this is above 45.
     */
    private int aerialCarBodyAngle = 0;

    /**
     * Set only by the CarModel constructor once its point map has passed the null and empty
     * checks; null for the other constructors.
     */
    private CarModel carModel; // 原车模型

    /**
     * Leaves both part lists empty and the name null.
     */
    private DisplayCar() {

    }

    /**
     * 通过车模型点画车的样式
     *
     * @param tmpCar
     * @param headCenter  车头中点
     * @param trailCenter 车尾中点
     * @param leftMirror  左后视镜外侧点，可为空
     * @param rightMirror 右后视镜外侧点，可为空
     */
    public DisplayCar(RealCar tmpCar, PointD headCenter, PointD trailCenter, PointD leftMirror, PointD rightMirror) {
        // On bad input the object is still built, but both lists stay empty and mCarName stays
        // null, so it draws nothing.
        if (tmpCar == null || tmpCar.pointMap == null || tmpCar.pointMap.size() == 0) {
            Log.e("DisplayCar", "车模型错误");
            return;
        }
        Path carBodyPath = new Path();
        {
            boolean first = true;
            // Points are joined in the map's own iteration order, so the outline is only correct
            // if that map keeps the points in outline order.
            for (PointD tmpPoint : tmpCar.pointMap.values()) {
                if (tmpPoint == null) {
                    continue;
                }
                if (first) {
                    // The y value is negated here, and at every other point in this class, so that
                    // the model's upward y matches the canvas's downward y.
                    carBodyPath.moveTo(tmpPoint.getFloatX(), -tmpPoint.getFloatY());
                    first = false;
                } else {
                    carBodyPath.lineTo(tmpPoint.getFloatX(), -tmpPoint.getFloatY());
                }
            }
            // Closing joins the last point back to the first; if every value was null the path
            // stays empty.
            carBodyPath.close();

            DisplayPart tmpPart = new DisplayPart();
            // Both parts share this one Path object, so any later change to it shows in both the
            // fill and the outline.
            tmpPart.mPath = carBodyPath;
            tmpPart.mDescription = "车身颜色";
            tmpPart.mPaint = PAINT_CAR_BODY_COLOR;
            mDisplayParts.add(tmpPart);

            tmpPart = new DisplayPart();
            tmpPart.mPath = carBodyPath;
            tmpPart.mDescription = "车身轮廓";
            tmpPart.mPaint = PAINT_CAR_CONTOUR;
            mDisplayParts.add(tmpPart);
        }

        mCarName = tmpCar.carName;

        //美化车模型
        beautifyCar(headCenter, trailCenter, leftMirror, rightMirror);
    }

    /**
     * 通过车模型的编号点画车的样式（1 车头中点，13 车尾中点，7 左后视镜，19 右后视镜）
     *
     * @param realCar 真实车模型实例
     */
    public DisplayCar(RealCar realCar) {
        // An empty map passes this check but then fails the head and trail lookups below, so the
        // result is the same early return.
        if (realCar == null || realCar.pointMap == null) {
            Log.e("DisplayCar", "车模型错误");
            return;
        }
        PointD headCenter = realCar.pointMap.get("1");
        PointD trailCenter = realCar.pointMap.get("13");
        PointD leftMirror = realCar.pointMap.get("7");
        PointD rightMirror = realCar.pointMap.get("19");
        // The mirror points may be null; beautifyCar then leaves out the mirror shapes.
        if (headCenter == null || trailCenter == null) {
            Log.e("DisplayCar", "车模型错误");
            return;
        }
        Path carBodyPath = new Path();
        boolean first = true;
        // Keys "1" to "24" are walked in numeric order, skipping 6–8 and 18–20, so the mirror keys
        // 7 and 19 and their neighbours are left off the outline; with all keys present the
        // outline joins 1–5, 9–17 and 21–24, which is 18 points.
        for (int i = 1; i <= 24; i++) {
            if (i == 6 || i == 7 || i == 8 || i == 18 || i == 19 || i == 20) {
                continue;
            }
            PointD tmpPoint = realCar.pointMap.get(String.valueOf(i));
            if (tmpPoint == null) {
                continue;
            }
            if (first) {
                carBodyPath.moveTo(tmpPoint.getFloatX(), -tmpPoint.getFloatY());
                first = false;
            } else {
                carBodyPath.lineTo(tmpPoint.getFloatX(), -tmpPoint.getFloatY());
            }
        }
        carBodyPath.close();

        DisplayPart tmpPart = new DisplayPart();
        tmpPart.mPath = carBodyPath;
        tmpPart.mDescription = "车身颜色";
        tmpPart.mPaint = PAINT_CAR_BODY_COLOR;
        mDisplayParts.add(tmpPart);

        tmpPart = new DisplayPart();
        tmpPart.mPath = carBodyPath;
        tmpPart.mDescription = "车身轮廓";
        tmpPart.mPaint = PAINT_CAR_CONTOUR;
        mDisplayParts.add(tmpPart);

        mCarName = realCar.carName;

        //美化车模型,后视镜+车身玻璃+线条
        beautifyCar(headCenter, trailCenter, leftMirror, rightMirror);
    }

    public DisplayCar(CarModel model) {
        if (model == null) {
            Log.e("DisplayCar", "车模型错误");
            return;
        }
        // Each map value is a separate list of typed points; the list that contains the
        // HEAD_CENTER point becomes the body outline.
        Map<String, List<CarPoint>> pointsMap = model.getDisplayPoints();
        if (pointsMap == null || pointsMap.size() == 0) {
            Log.e("DisplayCar", "车模型错误");
            return;
        }
        // The model is stored before parsing, so getCarModel returns it even if the head or trail
        // check below fails.
        carModel = model;
        Path carBodyPath = new Path();
        boolean first = true;
        PointD headCenter = null, trailCenter = null;
        PointD leftMirror = null, rightMirror = null;
        DisplayPart tmpPart;
        for (List<CarPoint> carBodyPoints : pointsMap.values()) {
            if (carBodyPoints == null) {
                continue;
            }
            for (final CarPoint carPoint : carBodyPoints) {
                if (carPoint == null) {
                    continue;
                }
                // Each point is classified by its typeIndex; only the cases below are used, and
                // the rest fall to default.
                switch (CAR_BODY_POINT.forValue(carPoint.typeIndex)) {
                    case HEAD_CENTER: {
                        // The whole list holding the HEAD_CENTER point is traced in list order;
                        // since first is never reset, a later list that also holds a HEAD_CENTER
                        // point is appended to the same path with lineTo.
                        for (CarPoint tmpPoint : carBodyPoints) {
                            if (tmpPoint == null) {
                                continue;
                            }
                            if (first) {
                                carBodyPath.moveTo((float) tmpPoint.x, (float) -tmpPoint.y);
                                first = false;
                            } else {
                                carBodyPath.lineTo((float) tmpPoint.x, (float) -tmpPoint.y);
                            }
                        }
                        carBodyPath.close();
                        // The head centre is taken from the point itself, not from the outline
                        // path.
                        headCenter = new PointD(carPoint.x, carPoint.y);
                        break;
                    }

                    case TRAIL_CENTER:
                        trailCenter = new PointD(carPoint.x, carPoint.y);
                        break;
                    case LEFT_MIRROR_OUTSIDE: {
                        leftMirror = new PointD(carPoint.x, carPoint.y);
                        break;
                    }
                    case RIGHT_MIRROR_OUTSIDE: {
                        rightMirror = new PointD(carPoint.x, carPoint.y);
                        break;
                    }
                    // Each of the eight tyre points becomes its own filled circle of radius 0.05
                    // centred on that point, added to the tyre list rather than the body parts.
                    case LEFT_FRONT_TYRE_OUTSIDE: {
                        Path tyreLeftFrontOutside = new Path();
                        tyreLeftFrontOutside.addCircle((float) carPoint.x, -(float) carPoint.y, 0.05f, Path.Direction.CW);
                        tmpPart = new DisplayPart();
                        tmpPart.mPath = tyreLeftFrontOutside;
                        tmpPart.mDescription = "左前轮胎外侧";
                        tmpPart.mPaint = PAINT_TYRE;
                        mTyreDisplayParts.add(tmpPart);
                        break;
                    }
                    case LEFT_FRONT_TYRE_INSIDE: {
                        Path tireLeftFrontInside = new Path();
                        tireLeftFrontInside.addCircle((float) carPoint.x, -(float) carPoint.y, 0.05f, Path.Direction.CW);
                        tmpPart = new DisplayPart();
                        tmpPart.mPath = tireLeftFrontInside;
                        tmpPart.mDescription = "左前轮胎内侧";
                        tmpPart.mPaint = PAINT_TYRE;
                        mTyreDisplayParts.add(tmpPart);
                        break;
                    }
                    case RIGHT_FRONT_TYRE_OUTSIDE: {
                        Path tyreRightFrontOutside = new Path();
                        tyreRightFrontOutside.addCircle((float) carPoint.x, -(float) carPoint.y, 0.05f, Path.Direction.CW);
                        tmpPart = new DisplayPart();
                        tmpPart.mPath = tyreRightFrontOutside;
                        tmpPart.mDescription = "右前轮胎外侧";
                        tmpPart.mPaint = PAINT_TYRE;
                        mTyreDisplayParts.add(tmpPart);
                        break;
                    }
                    case RIGHT_FRONT_TYRE_INSIDE: {
                        Path tireRightFrontInside = new Path();
                        tireRightFrontInside.addCircle((float) carPoint.x, -(float) carPoint.y, 0.05f, Path.Direction.CW);
                        tmpPart = new DisplayPart();
                        tmpPart.mPath = tireRightFrontInside;
                        tmpPart.mDescription = "右前轮胎内侧";
                        tmpPart.mPaint = PAINT_TYRE;
                        mTyreDisplayParts.add(tmpPart);
                        break;
                    }
                    case LEFT_REAR_TYRE_OUTSIDE: {
                        Path tyreLeftRearOutside = new Path();
                        tyreLeftRearOutside.addCircle((float) carPoint.x, -(float) carPoint.y, 0.05f, Path.Direction.CW);
                        tmpPart = new DisplayPart();
                        tmpPart.mPath = tyreLeftRearOutside;
                        tmpPart.mDescription = "左后轮胎外侧";
                        tmpPart.mPaint = PAINT_TYRE;
                        mTyreDisplayParts.add(tmpPart);
                        break;
                    }
                    case LEFT_REAR_TYRE_INSIDE: {
                        Path tireLeftRearInside = new Path();
                        tireLeftRearInside.addCircle((float) carPoint.x, -(float) carPoint.y, 0.05f, Path.Direction.CW);
                        tmpPart = new DisplayPart();
                        tmpPart.mPath = tireLeftRearInside;
                        tmpPart.mDescription = "左后轮胎内侧";
                        tmpPart.mPaint = PAINT_TYRE;
                        mTyreDisplayParts.add(tmpPart);
                        break;
                    }
                    case RIGHT_REAR_TYRE_OUTSIDE: {
                        Path tyreRightRearOutside = new Path();
                        tyreRightRearOutside.addCircle((float) carPoint.x, -(float) carPoint.y, 0.05f, Path.Direction.CW);
                        tmpPart = new DisplayPart();
                        tmpPart.mPath = tyreRightRearOutside;
                        tmpPart.mDescription = "右后轮胎外侧";
                        tmpPart.mPaint = PAINT_TYRE;
                        mTyreDisplayParts.add(tmpPart);
                        break;
                    }
                    case RIGHT_REAR_TYRE_INSIDE: {
                        Path tireRightRearInside = new Path();
                        tireRightRearInside.addCircle((float) carPoint.x, -(float) carPoint.y, 0.05f, Path.Direction.CW);
                        tmpPart = new DisplayPart();
                        tmpPart.mPath = tireRightRearInside;
                        tmpPart.mDescription = "右后轮胎内侧";
                        tmpPart.mPaint = PAINT_TYRE;
                        mTyreDisplayParts.add(tmpPart);
                        break;
                    }
                    // Point types not listed above add nothing.
                    default:
                        break;
                }
            }
        }
        // This check runs after the loop, so tyre parts that were already added stay in the tyre
        // list even when the body and overlay parts are skipped.
        if (headCenter == null || trailCenter == null) {
            Log.e("DisplayCar", "车模型解析错误");
            return;
        }

        tmpPart = new DisplayPart();
        tmpPart.mPath = carBodyPath;
        tmpPart.mDescription = "车身颜色";
        tmpPart.mPaint = PAINT_CAR_BODY_COLOR;
        mDisplayParts.add(tmpPart);

        tmpPart = new DisplayPart();
        tmpPart.mPath = carBodyPath;
        tmpPart.mDescription = "车身轮廓";
        tmpPart.mPaint = PAINT_CAR_CONTOUR;
        mDisplayParts.add(tmpPart);

        // Only this constructor sets the angle, before beautifyCar reads it to choose the rotated
        // layout.
        aerialCarBodyAngle = HightArithmetic.getAerialCarBodyAngle(model);
        mCarName = model.modelName;

        //美化车模型,后视镜+车身玻璃+线条
        beautifyCar(headCenter, trailCenter, leftMirror, rightMirror);
    }

    /**
     * 美化车模型
     *
     * @param headCenter  车头中点
     * @param trailCenter 车尾中点
     * @param leftMirror  左后视镜外侧点，可为空
     * @param rightMirror 右后视镜外侧点，可为空
     */
    private void beautifyCar(PointD headCenter, PointD trailCenter, PointD leftMirror, PointD rightMirror) {
        // Needs non-null head and trail centres; all three constructors return before calling this
        // if either is missing.
        DisplayPart tmpPart;

        // Despite the names, these are the midpoints of the head and trail centres. For example,
        // head y 3.0 and trail y −1.0 give 1.0, so every overlay y below is moved by −1.0 to match
        // the body's negated coordinates. The x midpoint is used only in the rotated branch.
        float headTrailCenterDiffY = (float) (headCenter.y + trailCenter.y) / 2;
        float headTrailCenterDiffX = (float) (headCenter.x + trailCenter.x) / 2;

        // Closed glass shapes, four side pieces, a small rect and a circle, all given as fixed
        // coordinates that mirror about x = 0, so without rotation they line up only with a body
        // centred on x = 0.
        Path windscreenAndAntennaPath = new Path();
        {
            windscreenAndAntennaPath.moveTo(-0.7174f, -1.0848f - headTrailCenterDiffY);
            windscreenAndAntennaPath.cubicTo(-0.3708f, -1.4692f - headTrailCenterDiffY, 0.3708f, -1.4692f - headTrailCenterDiffY, 0.7174f, -1.0848f - headTrailCenterDiffY);
            windscreenAndAntennaPath.lineTo(0.5456f, -0.4745f - headTrailCenterDiffY);
            windscreenAndAntennaPath.cubicTo(0.2785f, -0.6880f - headTrailCenterDiffY, -0.2785f, -0.6880f - headTrailCenterDiffY, -0.5456f, -0.4745f - headTrailCenterDiffY);
            windscreenAndAntennaPath.close();

            // A second closed shape at the other end, built the same way as the first: a curve, a
            // line and a closing curve.
            windscreenAndAntennaPath.moveTo(-0.5423f, 1.0178f - headTrailCenterDiffY);
            windscreenAndAntennaPath.cubicTo(-0.3243f, 1.1933f - headTrailCenterDiffY, 0.3243f, 1.1933f - headTrailCenterDiffY, 0.5423f, 1.0178f - headTrailCenterDiffY);
            windscreenAndAntennaPath.lineTo(0.6817f, 1.5081f - headTrailCenterDiffY);
            windscreenAndAntennaPath.cubicTo(0.5605f, 2.0044f - headTrailCenterDiffY, -0.5605f, 2.0044f - headTrailCenterDiffY, -0.6817f, 1.5081f - headTrailCenterDiffY);
            windscreenAndAntennaPath.close();

            // The four side pieces come in left and right pairs that differ only in the sign of x;
            // each pair shares its start and end point and differs only in the curve between them.
            windscreenAndAntennaPath.moveTo(-0.5518f, 0.2807f - headTrailCenterDiffY);
            windscreenAndAntennaPath.cubicTo(-0.5521f, -0.2032f - headTrailCenterDiffY, -0.7813f, -1.1563f - headTrailCenterDiffY, -0.7664f, 0.2145f - headTrailCenterDiffY);
            windscreenAndAntennaPath.close();

            windscreenAndAntennaPath.moveTo(-0.5518f, 0.2807f - headTrailCenterDiffY);
            windscreenAndAntennaPath.cubicTo(-0.4973f, 0.9223f - headTrailCenterDiffY, -0.8099f, 1.5973f - headTrailCenterDiffY, -0.7664f, 0.2145f - headTrailCenterDiffY);
            windscreenAndAntennaPath.close();

            windscreenAndAntennaPath.moveTo(0.5518f, 0.2807f - headTrailCenterDiffY);
            windscreenAndAntennaPath.cubicTo(0.5521f, -0.2032f - headTrailCenterDiffY, 0.7813f, -1.1563f - headTrailCenterDiffY, 0.7664f, 0.2145f - headTrailCenterDiffY);
            windscreenAndAntennaPath.close();

            windscreenAndAntennaPath.moveTo(0.5518f, 0.2807f - headTrailCenterDiffY);
            windscreenAndAntennaPath.cubicTo(0.4973f, 0.9223f - headTrailCenterDiffY, 0.8099f, 1.5973f - headTrailCenterDiffY, 0.7664f, 0.2145f - headTrailCenterDiffY);
            windscreenAndAntennaPath.close();

            // A thin rect and a circle of radius 0.05 both sit on x = 0.
            windscreenAndAntennaPath.addRect(0.0176f, 0.9161f - headTrailCenterDiffY, -0.0176f, 0.7703f - headTrailCenterDiffY, Path.Direction.CW);
            windscreenAndAntennaPath.addCircle(0.0F, 0.7455f - headTrailCenterDiffY, 0.05f, Path.Direction.CW);
        }

        // Thin strips, each traced out and back along nearby curves so that the filled area is a
        // narrow band; the two long strips and the two short strips each mirror about x = 0.
        Path windscreenPath = new Path();
        {
            windscreenPath.moveTo(-0.8083f, 1.304f - headTrailCenterDiffY);
            windscreenPath.quadTo(-0.6905f, 1.4411f - headTrailCenterDiffY, -0.5039f, 0.8413f - headTrailCenterDiffY);
            windscreenPath.quadTo(-0.3720f, -0.3302f - headTrailCenterDiffY, -0.6881f, -1.0848f - headTrailCenterDiffY);
            windscreenPath.quadTo(-0.7971f, -1.5716f - headTrailCenterDiffY, -0.6371f, -1.9872f - headTrailCenterDiffY);
            windscreenPath.lineTo(-0.6621f, -1.9872f - headTrailCenterDiffY);
            windscreenPath.quadTo(-0.8221f, -1.5716f - headTrailCenterDiffY, -0.7174f, -1.0848f - headTrailCenterDiffY);
            windscreenPath.quadTo(-0.3970f, -0.3302f - headTrailCenterDiffY, -0.5289f, 0.8413f - headTrailCenterDiffY);
            windscreenPath.quadTo(-0.7005f, 1.3920f - headTrailCenterDiffY, -0.7926f, 1.2915f - headTrailCenterDiffY);
            windscreenPath.close();

            windscreenPath.moveTo(0.8083f, 1.304f - headTrailCenterDiffY);
            windscreenPath.quadTo(0.6905f, 1.4411f - headTrailCenterDiffY, 0.5039f, 0.8413f - headTrailCenterDiffY);
            windscreenPath.quadTo(0.3720f, -0.3302f - headTrailCenterDiffY, 0.6881f, -1.0848f - headTrailCenterDiffY);
            windscreenPath.quadTo(0.7971f, -1.5716f - headTrailCenterDiffY, 0.6371f, -1.9872f - headTrailCenterDiffY);
            windscreenPath.lineTo(0.6621f, -1.9872f - headTrailCenterDiffY);
            windscreenPath.quadTo(0.8221f, -1.5716f - headTrailCenterDiffY, 0.7174f, -1.0848f - headTrailCenterDiffY);
            windscreenPath.quadTo(0.3970f, -0.3302f - headTrailCenterDiffY, 0.5289f, 0.8413f - headTrailCenterDiffY);
            windscreenPath.quadTo(0.7005f, 1.3920f - headTrailCenterDiffY, 0.7926f, 1.2915f - headTrailCenterDiffY);
            windscreenPath.close();

            windscreenPath.moveTo(-0.1205f, -2.1353f - headTrailCenterDiffY);
            windscreenPath.quadTo(-0.1160f, -1.8508f - headTrailCenterDiffY, -0.1748f, -1.4330f - headTrailCenterDiffY);
            windscreenPath.quadTo(-0.1748f, -1.8304f - headTrailCenterDiffY, -0.1318f, -2.1511f - headTrailCenterDiffY);
            windscreenPath.close();

            windscreenPath.moveTo(0.1205f, -2.1353f - headTrailCenterDiffY);
            windscreenPath.quadTo(0.1160f, -1.8508f - headTrailCenterDiffY, 0.1748f, -1.4330f - headTrailCenterDiffY);
            windscreenPath.quadTo(0.1748f, -1.8304f - headTrailCenterDiffY, 0.1318f, -2.1511f - headTrailCenterDiffY);
            windscreenPath.close();
        }

        // With the angle at 45 or below the matrix stays identity, so addPath copies the shapes
        // unchanged. Otherwise the rotation in degrees about the origin is applied first and the
        // translation second, because both are post-concatenated.
        Matrix rotateMtx = new Matrix();
        if (aerialCarBodyAngle > 45) {
            rotateMtx.postRotate(aerialCarBodyAngle); // 顺时针旋转
            rotateMtx.postTranslate(headTrailCenterDiffX * 0.725f, -headTrailCenterDiffY);
        }

        Path allWindscreenAndAntennaPath = new Path();
        // addPath copies the geometry through the matrix into a new path, leaving the source path
        // unchanged.
        allWindscreenAndAntennaPath.addPath(windscreenAndAntennaPath, rotateMtx);
        tmpPart = new DisplayPart();
        tmpPart.mPath = allWindscreenAndAntennaPath;
        tmpPart.mDescription = "车玻璃和天线";
        tmpPart.mPaint = PAINT_BLACK;
        mDisplayParts.add(tmpPart);

        Path allWindscreenPath = new Path();
        allWindscreenPath.addPath(windscreenPath, rotateMtx);
        tmpPart = new DisplayPart();
        tmpPart.mPath = allWindscreenPath;
        tmpPart.mDescription = "车身半透明线条";
        tmpPart.mPaint = PAINT_GRAY_TRANSLUCENT;
        mDisplayParts.add(tmpPart);

        // The mirror shapes are added only when both mirror points exist; with one or none, no
        // mirror parts are added.
        if (rightMirror != null && leftMirror != null) {
            if (aerialCarBodyAngle > 45) {
                // The arguments are passed right then left, so inside horizontalAerialPath the
                // parameter named leftMirror holds the right mirror point.
                horizontalAerialPath(rightMirror, leftMirror);
            } else {
                Path connectPath = new Path();
                Path mirrorsPath = new Path();
                // Each vertex is the mirror point plus a fixed offset, with y negated as −offset −
                // mirrorY; the right-side offsets are the left ones with x negated, so the two
                // mirrors are mirror images.
                connectPath.moveTo(leftMirror.getFloatX() + 0.1734F, -0.2340f - leftMirror.getFloatY());
                connectPath.lineTo(leftMirror.getFloatX() + 0.2218F, -0.2546F - leftMirror.getFloatY());
                connectPath.lineTo(leftMirror.getFloatX() + 0.2421F, -0.2231F - leftMirror.getFloatY());
                connectPath.lineTo(leftMirror.getFloatX() + 0.2129F, -0.1735F - leftMirror.getFloatY());
                connectPath.close();
                connectPath.moveTo(rightMirror.getFloatX() + -0.1734F, -0.2340F - rightMirror.getFloatY());
                connectPath.lineTo(rightMirror.getFloatX() + -0.2218F, -0.2546F - rightMirror.getFloatY());
                connectPath.lineTo(rightMirror.getFloatX() + -0.2421F, -0.2231F - rightMirror.getFloatY());
                connectPath.lineTo(rightMirror.getFloatX() + -0.2129F, -0.1735F - rightMirror.getFloatY());
                connectPath.close();

                mirrorsPath.moveTo(leftMirror.getFloatX() + 0.1695F, -0.2400F - leftMirror.getFloatY());
                // The curve ends exactly at the mirror point, since the offset there is 0, 0.
                mirrorsPath.cubicTo(leftMirror.getFloatX() + 0.0081F, -0.1822F - leftMirror.getFloatY(), leftMirror.getFloatX() + -0.0357F, -0.0424F - leftMirror.getFloatY(), leftMirror.getFloatX() + 0.0000F, 0.0000F - leftMirror.getFloatY());
                mirrorsPath.lineTo(leftMirror.getFloatX() + 0.2180F, -0.1658F - leftMirror.getFloatY());
                mirrorsPath.close();

                mirrorsPath.moveTo(rightMirror.getFloatX() + -0.1695F, -0.2400F - rightMirror.getFloatY());
                mirrorsPath.cubicTo(rightMirror.getFloatX() + -0.0081F, -0.1822F - rightMirror.getFloatY(), rightMirror.getFloatX() + 0.0357F, -0.0424F - rightMirror.getFloatY(), rightMirror.getFloatX() + 0.0000F, 0.0000F - rightMirror.getFloatY());
                mirrorsPath.lineTo(rightMirror.getFloatX() + -0.2180F, -0.1658F - rightMirror.getFloatY());
                mirrorsPath.close();

                // With the identity matrix, addPath makes separate copies, so the fill part gets
                // its own path while the contour part below reuses mirrorsPath itself.
                Matrix tmpMtx = new Matrix();
                Path tmpPath = new Path();
                tmpPath.addPath(connectPath, tmpMtx);
                tmpPart = new DisplayPart();
                tmpPart.mPath = tmpPath;
                tmpPart.mDescription = "反光镜和车身连接部分";
                tmpPart.mPaint = PAINT_BLACK;
                mDisplayParts.add(tmpPart);

                tmpPath = new Path();
                tmpPath.addPath(mirrorsPath, tmpMtx);
                tmpPart = new DisplayPart();
                tmpPart.mPath = tmpPath;
                tmpPart.mDescription = "反光镜主体部分";
                tmpPart.mPaint = PAINT_CAR_BODY_COLOR;
                mDisplayParts.add(tmpPart);

                // The contour is added after the fill, so in list order it comes after the fill of
                // the same mirror.
                tmpPart = new DisplayPart();
                tmpPart.mPath = mirrorsPath;
                tmpPart.mDescription = "反光镜主体轮廓";
                tmpPart.mPaint = PAINT_MIRROR_CONTOUR;
                mDisplayParts.add(tmpPart);
            }
        }
    }

    /**
     * 横向俯视的后视镜定制
     */
    private void horizontalAerialPath(PointD leftMirror, PointD rightMirror) {
        // In the rotated layout the connectors and mirror bodies use fixed coordinates that are
        // not shifted by the midpoint or rotated; only the two curve endpoints come from the
        // mirror arguments.
        DisplayPart tmpPart;
        Path mirrorsPath = new Path();
        Path connectPath = new Path();

        connectPath.moveTo(2.2883F, -1.1121F);
        connectPath.lineTo(2.3290F, -1.0714F);
        connectPath.lineTo(2.3646F, -1.0831F);
        connectPath.lineTo(2.3568F, -1.1352F);
        connectPath.close();

        connectPath.moveTo(2.2985F, 0.3487F);
        connectPath.lineTo(2.3392F, 0.3080F);
        connectPath.lineTo(2.3747F, 0.3198F);
        connectPath.lineTo(2.3669F, 0.3718F);
        connectPath.close();

        mirrorsPath.moveTo(2.3636F, -1.1374F);
        // The first mirror body's curve ends at the rightMirror parameter, with y negated.
        mirrorsPath.cubicTo(2.3480F, -1.3082F, 2.2237F, -1.3856F, rightMirror.getFloatX(), -rightMirror.getFloatY());
        mirrorsPath.lineTo(2.2796F, -1.1091F);
        mirrorsPath.close();

        mirrorsPath.moveTo(2.3737F, 0.3741F);
        // The second mirror body's curve ends at the leftMirror parameter, with y negated; the
        // zero offsets leave that point unchanged.
        mirrorsPath.cubicTo(2.3582F, 0.5448F, 2.2338F, 0.6222F, leftMirror.getFloatX() + 0.0000F, 0.0000F - leftMirror.getFloatY());
        mirrorsPath.lineTo(2.2897F, 0.3457F);
        mirrorsPath.close();


        // The parts are added in the same order and with the same paints as in the unrotated
        // branch of beautifyCar.
        Matrix tmpMtx = new Matrix();
        Path tmpPath = new Path();
        tmpPath.addPath(connectPath, tmpMtx);
        tmpPart = new DisplayPart();
        tmpPart.mPath = tmpPath;
        tmpPart.mDescription = "反光镜和车身连接部分";
        tmpPart.mPaint = PAINT_BLACK;
        mDisplayParts.add(tmpPart);

        tmpPath = new Path();
        tmpPath.addPath(mirrorsPath, tmpMtx);
        tmpPart = new DisplayPart();
        tmpPart.mPath = tmpPath;
        tmpPart.mDescription = "反光镜主体部分";
        tmpPart.mPaint = PAINT_CAR_BODY_COLOR;
        mDisplayParts.add(tmpPart);

        tmpPart = new DisplayPart();
        tmpPart.mPath = mirrorsPath;
        tmpPart.mDescription = "反光镜主体轮廓";
        tmpPart.mPaint = PAINT_MIRROR_CONTOUR;
        mDisplayParts.add(tmpPart);
    }


    /**
     * Returns the live list, so changes made by a caller also change this car's parts.
     */
    public List<DisplayPart> getDisplayParts() {
        return mDisplayParts;
    }

    /**
     * Empty unless the CarModel constructor found tyre points; this is also the live list.
     */
    public List<DisplayPart> getTyreDisplayParts() {
        return mTyreDisplayParts;
    }

    public int getAerialCarBodyAngle() {
        return aerialCarBodyAngle;
    }

    /**
     * 真实车辆的简单显示：定位点、车身轮廓，以及车头车尾连线（两点都有时）
     *
     * @param carSignal
     * @param carModel
     * @return
     */
    public static List<DisplayPart> getRealCarSimplePart(RtkCarSignal carSignal, CarModel carModel) {
        // Returns null, not an empty list, when either argument is missing, so callers must check
        // for null.
        if (carModel == null || carSignal == null) {
            return null;
        }

        // 车模的其余点部分，只需要车身轮廓即可
        Map<String, List<CarPoint>> pointsMap = carModel.getDisplayPoints();

        // 真实车辆点
        List<DisplayPart> realCarParts = new ArrayList<>();
        // Unlike the constructors, each part here gets a new Paint, so the shared static paints
        // are never changed.
        DisplayPart tmpPart;
        Path carPath;
        Paint paint;
        // 定位点
        CarPoint headCenter = null, trailCenter = null;
        carPath = new Path();
        // The position marker is always the first part: a red filled circle of radius 0.05 at the
        // signal position, with y negated.
        carPath.addCircle((float) carSignal.positionX, (float) -carSignal.positionY, 0.05f, Path.Direction.CW);
        tmpPart = new DisplayPart();
        tmpPart.mPath = carPath;
        tmpPart.mDescription = "定位点";
        paint = new Paint();
        paint.setColor(Color.RED);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0.1F);
        tmpPart.mPaint = paint;
        realCarParts.add(tmpPart);
        // 车身轮廓
        if (pointsMap != null) {
            // Every list with at least two points becomes its own red stroked closed outline, not
            // just the HEAD_CENTER list, and the model points are used as they are apart from the
            // negated y.
            for (List<CarPoint> pointList : pointsMap.values()) {
                if (pointList == null || pointList.size() < 2) {
                    continue;
                }
                carPath = new Path();
                boolean first = true;
                for (CarPoint carPoint : pointList) {
                    if (carPoint == null) {
                        continue;
                    }
                    if (carPoint == null) {
                        continue;
                    }
                    if (first) {
                        carPath.moveTo((float) carPoint.x, (float) -carPoint.y);
                        first = false;
                    } else {
                        carPath.lineTo((float) carPoint.x, (float) -carPoint.y);
                    }

                    // The head and trail points are recorded across all lists; if several lists
                    // hold one, the last one seen wins.
                    if (carPoint.typeIndex == CAR_BODY_POINT.HEAD_CENTER.getIndex()) {
                        headCenter = carPoint;
                    } else if (carPoint.typeIndex == CAR_BODY_POINT.TRAIL_CENTER.getIndex()) {
                        trailCenter = carPoint;
                    }
                }
                carPath.close(); // 会使得最后一点和起点相连

                tmpPart = new DisplayPart();
                tmpPart.mPath = carPath;
                tmpPart.mDescription = "车身";
                paint = new Paint();
                paint.setColor(Color.RED);
                paint.setAntiAlias(true);
                paint.setDither(true);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(0.02F);
                tmpPart.mPaint = paint;
                realCarParts.add(tmpPart);
            }
        }
        // 车头-车尾连线
        if (headCenter != null && trailCenter != null) {
            carPath = new Path();
            carPath.moveTo((float) headCenter.x, (float) -headCenter.y);
            carPath.lineTo((float) trailCenter.x, (float) -trailCenter.y);
            carPath.close(); // 会使得最后一点和起点相连

            tmpPart = new DisplayPart();
            tmpPart.mPath = carPath;
            tmpPart.mDescription = "车头车尾";
            paint = new Paint();
            paint.setColor(Color.RED);
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(0.02F);
            tmpPart.mPaint = paint;
            realCarParts.add(tmpPart);
        }

        // The list order is the marker, then one outline per qualifying list, then the optional
        // head-to-trail line.
        return realCarParts;
    }

    public CarModel getCarModel() {
        return carModel;
    }

    /**
     * These static paints are shared by every DisplayCar instance, so changing one changes how
     * every car is drawn.
     */
    private static final Paint PAINT_CAR_CONTOUR = new Paint();  // 车身轮廓
    private static final Paint PAINT_CAR_BODY_COLOR = new Paint();  // 车身颜色画笔
    private static final Paint PAINT_BLACK = new Paint();  // 黑色画笔
    private static final Paint PAINT_GRAY_TRANSLUCENT = new Paint(); //灰色-透明画笔
    private static final Paint PAINT_MIRROR_CONTOUR = new Paint();
    private static final Paint PAINT_TYRE = new Paint();

    static {
        // An opaque light grey stroke; its width is in path units, so it scales with whatever
        // transform the canvas applies.
        PAINT_CAR_CONTOUR.setColor(0xffc7c7c7);
        PAINT_CAR_CONTOUR.setStrokeWidth(0.04f);
        PAINT_CAR_CONTOUR.setStrokeJoin(Paint.Join.ROUND);
        PAINT_CAR_CONTOUR.setStyle(Paint.Style.STROKE);
    }

    static {
        // An opaque very light grey fill, used for the body and for the mirror bodies.
        PAINT_CAR_BODY_COLOR.setColor(0xffeaeaea);
        PAINT_CAR_BODY_COLOR.setStyle(Paint.Style.FILL);
    }

    static {
        PAINT_BLACK.setColor(0xff000000);
        PAINT_BLACK.setStyle(Paint.Style.FILL);
    }

    static {
        // An alpha of 0x22 makes this black mostly transparent, so the strips lightly darken the
        // body under them.
        PAINT_GRAY_TRANSLUCENT.setColor(0x22000000);
        PAINT_GRAY_TRANSLUCENT.setStyle(Paint.Style.FILL);
    }

    static {
        // The same grey as the body outline, at half its stroke width.
        PAINT_MIRROR_CONTOUR.setColor(0xffc7c7c7);  // 后视镜
        PAINT_MIRROR_CONTOUR.setStrokeWidth(0.02f);
        PAINT_MIRROR_CONTOUR.setStrokeJoin(Paint.Join.ROUND);
        PAINT_MIRROR_CONTOUR.setStyle(Paint.Style.STROKE);
    }

    static {
        // An opaque yellow fill for the tyre marker circles.
        PAINT_TYRE.setColor(0xFFFFFF00);
        PAINT_TYRE.setStyle(Paint.Style.FILL);
    }
}
