/*
 * Draws a top-down map, marks, labels and a car model centred on the latest positioning signal,
 * and lets the user pan, pinch-zoom and tap two on-screen buttons. Each frame first translates the
 * canvas to mDeviationX/Y, the screen point where the signal position is shown, then scales and
 * rotates map coordinates around that position by mZoomScale and a view angle. Fixed-size marks,
 * text labels and the car are placed with hand-computed offsets, so they move with the map but
 * keep their own size or stay upright. Updates and setters request redraws through
 * invalidateOnUiThread, which either redraws at once or within 250 ms via mHandler, and re-centres
 * first while a centre point is locked.
 */
package com.zalvibex.studentapp.mapback.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.mapback.entity.MixSignal;
import com.zalvibex.studentapp.mapback.entity.RtkCarSignal;
import com.zalvibex.studentapp.mapback.widget.model.display.DisplayCar;
import com.zalvibex.studentapp.mapback.widget.model.display.DisplayMap;
import com.zalvibex.studentapp.mapback.widget.model.display.DisplayMark;
import com.zalvibex.studentapp.mapback.widget.model.display.DisplayPart;
import com.zalvibex.studentapp.mapback.widget.model.display.DisplayTextMark;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Field;
import java.util.List;

public class MapDisplayView extends View {

    private static final String TAG = "MapDisplayView";

    /**
     * Set on the canvas at the start of every frame, so anti-aliasing and bitmap filtering apply
     * to every paint drawn, including the part paints supplied by the model objects.
     */
    private static final PaintFlagsDrawFilter ANTI_ALIAS_FILTER =
            new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private static final Paint PAINT_RED = new Paint();
    private static final Paint PAINT_GRASS = new Paint();
    private static final Paint PAINT_GROUND = new Paint();
    /**
     * A cross of two 14-unit strokes through the origin; it is drawn with only the deviation
     * translation in force, so it marks the signal's screen point as a 14-pixel cross.
     */
    private static final Path PATH_SIGNAL_CENTER = new Path();

    static {
        PAINT_RED.setColor(Color.RED);
        PAINT_RED.setStyle(Paint.Style.STROKE);
        PAINT_RED.setStrokeWidth(2f);

        PAINT_GRASS.setColor(0xff006400);
        PAINT_GRASS.setStyle(Paint.Style.FILL);

        PAINT_GROUND.setColor(0xff555555);
        PAINT_GROUND.setStyle(Paint.Style.FILL);

        PATH_SIGNAL_CENTER.moveTo(0, 7);
        PATH_SIGNAL_CENTER.lineTo(0, -7);
        PATH_SIGNAL_CENTER.moveTo(-7, 0);
        PATH_SIGNAL_CENTER.lineTo(7, 0);

    }

    /**
     * Marker for the two mode constants; with source retention it has no effect at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    private @interface DisplayMode {
    }

    /**
     * 固定显示模式：开始时定好,不移动视角.
     */
    public static final int DISPLAY_MODE_FIXED = 0;
    /**
     * 车视角：视角随车辆方向旋转.
     */
    public static final int DISPLAY_MODE_CAR = 1;

    /**
     * Screen position, in pixels, where the signal point is drawn; the first onDraw sets it to the
     * view centre, and panning, zooming and re-centring all work by changing it.
     */
    private boolean mDeviationInitialized;
    private float mDeviationX;
    private float mDeviationY;
    private boolean mMoved;
    private float mPreTouchX;
    private float mPreTouchY;
    /**
     * Snapshot of the scale, deviation and focus taken in onScaleBegin; onScale derives new values
     * from these rather than from the current ones.
     */
    private float mPreDeviationX;
    private float mPreDeviationY;
    private float mPreZoomScale;
    private float mPreFocusX;
    private float mPreFocusY;
    private boolean mMoving;

    /**
     * When true, every fast redraw recomputes the deviation from mSetCenterX/Y, so the chosen
     * point stays at the view centre even while the signal moves.
     */
    private boolean mIsSetCenter;
    private float mSetCenterX;
    private float mSetCenterY;

    private boolean mIsHideZoomButton;
    private boolean mIsZoomButtonToLeft;
    private float mZoomButtonX;
    private float mZoomButtonY;
    private float mOriginButtonX;
    private float mOriginButtonY;
    private Bitmap mZoomButtonBitmap;
    private Bitmap mOriginButtonBitmap;

    private @DisplayMode
    int mDisplayMode = DISPLAY_MODE_FIXED;
    private boolean mShowSignalCenter;
    private boolean mShowCarTyre;
    /**
     * Pixels per map unit; 20 is the start value and the value resetPosition restores.
     */
    private float mZoomScale = 20f;
    private float mVisualAngle = 0;
    private float mHighSignalDegrees = 0;
    /**
     * Taken from the DisplayCar; in car mode it is subtracted from the map rotation and is the
     * only rotation applied to the car.
     */
    private float aerialCarBodyAngle = 0;
    /**
     * Signal position in canvas orientation: updateSignal negates Y because canvas Y grows
     * downward.
     */
    private float mHighSignalX = 0;
    private float mHighSignalY = 0;

    private ScaleGestureDetector mScaleGestureDetector;

    private DisplayCar mDisplayCar;
    private DisplayMap mDisplayMap;
    private DisplayMark mDisplayMark;          //随缩放变化的标记
    private DisplayTextMark mDisplayTextMark;  //固定大小的标记
    private DisplayTextMark mDisplayTextMark2; //固定大小的标记
    private DisplayMark mFixedSizeDisplayMark; //固定大小的标记
    private DisplayTextMark mFollowDisplayTextMark;
    private BitmapFactory.Options mOptions;

    //-------------------------RTK模拟车，测试代码----------------------
    private RtkCarSignal srcRtkCarSignal;
    private List<DisplayPart> realCarSimplePart;
    private boolean isShowSimpleRealCar;


    private long downViewInitTime = 0;//按下触摸事件时间
    //-------------------------RTK模拟车-------------------------------

    private ScaleGestureDetector.OnScaleGestureListener mOnScaleGestureListener = new ScaleGestureDetector.OnScaleGestureListener() {

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float scaleIncrease = detector.getScaleFactor();
            // The detector's factor is relative to the gesture start, so multiplying the snapshot
            // gives the total scale; for example a snapshot of 20 and a factor of 1.5 give 30.
            mZoomScale = (mPreZoomScale * (scaleIncrease));
            mZoomScale = (mPreZoomScale * (scaleIncrease));
            mDeviationX = (mPreDeviationX * (scaleIncrease));
            mDeviationY = (mPreDeviationY * (scaleIncrease));
            // Together with the line above this gives focus + (preDeviation - focus) * factor,
            // keeping the pinch focus fixed on screen; with deviation 300, focus 500 and factor 2
            // the deviation becomes 100.
            mDeviationX += mPreFocusX * (1 - scaleIncrease);
            mDeviationY += mPreFocusY * (1 - scaleIncrease);

            invalidateOnUiThread(true);
            // Returning false leaves the event unhandled, so the detector keeps measuring against
            // the gesture start, which the snapshot-based formulas above rely on.
            return false;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            mPreZoomScale = mZoomScale;
            mPreDeviationX = mDeviationX;
            mPreDeviationY = mDeviationY;
            mPreFocusX = detector.getFocusX();
            mPreFocusY = detector.getFocusY();
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
        }
    };

    public MapDisplayView(Context context) {
        this(context, null);
    }

    public MapDisplayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapDisplayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Renders this view in a software layer rather than through hardware acceleration.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mScaleGestureDetector = new ScaleGestureDetector(context, mOnScaleGestureListener);
        mScaleGestureDetector.setQuickScaleEnabled(false);
        try {
            // Reads the private mMinSpan of ScaleGestureDetector by reflection and lowers it to 50
            // when above 300, so pinches with closer fingers are recognised; any failure is only
            // printed and the detector keeps its default.
            Field field = mScaleGestureDetector.getClass().getDeclaredField("mMinSpan");
            field.setAccessible(true);

            if (field.getInt(mScaleGestureDetector) > 300) {// 最小缩放跨度过大时调小
                field.set(mScaleGestureDetector, 50);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        setBackgroundColor(0xff555555);

        mOptions = new BitmapFactory.Options();
        // RGB_565 uses two bytes per pixel and has no alpha channel, so the button bitmaps are
        // decoded without transparency.
        mOptions.inPreferredConfig = Bitmap.Config.RGB_565;
        mZoomButtonBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.zoom_in_out, mOptions);
        mOriginButtonBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.origin, mOptions);


    }

    /**
     * Any message on the main looper triggers a fast redraw; the slow path of invalidateOnUiThread
     * posts the messages that reach here.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            invalidateOnUiThread(true);
        }
    };

    @Override
    protected void onDraw(Canvas canvas) {
        // 绘制前复制到局部变量，绘制过程中字段可能被改变
        long st = System.currentTimeMillis();
        DisplayMap displayMap = mDisplayMap;
        DisplayCar displayCar = mDisplayCar;
        DisplayMark fixedSizeDisplayMark = mFixedSizeDisplayMark;
        DisplayMark displayMark = mDisplayMark;
        DisplayTextMark displayTextMark = mDisplayTextMark;
        DisplayTextMark displayTextMark2 = mDisplayTextMark2;
        DisplayTextMark followDisplayTextMark = mFollowDisplayTextMark;
        // Done in onDraw because the view size is known by then; resetPosition clears the flag so
        // the next frame centres the signal point again.
        if (!mDeviationInitialized) {
            mDeviationInitialized = true;
            mDeviationX = getWidth() / 2f;
            mDeviationY = getHeight() / 2f;
        }
        canvas.setDrawFilter(ANTI_ALIAS_FILTER);  //设置抗锯齿

        canvas.translate(mDeviationX, mDeviationY);   //移动画布
        // The saved state holds only the deviation translation; each later restore/save pair
        // returns to it, so every layer starts with the signal point at the canvas origin.
        canvas.save();

        if (displayMap != null || displayMark != null) {
            // Net effect maps a point P to deviation + zoom * rotate(P - signal); with signal (10,
            // -5) and zoom 20, the map point (11, -5) is drawn 20 px right of the deviation point
            // before rotation.
            canvas.translate(-mHighSignalX, -mHighSignalY);
            canvas.scale(mZoomScale, mZoomScale, mHighSignalX, mHighSignalY);

            // Fixed mode rotates by the user-set angle; car mode rotates by minus the heading and
            // body angle, so the car's heading keeps one screen direction while the map turns.
            if (mDisplayMode != DISPLAY_MODE_CAR) {
                canvas.rotate(mVisualAngle, mHighSignalX, mHighSignalY);
            } else {
                canvas.rotate((-mHighSignalDegrees - aerialCarBodyAngle), mHighSignalX, mHighSignalY);
            }
            if (displayMap != null) {
                // The grass fill is drawn first so every map part paints over it.
                canvas.drawPath(displayMap.getGrassPath(), PAINT_GRASS);
                List<DisplayPart> mapParts = displayMap.getDisplayParts();
                for (DisplayPart part : mapParts) {
                    if (part == null) continue;
                    canvas.drawPath(part.getPath(), part.getPaint());
                }
            }
            if (displayMark != null) {
                List<DisplayPart> markParts = displayMark.getDisplayParts();
                for (DisplayPart part : markParts) {
                    if (part == null) continue;
                    canvas.drawPath(part.getPath(), part.getPaint());
                }
            }

        }
        if (fixedSizeDisplayMark != null) {
            List<DisplayPart> parts = fixedSizeDisplayMark.getDisplayParts();
            for (DisplayPart part : parts) {
                if (part == null) continue;
                // Resets the canvas for each part because each part gets its own translation and
                // pivot.
                canvas.restore();
                canvas.save();
                // The offset places the part's base point where the scaled map would put it, then
                // subtracts the base point because the path is drawn unscaled; with base (12, 0),
                // signal (10, 0) and zoom 20, translateX is 40 - 12 = 28.
                float translateX = (part.getBasePoint().getFloatX() - mHighSignalX) * mZoomScale;
                float translateY = (part.getBasePoint().getFloatY() - mHighSignalY) * mZoomScale;
                translateX -= part.getBasePoint().getFloatX();
                translateY -= part.getBasePoint().getFloatY();
                canvas.translate(translateX, translateY);
                if (mDisplayMode != DISPLAY_MODE_CAR) {
                    // In the translated frame the point (-translateX, -translateY) is the signal's
                    // screen point, so the part turns with the map around the same pivot.
                    canvas.rotate(mVisualAngle, -translateX, -translateY);
                } else {
                    canvas.rotate((-mHighSignalDegrees - aerialCarBodyAngle), -translateX, -translateY);
                }
                canvas.drawPath(part.getPath(), part.getPaint());
            }
        }

        if (followDisplayTextMark != null) {
            List<DisplayPart> parts = followDisplayTextMark.getDisplayParts();
            for (DisplayPart part : parts) {
                if (part == null) continue;
                canvas.restore();
                canvas.save();
                float translateX = (part.getBasePoint().getFloatX() - mHighSignalX) * mZoomScale;
                float translateY = (part.getBasePoint().getFloatY() - mHighSignalY) * mZoomScale;
                translateX -= part.getBasePoint().getFloatX();
                translateY -= part.getBasePoint().getFloatY();
                canvas.translate(translateX, translateY);
                if (mDisplayMode != DISPLAY_MODE_CAR) {
                    canvas.rotate(mVisualAngle, -translateX, -translateY);
                } else {
                    canvas.rotate((-mHighSignalDegrees - aerialCarBodyAngle), -translateX, -translateY);
                }
                // Shifts the text by a fixed share of its size relative to the path.
                float textOffset = part.getPaint().getTextSize() * 0.39257812f;
                canvas.drawTextOnPath(part.getDescription(), part.getPath(), 0, textOffset, part.getPaint());
            }
        }

        if (displayTextMark != null) {
            canvas.restore();
            canvas.save();

            List<DisplayPart> parts = displayTextMark.getDisplayParts();
            for (DisplayPart part : parts) {
                if (part == null) continue;
                float translateX = (part.getBasePoint().getFloatX() - mHighSignalX) * mZoomScale;
                float translateY = (part.getBasePoint().getFloatY() - mHighSignalY) * mZoomScale;
                double rotateAngle = mDisplayMode != DISPLAY_MODE_CAR ? mVisualAngle : (-mHighSignalDegrees - aerialCarBodyAngle);
                // The base point is rotated by hand with the map angle and the text drawn without
                // canvas rotation, so labels follow the map but stay upright.
                double[] point = rotatePoint(translateX, translateY, 0, 0, rotateAngle);

                float textOffset = part.getPaint().getTextSize() * 0.39257812f;
                // The same offset is added to both X and Y.
                canvas.drawText(part.getDescription(), (float) point[0] + textOffset, (float) point[1] + textOffset, part.getPaint());
            }
        }

        if (displayTextMark2 != null) {
            canvas.restore();
            canvas.save();

            List<DisplayPart> parts = displayTextMark2.getDisplayParts();
            for (DisplayPart part : parts) {
                if (part == null) continue;
                float translateX = (part.getBasePoint().getFloatX() - mHighSignalX) * mZoomScale;
                float translateY = (part.getBasePoint().getFloatY() - mHighSignalY) * mZoomScale;
                double rotateAngle = mDisplayMode != DISPLAY_MODE_CAR ? mVisualAngle : (-mHighSignalDegrees - aerialCarBodyAngle);
                double[] point = rotatePoint(translateX, translateY, 0, 0, rotateAngle);

                float textOffset = part.getPaint().getTextSize() * 0.39257812f;
                canvas.drawText(part.getDescription(), (float) point[0] + textOffset, (float) point[1] + textOffset, part.getPaint());
            }
        }

        if (displayCar != null) {
            canvas.restore();
            canvas.save();
            // No translation to the signal point is applied, so car parts are drawn around the
            // deviation point in their own coordinates, scaled like the map.
            canvas.scale(mZoomScale, mZoomScale);
            if (mDisplayMode != DISPLAY_MODE_CAR) {
                // In fixed mode the car turns by view angle plus heading; in car mode the map
                // turns instead and only the body angle is applied here.
                canvas.rotate(mVisualAngle + mHighSignalDegrees);
            } else {
                canvas.rotate((-aerialCarBodyAngle));
            }
            List<DisplayPart> parts = displayCar.getDisplayParts();
            for (DisplayPart part : parts) {
                if (part == null) continue;
                canvas.drawPath(part.getPath(), part.getPaint());
            }
            if (mShowCarTyre) {
                parts = displayCar.getTyreDisplayParts();
                for (DisplayPart part : parts) {
                    if (part == null) continue;
                    canvas.drawPath(part.getPath(), part.getPaint());
                }
            }
        }

        //-------------------显示真实的模拟车-----------------------
        if (isShowSimpleRealCar) {
            // Uses the same transform as the map, so these parts are drawn in map coordinates; a
            // null or empty list draws nothing.
            if (realCarSimplePart != null && realCarSimplePart.size() > 0) {
                canvas.restore();
                canvas.save();
                canvas.translate(-mHighSignalX, -mHighSignalY);
                canvas.scale(mZoomScale, mZoomScale, mHighSignalX, mHighSignalY);
                if (mDisplayMode != DISPLAY_MODE_CAR) {
                    canvas.rotate(mVisualAngle, mHighSignalX, mHighSignalY);
                } else {
                    canvas.rotate((-mHighSignalDegrees - aerialCarBodyAngle), mHighSignalX, mHighSignalY);
                }

                for (DisplayPart part : realCarSimplePart) {
                    if (part == null) continue;
                    canvas.drawPath(part.getPath(), part.getPaint());
                }
            }
        }
        //-----------------------------------------------------------


        if (mShowSignalCenter) {
            canvas.restore();
            canvas.save();
            canvas.drawPath(PATH_SIGNAL_CENTER, PAINT_RED);
        }


        // Pops every save back to count 1 before the buttons are drawn at their stored positions.
        canvas.restoreToCount(1);
        if (!mIsHideZoomButton) { //可隐藏
            canvas.drawBitmap(mZoomButtonBitmap, mZoomButtonX, mZoomButtonY, null);
            canvas.drawBitmap(mOriginButtonBitmap, mOriginButtonX, mOriginButtonY, null);
        }
        Log.i(TAG, "绘制时间:" + (System.currentTimeMillis() - st));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Left layout: the zoom button sits at the left edge 10 px above the bottom, and the
        // origin button is centred over it 20 px higher.
        if (mIsZoomButtonToLeft) {
            mZoomButtonX = 0;
            mZoomButtonY = h - mZoomButtonBitmap.getHeight() - 10;

            mOriginButtonX = mZoomButtonX + mZoomButtonBitmap.getWidth() / 2f - mOriginButtonBitmap.getWidth() / 2f;
            mOriginButtonY = mZoomButtonY - mOriginButtonBitmap.getHeight() - 20;
        } else {
            // Right layout uses fixed pixel offsets from the view edges, independent of the bitmap
            // sizes.
            mOriginButtonX = 10;
            mOriginButtonY = h - 96;

            mZoomButtonX = w - 60;
            mZoomButtonY = h - 144;
        }


    }

    private onClickListener mOnClickListener;

    /**
     * Overloads View.setOnClickListener with this class's own interface; onTouchEvent calls it for
     * taps that are not on a button.
     */
    public void setOnClickListener(onClickListener listener) {
        mOnClickListener = listener;
    }

    /**
     * 缩放按钮是否靠左显示
     */
    public void setZoomButtonToLeft(boolean zoomButtonToleft) {
        mIsZoomButtonToLeft = zoomButtonToleft;
        // Slow redraw: the view is redrawn within 250 ms by the handler.
        invalidateOnUiThread();
    }

    //修改隐藏缩放按钮
    public void setHideZoomButton(boolean hideButton) {
        mIsHideZoomButton = hideButton;
        invalidateOnUiThread();
    }

    //设置屏幕的背景色
    public void setGroundColor(int color) {
        setBackgroundColor(color);
    }

    public void setDisplayCar(DisplayCar displayCar) {
        this.mDisplayCar = displayCar;
        if (mDisplayCar != null) {
            // A null car leaves the previous body angle in place.
            aerialCarBodyAngle = displayCar.getAerialCarBodyAngle();
        }
        invalidateOnUiThread();
    }

    public void setDisplayMap(DisplayMap displayMap) {
        this.mDisplayMap = displayMap;
        invalidateOnUiThread();
    }

    public void setDisplayMark(DisplayMark displayMark) {
        this.mDisplayMark = displayMark;
        invalidateOnUiThread();
    }

    public void setFixedSizeDisplayTextMark(DisplayTextMark displayTextMark) {
        mDisplayTextMark = displayTextMark;
        invalidateOnUiThread();
    }

    public void setFixedSizeDisplayTextMark2(DisplayTextMark displayTextMark) {
        mDisplayTextMark2 = displayTextMark;
        invalidateOnUiThread();
    }

    public void setFollowDisplayTextMark(DisplayTextMark displayTextMark) {
        mFollowDisplayTextMark = displayTextMark;
        invalidateOnUiThread();
    }


    public void setFixedSizeDisplayMark(DisplayMark fixedSizeDisplayMark) {
        mFixedSizeDisplayMark = fixedSizeDisplayMark;
        invalidateOnUiThread();
    }

    public void showSignalCenter() {
        mShowSignalCenter = true;
        invalidateOnUiThread();
    }

    public void hideSignalCenter() {
        mShowSignalCenter = false;
        invalidateOnUiThread();
    }

    public void showCarTyre() {
        mShowCarTyre = true;
        invalidateOnUiThread();
    }

    public void hideCarTyre() {
        mShowCarTyre = false;
        invalidateOnUiThread();
    }

    /**
     * 设置视图的显示模式，车视角还是固定视角
     *
     * @param displayMode
     */
    public void setDisplayMode(@DisplayMode int displayMode) {
        // Any value other than DISPLAY_MODE_CAR selects fixed mode.
        if (displayMode == DISPLAY_MODE_CAR) {
            this.mDisplayMode = DISPLAY_MODE_CAR;
        } else {
            this.mDisplayMode = DISPLAY_MODE_FIXED;
        }
        invalidateOnUiThread();
    }

    public void resetPosition() {
        // The deviation is reset on the next frame, not here.
        mDeviationInitialized = false;
        mZoomScale = 20f;
        invalidateOnUiThread();
    }

    public void setZoomScale(float zoomScale) {
        this.mZoomScale = zoomScale;
        invalidateOnUiThread();
    }

    public void setVisualAngle(float visualAngle) {
        this.mVisualAngle = visualAngle;
        invalidateOnUiThread();
    }

    public void zoom(boolean zoomIn) {
        float oldZoomScale = mZoomScale;
        if (zoomIn) {
            // Steps of a quarter of the current scale: 20 zooms in to 25, and 25 zooms out to
            // 18.75, so in then out does not return to 20.
            mZoomScale += mZoomScale / 4f;
        } else {
            mZoomScale -= mZoomScale / 4f;
        }
        // Scales the deviation's distance from the view centre so the map point at the centre
        // stays put; with width 1000, deviation 700 and scale 20 to 25, X becomes 500 + 200 * 1.25
        // = 750.
        mDeviationX = getWidth() / 2f + (mDeviationX - getWidth() / 2f) * mZoomScale / oldZoomScale;
        mDeviationY = getHeight() / 2f + (mDeviationY - getHeight() / 2f) * mZoomScale / oldZoomScale;

        invalidateOnUiThread();
    }

    public float getZoomScale() {
        return mZoomScale;
    }


    /**
     * Y is negated to match the signal coordinates; the deviation is only computed on the next
     * fast redraw, which the slow invalidate below triggers.
     */
    public void setCenter(float x, float y) {
        mSetCenterX = x;
        mSetCenterY = -y;
        mIsSetCenter = true;
        invalidateOnUiThread();
    }

    public void clearCenter() {
        mIsSetCenter = false;
        // Unlocks and puts the signal point back at the view centre.
        mDeviationX = getWidth() / 2f;
        mDeviationY = getHeight() / 2f;
        invalidateOnUiThread();
    }

    /**
     * 将指定点移到屏幕中心，但不锁定位置
     *
     * @param x
     * @param y
     */
    public void changeCenter(float x, float y) {
        mSetCenterX = x;
        mSetCenterY = -y;
        mIsSetCenter = false;
        // Moves the view once, right away, without locking, so later pans and signal updates can
        // move it off centre.
        changeCenter();
        invalidateOnUiThread();
    }

    private void changeCenter() {
        //先旋转原始点，再做个缩放处理
        double rotateAngle = mDisplayMode != DISPLAY_MODE_CAR ? mVisualAngle : (-mHighSignalDegrees - aerialCarBodyAngle);
        // Applies the same rotation the canvas uses around the signal point, then scales the
        // offset, giving where the target would appear relative to the deviation point.
        double[] point = rotatePoint(mSetCenterX, mSetCenterY, mHighSignalX, mHighSignalY, rotateAngle);

        float moveX = (float) ((point[0] - mHighSignalX) * mZoomScale);
        float moveY = (float) ((point[1] - mHighSignalY) * mZoomScale);
        // Shifts the deviation so that point lands at the view centre.
        mDeviationX = getWidth() / 2f - moveX;
        mDeviationY = getHeight() / 2f - moveY;
    }


    //以(centerX, centerY)为中心，将点(x, y)旋转angle度
    private double[] rotatePoint(double x, double y, double centerX, double centerY, double angle) {
        double[] out = new double[2];
        // Converts degrees to radians; with Y pointing down this matrix turns clockwise like
        // Canvas.rotate, so 90 degrees takes (1, 0) to (0, 1) around the centre.
        double rotateArc = (Math.PI * angle) / 180.0d;
        double cosx = Math.cos(rotateArc);
        double siny = Math.sin(rotateArc);
        out[0] = (x - centerX) * (cosx) - (y - centerY) * (siny) + centerX;
        out[1] = (y - centerY) * (cosx) + (x - centerX) * (siny) + centerY;
        return out;
    }


    public void updateSignal(MixSignal signal) {
        // A null signal or one without an RTK part is ignored and causes no redraw.
        if (signal != null && signal.rtkCarSignal != null) {
            mHighSignalX = (float) signal.rtkCarSignal.positionX;
            mHighSignalY = -(float) signal.rtkCarSignal.positionY;
            mHighSignalDegrees = (float) signal.rtkCarSignal.angleWithNorth;
            invalidateOnUiThread(true);
        }
    }

    public void showSimpleRealCar(boolean showState) {
        // No redraw is requested here; the change shows on the next frame.
        isShowSimpleRealCar = showState;
    }

    public boolean isShowSimpleRealCar() {
        return isShowSimpleRealCar;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector sees every event first, including multi-touch ones.
        mScaleGestureDetector.onTouchEvent(event);
        // Multi-touch events belong to pinching; clearing mMoving makes the next single-finger
        // move take a fresh anchor, so the map does not jump when a finger lifts.
        if (event.getPointerCount() > 1) {
            mMoving = false;
            return super.onTouchEvent(event);
        }
        // A move without a preceding down on this pointer sets the anchor, so its delta below is
        // zero.
        if (event.getAction() == MotionEvent.ACTION_MOVE && !mMoving) {
            mMoving = true;
            mPreTouchX = event.getX();
            mPreTouchY = event.getY();
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (!mMoved) {
                    float deltaX = event.getX() - mPreTouchX;
                    float deltaY = event.getY() - mPreTouchY;
                    // More than 2 px on either axis marks the gesture as a drag, which stops
                    // ACTION_UP from treating it as a tap.
                    if (Math.abs(deltaX) > 2 || Math.abs(deltaY) > 2) {
                        mMoved = true;
                    }
                }
                mDeviationX += event.getX() - mPreTouchX;
                mDeviationY += event.getY() - mPreTouchY;
                mPreTouchX = event.getX();
                mPreTouchY = event.getY();
                invalidateOnUiThread(true);
                break;
            case MotionEvent.ACTION_DOWN:
                mMoving = true;
                mPreTouchX = event.getX();
                mPreTouchY = event.getY();

                downViewInitTime = SystemClock.uptimeMillis();
                break;
            case MotionEvent.ACTION_UP:
                mMoving = false;
                if (!mMoved) {
                    // A tap is offered to the buttons first; the listener gets it only when no
                    // button was hit.
                    if (!checkSpecialButton(event.getX(), event.getY())) {   //先检测特殊按钮
                        if (mOnClickListener != null) {
                            mOnClickListener.onClick(event.getX(), event.getY(), mZoomScale);
                        }
                    }
                } else {
                    mMoved = false;
                }
                // 按住超过3秒切换模拟车显示
                if (downViewInitTime != 0 && SystemClock.uptimeMillis() - downViewInitTime > 3 * 1000) {
                    // Measured from the last ACTION_DOWN, so a press held over 3 seconds toggles
                    // the display even if it was dragged.
                    showSimpleRealCar(!isShowSimpleRealCar());
                }
                break;

        }
        // Every single-pointer event is consumed.
        return true;
    }

    public interface onClickListener {
        /**
         * Receives the tap in view pixels and, as a, the current zoom scale.
         */
        void onClick(float x, float y, float a);
    }

    private boolean checkSpecialButton(float x, float y) {
        if (mIsHideZoomButton) {
            return false;
        }
        // Bounds are strict, and the origin button is checked before the zoom button.
        if (x > mOriginButtonX && x < mOriginButtonX + mOriginButtonBitmap.getWidth()
                && y > mOriginButtonY && y < mOriginButtonY + mOriginButtonBitmap.getHeight()) {
            playSoundEffect(AudioManager.FX_KEY_CLICK);
            clearCenter();
            return true;
        }

        if (x > mZoomButtonX && x < mZoomButtonX + mZoomButtonBitmap.getWidth()
                && y > mZoomButtonY && y < mZoomButtonY + mZoomButtonBitmap.getHeight()) {
            playSoundEffect(AudioManager.FX_KEY_CLICK);
            // A tap in the upper half of the zoom button zooms in, one in the lower half zooms
            // out.
            zoom(y < mZoomButtonY + mZoomButtonBitmap.getHeight() / 2f);
            return true;
        }
        return false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The bitmaps are recycled and their fields set to null when the view leaves the window.
        recycleBitmap();
        // Drops pending delayed redraws so none run after detach.
        mHandler.removeCallbacksAndMessages(null); //清理所有的消息
    }

    private void recycleBitmap() {
        if (mZoomButtonBitmap != null && !mZoomButtonBitmap.isRecycled()) {
            mZoomButtonBitmap.recycle();
            mZoomButtonBitmap = null;
        }
        if (mOriginButtonBitmap != null && !mOriginButtonBitmap.isRecycled()) {
            mOriginButtonBitmap.recycle();
            mOriginButtonBitmap = null;
        }
    }

    private void invalidateOnUiThread() {
        invalidateOnUiThread(false);
    }

    /**
     * Fast path redraws in the current frame; slow path queues a message 250 ms later.
     */
    private void invalidateOnUiThread(boolean fast) {
        if (fast) {
            // Cancels queued slow redraws, since this redraw covers them.
            mHandler.removeMessages(0);
            if (mIsSetCenter) {
                changeCenter();
            }
            // invalidate may only be called on the main thread; postInvalidate schedules it from
            // other threads.
            if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                invalidate();
            } else {
                postInvalidate();
            }
        } else {
            // Several slow calls in a row each queue a message, but the first to fire takes the
            // fast path and removes the others, so they end in one redraw.
            mHandler.sendEmptyMessageDelayed(0, 250);
        }
    }
}
