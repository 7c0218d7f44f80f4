/*
 * Draws a three-step horizontal status line, each step being an icon with its label below, joined
 * to the next step by a connector line. The width is split evenly into three slots, and
 * setProgress chooses which steps and connectors the next redraw shows in the highlight color. The
 * view's height is computed from the icon and text size rather than taken from the layout.
 */
package com.zalvibex.studentapp.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.utils.OtherUtils;

/**
 * 水平的时间线view
 */
public class HorizontalTimelineView extends View {
    private float mWidth;
    private float mHeight;
    private int progress = 0;
    private float mViewWidth;
    private float mViewHeight;
    private Bitmap greenBitmap;
    private Bitmap grayBitmap;
    private Paint textPaint;
    private Paint bitmapPaint;
    private Paint linePaint;
    //各阶段的文字
    private String[] data = {"待处理", "处理中", "已处理"};
    private Bitmap stateBitmap;

    public HorizontalTimelineView(Context context) {
        super(context);
        init();
    }

    public HorizontalTimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();//刷新View
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        mHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Each step gets an equal slot: 300 px of width gives 100 px slots with centers at 50, 150
        // and 250.
        mViewWidth = mWidth / data.length;
        // Content height is the icon's height plus a 4dp gap plus one line of text measured from
        // font top to bottom. The measured height adds 5dp more, and the incoming height spec is
        // ignored.
        mViewHeight = greenBitmap.getHeight() + OtherUtils.DptoPx(4) + textPaint.getFontMetrics().bottom - textPaint.getFontMetrics().top;
        mHeight = mViewHeight + OtherUtils.DptoPx(5);

        this.setMeasuredDimension(widthMeasureSpec, (int) mHeight);
    }

    /**
     * 初始化画笔
     */
    private void init() {
        //文字
        textPaint = new Paint();
        textPaint.setTextSize(OtherUtils.SptoPx(14));
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        //图标
        bitmapPaint = new Paint();
        bitmapPaint.setFilterBitmap(true);//当图像被放大或者缩小,返回反走样的颜色,防止图像畸变.
        //线
        linePaint = new Paint();
        linePaint.setStrokeWidth(OtherUtils.DptoPx(1));
        linePaint.setStyle(Paint.Style.STROKE);
        // Both icons are decoded once here. onMeasure reads greenBitmap's height, so it must be
        // set before the first measure.
        greenBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_work_order_details_progress_true);
        grayBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_work_order_details_progress_false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < data.length; i++) {
            // Only progress values 0, 2 and 4 highlight anything: 0 highlights the first step, 2
            // the first two and 4 all three. Any other value, including 1 or 3, leaves every step
            // gray.
            if (progress == 0 && i == 0) {
                stateBitmap = greenBitmap;
                textPaint.setColor(getResources().getColor(R.color.color_00b277));
            } else if (progress == 2 && i < 2) {
                stateBitmap = greenBitmap;
                textPaint.setColor(getResources().getColor(R.color.color_00b277));
            } else if (progress == 4) {
                stateBitmap = greenBitmap;
                textPaint.setColor(getResources().getColor(R.color.color_00b277));
            } else {
                stateBitmap = grayBitmap;
                textPaint.setColor(getResources().getColor(R.color.color_cccccc));
            }
            //x坐标
            float centerX = mViewWidth * i + mViewWidth / 2;
            // Connectors run from each slot center to the next, so only steps 0 and 1 draw one.
            // Progress 2 highlights the first connector and progress 4 both; otherwise they are
            // drawn light gray.
            if (progress == 2 && i < 1 || progress == 4 && i < 2) {
                linePaint.setColor(Color.parseColor("#D4F2E8"));
                canvas.drawLine(centerX, stateBitmap.getHeight(), centerX + mViewWidth, stateBitmap.getHeight(), linePaint);
            } else if (i < 2) {
                linePaint.setColor(Color.parseColor("#EEEEEE"));
                canvas.drawLine(centerX, stateBitmap.getHeight(), centerX + mViewWidth, stateBitmap.getHeight(), linePaint);
            }
            //图标
            canvas.drawBitmap(stateBitmap, centerX - (stateBitmap.getWidth() / 2f), (float) stateBitmap.getHeight() / 2, bitmapPaint);
            //文字
            canvas.drawText(data[i], centerX - (textPaint.measureText(data[i]) / 2),
                    stateBitmap.getHeight() + OtherUtils.DptoPx(4)
                            + textPaint.getFontMetrics().bottom
                            - textPaint.getFontMetrics().top
                    , textPaint);
        }

    }

}
