/*
 * Draws a top-down map view of a driving area with a car, overlays and two on-screen buttons, and
 * lets the user pan, pinch-zoom and tap. Setters store the map, car and mark models, and
 * updateSignal stores the car's world position and heading. Each redraw then maps world
 * coordinates so that the car's point lands at the screen offset mDeviationX/mDeviationY, scaled
 * by mZoomScale and rotated by either a fixed visual angle or the car heading. Touch handling and
 * the zoom and origin buttons change only that offset and the scale. Every change goes through
 * invalidateOnUiThread, which batches redraws through a main-looper Handler.
 */
package com.rennoto.judge.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.SoundEffectConstants;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.IntDef;

import com.rennoto.judge.R;
import com.rennoto.judge.ui.widget.model.display.DisplayCar;
import com.rennoto.judge.ui.widget.model.display.DisplayMap;
import com.rennoto.judge.ui.widget.model.display.DisplayMark;
import com.rennoto.judge.ui.widget.model.display.DisplayPart;
import com.rennoto.judge.ui.widget.model.display.DisplayTextMark;
import com.rennoto.signal.entity.CarModel;
import com.rennoto.signal.entity.MixSignal;
import com.rennoto.signal.entity.RtkCarSignal;
import com.rennoto.signal.rtk.RtkAreaEvaluation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Field;
import java.util.List;

@SuppressWarnings("unused")
public class MapDisplayView extends View {
  private static final String TAG = "MapDisplayView";

  public static final int DISPLAY_MODE_FIXED = 0;
  public static final int DISPLAY_MODE_CAR = 1;

  /**
   * Shared by every instance; it turns on anti-aliasing and bitmap filtering for each draw.
   */
  private static final PaintFlagsDrawFilter ANTI_ALIAS_FILTER =
      new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
  private static final Paint PAINT_RED = new Paint();
  private static final Paint PAINT_GRASS = new Paint();
  private static final Paint PAINT_GROUND = new Paint();
  /**
   * A cross with 7px arms around the origin, drawn at the car's screen point when
   * mShowSignalCenter is set.
   */
  private static final Path PATH_SIGNAL_CENTER = new Path();

  /**
   * False until the first draw, or after resetPosition. Width and height are only known after
   * layout, so onDraw fills in the default offset (the view centre) lazily.
   */
  private boolean mDeviationInitialized;
  /**
   * Screen position, in view pixels, where the car's world point (mHighSignalX, mHighSignalY) is
   * drawn. Panning, zooming and changeCenter all work by moving this offset.
   */
  private float mDeviationX;
  private float mDeviationY;

  /**
   * DISPLAY_MODE_CAR rotates the map against the car heading; any other mode uses mVisualAngle.
   */
  @DisplayMode private int mDisplayMode = DISPLAY_MODE_FIXED;

  /**
   * Pixels per world unit. 20 is also the value restored by resetPosition.
   */
  private float mZoomScale = 20f;
  private float mVisualAngle = 0;

  private float mHighSignalDegrees = 0;
  private float aerialCarBodyAngle = 0;

  /**
   * Car world position. Y is stored negated so that a larger positionY is drawn higher on the
   * screen.
   */
  private float mHighSignalX = 0;
  private float mHighSignalY = 0;

  private float mZoomButtonX, mZoomButtonY, mOriginButtonX, mOriginButtonY;
  private boolean mIsZoomButtonToLeft;

  private DisplayMap mDisplayMap;
  private DisplayCar mDisplayCar;
  private DisplayMark mDisplayMark;
  private DisplayTextMark mDisplayTextMark;
  private DisplayTextMark mDisplayTextMark2; //第二个
  private DisplayTextMark mFollowDisplayTextMark;
  private DisplayMark mFixedSizeDisplayMark;
  private boolean mShowSignalCenter;
  private boolean mShowCarTyre;

  private boolean isShowSimpleRealCar; // 是否显示简化的真实车
  private List<DisplayPart> realCarSimplePart;  //简化版的实时车
  private RtkCarSignal srcRtkCarSignal; //实时车定位

  private BitmapFactory.Options mOptions;
  private Bitmap mZoomButtonBitmap;
  private Bitmap mOriginButtonBitmap;

  private boolean mIsHideZoomButton;

  /**
   * Snapshot taken in onScaleBegin. Each onScale computes from these values, not from the current
   * ones, so the pinch never compounds.
   */
  private float mPreZoomScale;
  private float mPreDeviationX;
  private float mPreDeviationY;
  private float mPreFocusX;
  private float mPreFocusY;

  /**
   * World point held at the view centre. Y is negated as in mHighSignalY, and while mIsSetCenter
   * is true it is re-applied on every immediate redraw.
   */
  private float mSetCenterX, mSetCenterY;
  private boolean mIsSetCenter;

  static {
    PAINT_RED.setColor(Color.RED);
    PAINT_RED.setStyle(Paint.Style.STROKE);
    PAINT_RED.setStrokeWidth(2);

    PAINT_GRASS.setColor(0xff006400);
    PAINT_GRASS.setStyle(Paint.Style.FILL);

    PAINT_GROUND.setColor(0xff555555);
    PAINT_GROUND.setStyle(Paint.Style.FILL);

    PATH_SIGNAL_CENTER.moveTo(0, 7);
    PATH_SIGNAL_CENTER.lineTo(0, -7);
    PATH_SIGNAL_CENTER.moveTo(-7, 0);
    PATH_SIGNAL_CENTER.lineTo(7, 0);
  }

  public MapDisplayView(Context context) {
    this(context, null);
  }

  public MapDisplayView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MapDisplayView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    mScaleGestureDetector = new ScaleGestureDetector(context, mOnScaleGestureListener);
    mScaleGestureDetector.setQuickScaleEnabled(false);
    // Reads the detector's private minimum-span field by reflection and lowers it to 50 when it is
    // above 300, so pinches with close fingers still count. If the field is missing or not
    // accessible, the exception is printed and the default stays.
    try {
      // 最小缩放span过大时将其调小
      Class clazz = mScaleGestureDetector.getClass();
      Field mMinSpan = clazz.getDeclaredField("mMinSpan");
      mMinSpan.setAccessible(true);
      int minSpan = mMinSpan.getInt(mScaleGestureDetector);
      if (minSpan > 300) {
        mMinSpan.set(mScaleGestureDetector, 50);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    setBackgroundColor(0xff555555);

    mOptions = new BitmapFactory.Options();
    // RGB_565 has no alpha channel and uses half the memory of ARGB_8888. The button images are
    // drawn opaque.
    mOptions.inPreferredConfig = Bitmap.Config.RGB_565;
    mZoomButtonBitmap =
        BitmapFactory.decodeResource(getResources(), R.drawable.zoom_in_out, mOptions);
    mOriginButtonBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.origin, mOptions);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    long a = System.currentTimeMillis();
    // The fields are copied once into locals, so an object set from another thread during the draw
    // cannot change between a null check and its use.
    final DisplayMap displayMap = mDisplayMap;
    final DisplayCar displayCar = mDisplayCar;
    final DisplayMark fixedSizeDisplayMark = mFixedSizeDisplayMark;
    final DisplayMark displayMark = mDisplayMark;
    final DisplayTextMark displayTextMark = mDisplayTextMark;
    final DisplayTextMark displayTextMark2 = mDisplayTextMark2;  //第二个类型
    final DisplayTextMark followDisplayTextMark = mFollowDisplayTextMark;

    if (!mDeviationInitialized) {
      mDeviationInitialized = true;
      mDeviationX = getWidth() / 2.0f;
      mDeviationY = getHeight() / 2.0f;
    }

    canvas.setDrawFilter(ANTI_ALIAS_FILTER);

    // Each later layer is positioned relative to this offset, so the car's world point ends up at
    // (mDeviationX, mDeviationY).
    canvas.translate(mDeviationX, mDeviationY);

    // This saved state holds only the deviation translate. The later layers restore back to it and
    // build their own transform.
    canvas.save();
    if (displayMap != null || displayMark != null) {
      // These three steps together map a world point p to deviation + zoom·R·(p − car). With zoom
      // 20, car (100,−50), p (101,−50) and no rotation, p lands 20px right of the car's screen
      // point.
      canvas.translate(-mHighSignalX, -mHighSignalY);

      canvas.scale(mZoomScale, mZoomScale, mHighSignalX, mHighSignalY);

      if (mDisplayMode != DISPLAY_MODE_CAR) {
        canvas.rotate(mVisualAngle, mHighSignalX, mHighSignalY);

      } else {
        canvas.rotate(-mHighSignalDegrees - aerialCarBodyAngle, mHighSignalX, mHighSignalY);
      }
    }

    // Grass is drawn first and map parts after it, so the parts cover the grass. The layers below
    // paint in the same order, each over the one before.
    if (displayMap != null) {
      canvas.drawPath(displayMap.getGrassPath(), PAINT_GRASS);

      List<DisplayPart> displayParts = displayMap.getDisplayParts();
      for (DisplayPart displayPart : displayParts) {
        if (displayPart == null) {
          continue;
        }
        canvas.drawPath(displayPart.getPath(), displayPart.getPaint());
      }
    }

    if (displayMark != null) {
      List<DisplayPart> displayParts = displayMark.getDisplayParts();
      for (DisplayPart displayPart : displayParts) {
        if (displayPart == null) {
          continue;
        }
        canvas.drawPath(displayPart.getPath(), displayPart.getPaint());
      }
    }

    // Each part is drawn at unscaled pixel size, but its base point follows the zoomed and rotated
    // map. The canvas is reset for every part so that translations do not pile up.
    if (fixedSizeDisplayMark != null) {
      List<DisplayPart> displayParts = fixedSizeDisplayMark.getDisplayParts();
      for (DisplayPart displayPart : displayParts) {
        if (displayPart == null) {
          continue;
        }

        canvas.restore();
        canvas.save();
        float x = displayPart.getBasePoint().getFloatX();
        float y = displayPart.getBasePoint().getFloatY();

        // Moves the base point to its scaled screen offset, then subtracts the base so that the
        // path's own coordinates add it back. With base (110,−50), car (100,−50) and zoom 20: x =
        // 200 − 110 = 90, so the base is drawn 200px right of the car.
        x -= mHighSignalX;
        y -= mHighSignalY;

        x *= mZoomScale;
        y *= mZoomScale;

        x -= displayPart.getBasePoint().getFloatX();
        y -= displayPart.getBasePoint().getFloatY();
        canvas.translate(x, y);
        if (mDisplayMode != DISPLAY_MODE_CAR) {
          // Rotating about (−x,−y) undoes the translate, so the pivot is the car's screen point,
          // the same pivot the map rotates about.
          canvas.rotate(mVisualAngle, -x, -y);
        } else {
          canvas.rotate(-mHighSignalDegrees - aerialCarBodyAngle, -x, -y);
        }
        canvas.drawPath(displayPart.getPath(), displayPart.getPaint());
      }
    }

    if (followDisplayTextMark != null) {
      List<DisplayPart> displayParts = followDisplayTextMark.getDisplayParts();
      for (DisplayPart displayPart : displayParts) {
        if (displayPart == null) {
          continue;
        }

        canvas.restore();
        canvas.save();
        float x = displayPart.getBasePoint().getFloatX();
        float y = displayPart.getBasePoint().getFloatY();

        x -= mHighSignalX;
        y -= mHighSignalY;

        x *= mZoomScale;
        y *= mZoomScale;

        x -= displayPart.getBasePoint().getFloatX();
        y -= displayPart.getBasePoint().getFloatY();
        canvas.translate(x, y);
        if (mDisplayMode != DISPLAY_MODE_CAR) {
          canvas.rotate(mVisualAngle, -x, -y);
        } else {
          canvas.rotate(-mHighSignalDegrees - aerialCarBodyAngle, -x, -y);
        }
        // Shifts the text by an amount proportional to the text size.
        final float yOffset = displayPart.getPaint().getTextSize() * 0.3925781250f;
        canvas.drawTextOnPath(
            displayPart.getDescription(), displayPart.getPath(), 0, yOffset, displayPart.getPaint());
      }
    }

    // Text labels keep their pixel size and stay unrotated. Only their anchor is zoomed and
    // rotated by hand with rotatePoint, at the same angle the map uses.
    if (displayTextMark != null) {
      canvas.restore();
      canvas.save();
      List<DisplayPart> displayParts = displayTextMark.getDisplayParts();
      for (DisplayPart displayPart : displayParts) {
        if (displayPart == null) {
          continue;
        }
        float x = displayPart.getBasePoint().getFloatX() - mHighSignalX;
        float y = displayPart.getBasePoint().getFloatY() - mHighSignalY;

        x *= mZoomScale;
        y *= mZoomScale;

        double[] newLocation =
            rotatePoint(
                x, y, 0, 0, mDisplayMode != DISPLAY_MODE_CAR ? mVisualAngle : -mHighSignalDegrees - aerialCarBodyAngle);
        final float yOffset = displayPart.getPaint().getTextSize() * 0.3925781250f;
        // The same size-based offset is added to both x and y of the rotated anchor.
        canvas.drawText(
            displayPart.getDescription(),
            (float) newLocation[0] + yOffset,
            (float) newLocation[1] + yOffset,
            displayPart.getPaint());
      }
    }

    if (displayTextMark2 != null) {
      canvas.restore();
      canvas.save();
      List<DisplayPart> displayParts = displayTextMark2.getDisplayParts();
      for (DisplayPart displayPart : displayParts) {
        if (displayPart == null) {
          continue;
        }
        float x = displayPart.getBasePoint().getFloatX() - mHighSignalX;
        float y = displayPart.getBasePoint().getFloatY() - mHighSignalY;

        x *= mZoomScale;
        y *= mZoomScale;

        double[] newLocation =
            rotatePoint(
                x, y, 0, 0, mDisplayMode != DISPLAY_MODE_CAR ? mVisualAngle : -mHighSignalDegrees - aerialCarBodyAngle);
        final float yOffset = displayPart.getPaint().getTextSize() * 0.3925781250f;
        canvas.drawText(
                displayPart.getDescription(),
                (float) newLocation[0] + yOffset,
                (float) newLocation[1] + yOffset,
                displayPart.getPaint());
      }
    }

    // The car is drawn at the canvas origin, which is the car's screen point. Its parts are scaled
    // but not translated by the car position. In fixed mode it turns by the view angle plus the
    // heading. In car mode the map turns instead, and the car keeps only -aerialCarBodyAngle.
    if (displayCar != null) {
      canvas.restore();
      canvas.save();
      canvas.scale(mZoomScale, mZoomScale);
      if (mDisplayMode != DISPLAY_MODE_CAR) {
        canvas.rotate(mVisualAngle + mHighSignalDegrees);
      } else {
        canvas.rotate(-aerialCarBodyAngle);
      }

      List<DisplayPart> displayParts;
      displayParts = displayCar.getDisplayParts();
      for (DisplayPart displayPart : displayParts) {
        if (displayPart == null) {
          continue;
        }
        canvas.drawPath(displayPart.getPath(), displayPart.getPaint());
      }

      // Tyres are an optional second pass, drawn over the body.
      if (mShowCarTyre) {
        displayParts = displayCar.getTyreDisplayParts();
        for (DisplayPart displayPart : displayParts) {
          if (displayPart == null) {
            continue;
          }
          canvas.drawPath(displayPart.getPath(), displayPart.getPaint());
        }
      }
    }

    // 简化版的实时车
    if (isShowSimpleRealCar() && realCarSimplePart != null && realCarSimplePart.size() > 0) {
      canvas.restore();
      canvas.save();

      canvas.translate(-mHighSignalX, -mHighSignalY);
      canvas.scale(mZoomScale, mZoomScale, mHighSignalX, mHighSignalY);
      if (mDisplayMode != DISPLAY_MODE_CAR) {
        canvas.rotate(mVisualAngle, mHighSignalX, mHighSignalY);
      } else {
        canvas.rotate(-mHighSignalDegrees - aerialCarBodyAngle, mHighSignalX, mHighSignalY);
      }
      for (DisplayPart displayPart : realCarSimplePart) {
        if (displayPart == null) {
          continue;
        }
        canvas.drawPath(displayPart.getPath(), displayPart.getPaint());
      }
    }

    if (mShowSignalCenter) {
      canvas.restore();
      canvas.save();
      canvas.drawPath(PATH_SIGNAL_CENTER, PAINT_RED);
    }

    // Pops the canvas back to save count 1, dropping the deviation translate, so the buttons are
    // drawn at their plain view-pixel positions.
    canvas.restoreToCount(0x01);
    if (!mIsHideZoomButton) {
      canvas.drawBitmap(mZoomButtonBitmap, mZoomButtonX, mZoomButtonY, null);
      canvas.drawBitmap(mOriginButtonBitmap, mOriginButtonX, mOriginButtonY, null);
    }

    // Logs the time of every frame at info level.
    Log.i(TAG, "绘制时间:" + (System.currentTimeMillis() - a));
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // Left layout: the zoom button sits against the left edge, 10px above the bottom, and the
    // origin button sits 20px above it, centred on it horizontally. The other layout uses fixed
    // pixel offsets, for example on a 1080×720 view the zoom button is at (1020, 576).
    if (mIsZoomButtonToLeft) {
      mZoomButtonX = 0;
      mZoomButtonY = h - mZoomButtonBitmap.getHeight() - 10;
      mOriginButtonX =
          mZoomButtonX
              + mZoomButtonBitmap.getWidth() / 2.0f
              - mOriginButtonBitmap.getWidth() / 2.0f;
      mOriginButtonY = mZoomButtonY - mOriginButtonBitmap.getHeight() - 20;
    } else {
      mOriginButtonX = 10;
      mOriginButtonY = h - 96;
      mZoomButtonX = w - 60;
      mZoomButtonY = h - 144;
    }
  }

  private onClickListener mOnClickListener;

  public void setOnClickListener(onClickListener onClickListener) {
    mOnClickListener = onClickListener;
  }

  public void setZoomButtonToLeft(boolean zoomToLeft) {
    mIsZoomButtonToLeft = zoomToLeft;
    // Re-runs the button layout with the current size, because onSizeChanged only fires when the
    // size changes.
    onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
    invalidateOnUiThread();
  }

  public void setHideZoomButton(boolean hideZoomButton) {
    mIsHideZoomButton = hideZoomButton;
    invalidateOnUiThread();
  }

  public void setGroundColor(@ColorInt int color) {
    setBackgroundColor(color);
  }

  public void setDisplayCar(DisplayCar displayCar) {
    mDisplayCar = displayCar;
    if (displayCar != null) {
      // A null car keeps the previous body angle, which still rotates the map in car mode.
      aerialCarBodyAngle = displayCar.getAerialCarBodyAngle();
    }
    invalidateOnUiThread();
  }

  public void setDisplayMap(DisplayMap displayMap) {
    mDisplayMap = displayMap;
    invalidateOnUiThread();
  }

  public void setDisplayMark(DisplayMark displayMark) {
    mDisplayMark = displayMark;
    invalidateOnUiThread();
  }

  /** 设置附带不随比例尺变化的文字标签 */
  public void setFixedSizeDisplayTextMark(DisplayTextMark displayTextMark) {
    mDisplayTextMark = displayTextMark;
    invalidateOnUiThread();
  }

  /** 设置附带不随比例尺变化的文字标签 2*/
  public void setFixedSizeDisplayTextMark2(DisplayTextMark displayTextMark2) {
    mDisplayTextMark2 = displayTextMark2;
    invalidateOnUiThread();
  }

  /** 设置附带不随比例尺变化的标签，并且随比例尺变化而移动 */
  public void setFollowDisplayTextMark(DisplayTextMark displayTextMark) {
    mFollowDisplayTextMark = displayTextMark;
    invalidateOnUiThread();
  }

  /** 设置附带不随比例尺变化的标记 */
  public void setFixedSizeDisplayMark(DisplayMark mark) {
    mFixedSizeDisplayMark = mark;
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

  public void setDisplayMode(@DisplayMode int displayMode) {
    // Any value other than DISPLAY_MODE_CAR falls back to fixed mode.
    if (displayMode == DISPLAY_MODE_CAR) {
      mDisplayMode = DISPLAY_MODE_CAR;
    } else {
      mDisplayMode = DISPLAY_MODE_FIXED;
    }
    invalidateOnUiThread();
  }

  public void resetPosition() {
    // The offset returns to the view centre on the next onDraw. mVisualAngle and a centre set with
    // setCenter are left as they are.
    mDeviationInitialized = false;
    mZoomScale = 20f;
    invalidateOnUiThread();
  }

  @SuppressWarnings("JavadocReference")
  public void setZoomScale(float scale) {
    mZoomScale = scale;
    invalidateOnUiThread();
  }

  /** @see #setZoomScale(float) */
  public void setVisualAngle(float angle) {
    mVisualAngle = angle;
    invalidateOnUiThread();
  }

  /**
   * 地图比例尺变化
   *
   * @param isZoom true:扩大地图比例 false:缩小地图比例
   */
  public void zoom(boolean isZoom) {
    float oldZoomScale = mZoomScale;
    if (isZoom) {
      // Each step changes the scale by a quarter of its current value: 20 becomes 25 when zooming
      // in, and 15 when zooming out.
      mZoomScale = mZoomScale + mZoomScale / 4;
    } else {
      mZoomScale = mZoomScale - mZoomScale / 4;
    }
    // Scales the offset's distance from the view centre by the zoom ratio, so the world point
    // under the centre stays there. With width 800, offset 500 and zoom 20→25, the new offset is
    // 400 + 100·1.25 = 525.
    mDeviationX =
        getWidth() / 2.0f
            + (mDeviationX - getWidth() / 2f) * mZoomScale / oldZoomScale;
    mDeviationY =
        getHeight() / 2.0f
            + (mDeviationY - getHeight() / 2f) * mZoomScale / oldZoomScale;
    invalidateOnUiThread();
  }

  public float getZoomScale() {
    return mZoomScale;
  }

  /**
   * 将传入点 坐标 画面中心点
   *
   * @param x 坐标
   */
  public void setCenter(float x, float y) {
    // Only records the point. The offset is recomputed by changeCenter inside each immediate
    // redraw on the main thread, so the point stays centred while the car moves.
    mSetCenterX = x;
    mSetCenterY = -y;
    mIsSetCenter = true;
    invalidateOnUiThread();
  }

  public void clearCenter() {
    // Stops following the set centre and puts the car's point back at the view centre.
    mIsSetCenter = false;
    mDeviationX = getWidth() / 2.0f;
    mDeviationY = getHeight() / 2.0f;
    invalidateOnUiThread();
  }

  /** 改变坐标系的中心点 */
  public void changeCenter(float x, float y) {
    mSetCenterX = x;
    mSetCenterY = -y;
    // Unlike setCenter, this moves the offset once, so later car movement shifts the map again.
    mIsSetCenter = false;
    changeCenter();
    invalidateOnUiThread();
  }

  private void changeCenter() {
    // Uses the same angle that onDraw applies to the map, so the computed screen offset matches
    // what is drawn.
    double angle = mVisualAngle;
    if(mDisplayMode == DISPLAY_MODE_CAR)
      angle = -mHighSignalDegrees - aerialCarBodyAngle;

    // Takes the point's screen offset from the car as zoom·R·(p − car). Setting the deviation to
    // the view centre minus that offset puts p at the centre. With zoom 20, no rotation and p 5
    // units right of the car on a 800px-wide view: x = 100 and mDeviationX = 300.
    double[] tmp = rotatePoint(mSetCenterX, mSetCenterY, mHighSignalX, mHighSignalY, angle);
    double x = tmp[0] - mHighSignalX;
    double y = tmp[1] - mHighSignalY;

    x *= mZoomScale;
    y *= mZoomScale;

    mDeviationX = getWidth() / 2.0f - (float)x;
    mDeviationY = getHeight() / 2.0f - (float)y;
  }

  /**
   * 获取坐标旋转后的坐标
   *
   * @param x x轴坐标
   * @param y y轴坐标
   * @param cx 圆心x
   * @param cy 圆心y
   * @param thetaDeg 逆时针角度 单位为度
   */
  private double[] rotatePoint(double x, double y, double cx, double cy, double thetaDeg) {
    // A standard 2D rotation about (cx, cy). In screen coordinates, where y points down, a
    // positive angle turns clockwise, the same direction as Canvas.rotate. For example, (1,0)
    // about the origin by 90 becomes about (0,1). The result is a new two-element array.
    double theta = Math.PI * thetaDeg / 180.0;
    double ct = Math.cos(theta);
    double st = Math.sin(theta);
    x -= cx;
    y -= cy;
    double x1 = x * ct - y * st + cx;
    double y1 = x * st + y * ct + cy;
    double[] newLocation = new double[2];
    newLocation[0] = x1;
    newLocation[1] = y1;
    return newLocation;
  }

  /** 更新车的数据 */
  public void updateSignal(MixSignal mixSignal) {
    // With no RTK signal the stored position is kept and no redraw is requested.
    if (mixSignal == null || mixSignal.rtkCarSignal == null) {
      return;
    }

    mHighSignalX = (float) mixSignal.rtkCarSignal.positionX;
    mHighSignalY = -(float) mixSignal.rtkCarSignal.positionY;
    mHighSignalDegrees = (float) mixSignal.rtkCarSignal.angleWithNorth;

    if (isShowSimpleRealCar()) {
      double[] positionArray = mixSignal.rtkCarSignal.srcRtkPosition;
      // Needs at least four values, read in the order x, y, height and angle with north. Otherwise
      // the last realCarSimplePart is kept.
      if (positionArray != null && positionArray.length >= 4) {
        srcRtkCarSignal = new RtkCarSignal();
        srcRtkCarSignal.positionX = positionArray[0];
        srcRtkCarSignal.positionY = positionArray[1];
        srcRtkCarSignal.positionH = positionArray[2];
        srcRtkCarSignal.angleWithNorth = positionArray[3];

        if (this.mDisplayCar != null) {
          CarModel realCarModel = mDisplayCar.getCarModel();
          if (realCarModel != null) {
            //实时车的矫正位置
            CarModel newRealCarModel =
                RtkAreaEvaluation.getInstance().getCarTruePosition(srcRtkCarSignal, realCarModel);
            newRealCarModel.getDisplayPoints();
            //简化版的实时车
            realCarSimplePart = DisplayCar.getRealCarSimplePart(srcRtkCarSignal, newRealCarModel);
          }
        }
      }
    }
    // Requests an immediate redraw rather than the 250 ms delayed one, so the map tracks the
    // signal.
    invalidateOnUiThread(true);
  }

  /** 显示简化的实时车 */
  public void showSimpleRealCar(boolean isShow) {
    // Only sets the flag. The change appears at the next redraw.
    isShowSimpleRealCar = isShow;
  }

  /** 显示简化的实时车 */
  public boolean isShowSimpleRealCar() {
    return isShowSimpleRealCar;
  }

  private float mPreTouchX;
  private float mPreTouchY;
  private long downViewInitTime = 0;

  private ScaleGestureDetector mScaleGestureDetector;

  /**
   * onScale returns false, so the detector keeps measuring against the span from the start of the
   * gesture, and getScaleFactor is the total factor since onScaleBegin. That is why the scale and
   * offset are computed from the mPre values.
   */
  private ScaleGestureDetector.OnScaleGestureListener mOnScaleGestureListener =
      new ScaleGestureDetector.OnScaleGestureListener() {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
          float scale = detector.getScaleFactor();

          mZoomScale = mPreZoomScale * scale;

          mZoomScale = mPreZoomScale * scale;
          // Together with the next step this gives offset = focus + (startOffset − focus)·factor,
          // which keeps the world point under the starting pinch focus fixed. With focus 400,
          // start offset 500 and factor 2, the offset becomes 600.
          mDeviationX = mPreDeviationX * scale;
          mDeviationY = mPreDeviationY * scale;

          mDeviationX += mPreFocusX * (1 - scale);
          mDeviationY += mPreFocusY * (1 - scale);
          invalidateOnUiThread(true);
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
        public void onScaleEnd(ScaleGestureDetector detector) {}
      };

  /**
   * mMoving means a reference touch point is set. mMoved means the gesture went past the tap
   * threshold, or used two fingers, so lifting must not count as a tap.
   */
  private boolean mMoving;
  private boolean mMoved;

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    mScaleGestureDetector.onTouchEvent(event);

    // With more than one finger the pinch detector handles everything. Marking the gesture as
    // moved keeps the final lift from acting as a tap.
    if (event.getPointerCount() > 1) {
      mMoving = false;
      mMoved = true;
      return super.onTouchEvent(event);
    } else if (event.getAction() == MotionEvent.ACTION_MOVE && !mMoving) {
      mMoving = true;
      mPreTouchX = event.getX();
      mPreTouchY = event.getY();
    }

    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        mMoving = true;
        mPreTouchX = event.getX();
        mPreTouchY = event.getY();
        downViewInitTime = SystemClock.uptimeMillis();
        break;
      case MotionEvent.ACTION_MOVE:
        if (!mMoved) {
          float deltaX = event.getX() - mPreTouchX;
          float deltaY = event.getY() - mPreTouchY;
          // 误差
          if (Math.abs(deltaX) > 2 || Math.abs(deltaY) > 2) {
            mMoved = true;
          }
        }
        // Panning shifts only the screen offset, so zoom and rotation are unchanged. The reference
        // point is then advanced so that each move applies only its own delta.
        mDeviationX += event.getX() - mPreTouchX;
        mDeviationY += event.getY() - mPreTouchY;

        mPreTouchX = event.getX();
        mPreTouchY = event.getY();
        invalidateOnUiThread(true);
        break;
      case MotionEvent.ACTION_UP:
        {
          mMoving = false;
          if (!mMoved) {
            // A tap goes to the buttons first. The listener is called only when no button was hit,
            // and its third argument is the current zoom scale.
            if (!checkSpecialButton(event.getX(), event.getY())) {
              if (mOnClickListener != null) {
                // 未被移动
                mOnClickListener.onClick(1, 2, mZoomScale);
              }
            }
          } else {
            mMoved = false;
          }
          // Holding for more than 3000 ms from the last ACTION_DOWN toggles the simplified
          // real-time car. This check runs whether or not the finger moved.
          if (downViewInitTime != 0
              && SystemClock.uptimeMillis() - downViewInitTime > 3000) { // ms 显示或隐藏简化实时车
            showSimpleRealCar(!isShowSimpleRealCar());
          }
          break;
        }
    }
    return true;
  }

  private boolean checkSpecialButton(float x, float y) {
    if (mIsHideZoomButton) {
      return false;
    }

    // Bounds are strict, so a tap exactly on an edge misses. The origin button is tested first and
    // wins if the two overlap.
    if (x > mOriginButtonX && x < mOriginButtonX + mOriginButtonBitmap.getWidth()) {
      if (y > mOriginButtonY && y < mOriginButtonY + mOriginButtonBitmap.getHeight()) {
        playSoundEffect(SoundEffectConstants.CLICK);
        clearCenter();
        return true;
      }
    }

    if (x > mZoomButtonX && x < mZoomButtonX + mZoomButtonBitmap.getWidth()) {
      if (y > mZoomButtonY && y < mZoomButtonY + mZoomButtonBitmap.getHeight()) {
        playSoundEffect(SoundEffectConstants.CLICK);
        // The upper half of the zoom image zooms in and the lower half zooms out.
        zoom(y < mZoomButtonY + mZoomButtonBitmap.getHeight() / 2.0f);
        return true;
      }
    }

    return false;
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Decodes again the bitmaps that onDetachedFromWindow recycled and set to null, so the view
    // can be attached again.
    if (mZoomButtonBitmap == null) {
      mZoomButtonBitmap =
          BitmapFactory.decodeResource(getResources(), R.drawable.zoom_in_out, mOptions);
    }
    if (mOriginButtonBitmap == null) {
      mOriginButtonBitmap =
          BitmapFactory.decodeResource(getResources(), R.drawable.origin, mOptions);
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    recycleBitmap();
    // Drops pending redraw messages, so none runs after the view is detached.
    mHandler.removeCallbacksAndMessages(null);
  }

  private void recycleBitmap() {
    // Each field is set to null after recycling, so onDraw does not use a recycled bitmap and
    // onAttachedToWindow knows to decode it again.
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
   * Runs on the main looper. A delivered message performs the immediate redraw path on the UI
   * thread.
   */
  private Handler mHandler =
      new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
          invalidateOnUiThread(true);
        }
      };

  private void invalidateOnUiThread(boolean fromSignal) {

    if (fromSignal) {
      // Clears queued redraws before redrawing, which merges a burst of requests into one frame.
      mHandler.removeMessages(0);

      // changeCenter and invalidate run only on the main thread. From any other thread a message
      // is posted, and it comes back here on the main thread.
      if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
        if (mIsSetCenter) {
          changeCenter();
        }
        invalidate();
      } else {
        mHandler.sendEmptyMessage(0);
      }
    } else {
      // Non-signal changes wait 250 ms. When the first message fires, the immediate path removes
      // the later queued messages, so several setter calls lead to one redraw.
      mHandler.sendEmptyMessageDelayed(0, 250);
    }
  }

  @SuppressWarnings("AlibabaAvoidCommentBehindStatement")
  @IntDef({DISPLAY_MODE_FIXED, DISPLAY_MODE_CAR})
  @Retention(RetentionPolicy.SOURCE)
  private @interface DisplayMode {}

  /**
   * Callback for a tap that is not on a button. The third argument receives the current zoom
   * scale.
   */
  public interface onClickListener {
    void onClick(float displayDiv, float displayZoom, float scale);
  }
}
