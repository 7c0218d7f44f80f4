/*
 * An ImageView that cuts its drawing to a four-cornered slanted shape and only answers taps inside
 * that shape. onSizeChanged builds the Path from the mode given by setMode, and onDraw clips to
 * that path. onTouchEvent tests each touch against a Region made from the same path and calls the
 * listener given to setOnViewClickListener. The mode has to be set before the first size change,
 * because the path is not rebuilt anywhere else.
 */
package com.zalvibex.studentapp.ui.widget.mitered;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * @功能 自定义View，倾斜角View
 */

public class RectangleView extends ImageView {
    /**
     * 左上角
     */
    public static final int TYPE_LEFT_TOP = 0;
    /**
     * 右下角
     */
    public static final int TYPE_RIGHT_BOTTOM = 1;
    /**
     * 使用切除指定区域路径
     */
    private Path mPath;
    /**
     * Path控制尺寸xy坐标
     */
    private int[] mPointOne, mPointTwo, mPointThree, mPointFour;
    /**
     * Starts at 0, which equals TYPE_LEFT_TOP. A value matching neither type leaves the path as it
     * was, or empty before any size change.
     */
    private int mMode;
    /**
     * Path填充颜色
     */
    private int mColor;
    private Paint mPaint;
    private Context mContext;
    /**
     * True from an ACTION_DOWN inside the shape until the ACTION_UP or ACTION_CANCEL that ends
     * that gesture.
     */
    private boolean isClicked = false;

    /**
     * Only stores the mode and redraws. The shape changes only at the next onSizeChanged.
     */
    public void setMode(int mode) {
        mMode = mode;
        postInvalidate();
    }

    public void setColor(int color) {
        mColor = color;
        postInvalidate();
    }

    public RectangleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mPath = new Path();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mColor = Color.parseColor("#FFFFFF");
        mPaint.setColor(mColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Clipping happens before the image is drawn so the image is cut to the slanted shape. An
        // empty path clips everything away.
        canvas.clipPath(mPath, Region.Op.INTERSECT);
        super.onDraw(canvas);
    }

    /**
     * 根据尺寸和模式计算裁剪路径
     *
     * @param w    Current width of this view.
     * @param h    Current height of this view.
     * @param ow   Old width of this view.
     * @param oh   Old height of this view.
     */
    @Override
    protected void onSizeChanged(int w, int h, int ow, int oh) {
        super.onSizeChanged(w, h, ow, oh);
        //设置Path路径
        switch (mMode) {
            // Offsets are fixed pixels, not scaled by width or density. With w=400 and h=200, the
            // left-top shape is (0,0),(270,0),(120,200),(0,200), and the right-bottom shape is
            // (280,0),(400,0),(400,200),(130,200). Two views of equal size therefore leave a
            // parallel 10-pixel slanted gap between them. For w below 160, some x values fall
            // outside the view.
            case TYPE_LEFT_TOP:
                mPointOne = new int[]{0, 0};
                mPointTwo = new int[]{w / 2 + 70, 0};
                mPointThree = new int[]{w / 2 - 80, h};
                mPointFour = new int[]{0, h};
                break;
            case TYPE_RIGHT_BOTTOM:
                mPointOne = new int[]{w / 2 + 80, 0};
                mPointTwo = new int[]{w, 0};
                mPointThree = new int[]{w, h};
                mPointFour = new int[]{w / 2 - 70, h};
                break;
        }
        // mPointOne is still null only if no size change has ever matched a known mode. In that
        // case the path stays empty.
        if (mPointOne != null) {
            mPath.reset();
            //连接四个点
            mPath.moveTo(mPointOne[0], mPointOne[1]);
            mPath.lineTo(mPointTwo[0], mPointTwo[1]);
            mPath.lineTo(mPointThree[0], mPointThree[1]);
            mPath.lineTo(mPointFour[0], mPointFour[1]);
            //闭合路径
            mPath.close();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        RectF rectF = new RectF();
        // Region.setPath needs a clip region, so the path's own bounds are used. This keeps the
        // whole shape inside the region.
        mPath.computeBounds(rectF, true);
        Region region = new Region();
        region.setPath(mPath, new Region((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom));
        // Touch coordinates are truncated to whole pixels before the hit test.
        boolean isInner = region.contains((int) event.getX(), (int) event.getY());
        // Returning false on a DOWN outside the shape means this view receives no more events from
        // that gesture. The touch can then reach whatever lies under the cut-away corner.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (isInner) {
                isClicked = true;
                invalidate();
                return true;
            }
            return false;
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // The listener fires only on UP, only if the gesture began inside the shape, and only
            // if the finger is still inside when it lifts.
            if (isClicked) {
                isClicked = false;
                invalidate();
                if (mOnClickListener != null && isInner && event.getAction() != MotionEvent.ACTION_CANCEL) {
                    mOnClickListener.onClick(this);
                    return true;
                }
            }
            return false;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Moves are consumed only while a press that started inside the shape is active.
            return isClicked;
        }
        return super.onTouchEvent(event);
    }

    /**
     * This listener is separate from View's own click listener. Because DOWN, MOVE, UP and CANCEL
     * never reach super.onTouchEvent, a listener set with setOnClickListener is not triggered by
     * these taps.
     */
    private OnClickListener mOnClickListener;

    public void setOnViewClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

}
