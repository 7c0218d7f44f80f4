/*
 * Draws a circular progress gauge. The circle is filled from the bottom by two overlapping sine
 * waves up to a level set by the progress value, with a percentage number, a percent sign and a
 * fixed label centered over it. A looping animator started during construction keeps shifting the
 * wave phase in mOffset and invalidating, so onDraw runs on every frame while that animator runs.
 * Attaching to a window restarts the animator and detaching cancels it. startProgress is the only
 * public way to set values: it animates mProgress (wave level) and mProgressText (number shown)
 * separately through the private setters, and each update triggers a redraw.
 */
package com.zalvibex.studentapp.ui.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.zalvibex.tools.utils.UIUtils;
import com.zalvibex.widget.R;

public class GlowCircleProgress extends View {

    private float mProgress;//属性变量的值改变会影响界面绘制（用于水球）
    private float text;
    private float mProgressText;//显示到界面上的文字（用于文字显示）
    private float top = 0f;


    private Paint percentNumberPaint;
    private Paint percentSignPaint;
    private Paint labelPaint;
    private Paint mWavePaint;

    private int mOffset = 0;//波纹移动的偏移量
    private int mRadius = 0;//圆的半径
    private ValueAnimator mWaveAnim;

    public GlowCircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The isStarted check avoids restarting the animator that init already started; after a
        // detach cancels it, reattaching starts it again from 500.
        if (mWaveAnim != null && !mWaveAnim.isStarted()) {
            mWaveAnim.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling stops the per-frame invalidate calls once the view has left the window.
        if (mWaveAnim != null) {
            mWaveAnim.cancel();
        }
        super.onDetachedFromWindow();
    }

    private void init(Context context, AttributeSet attrs) {
        // Attributes are read by index: index 2 gives the number's text size in pixels (60 when
        // unset) and index 0 gives the color shared by all three text paints (blue when unset).
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.glow_Circle_Progress);
        int progress_text_style = typedArray.getDimensionPixelSize(2, 60);
        int progressColor = typedArray.getColor(0, Color.BLUE);
        typedArray.recycle();
        // top is the extra downward shift of the label below the number's baseline; mRadius fixes
        // the circle at 51dp whatever size the view is measured to.
        top = UIUtils.dip2px(getContext(), 15);
        mRadius = UIUtils.dip2px(getContext(), 51);
        //百分比数字
        percentNumberPaint = new Paint();
        percentNumberPaint.setColor(progressColor);
        percentNumberPaint.setStrokeWidth(8);
        percentNumberPaint.setTextSize(progress_text_style);
        percentNumberPaint.setStyle(Paint.Style.FILL);
        percentNumberPaint.setTextAlign(Paint.Align.LEFT);
        percentNumberPaint.setAntiAlias(true);

        //百分比符号
        percentSignPaint = new Paint();
        percentSignPaint.setColor(progressColor);
        percentSignPaint.setTextSize(UIUtils.dip2px(getContext(), 20));
        percentSignPaint.setTextAlign(Paint.Align.LEFT);
        //标题文字画笔
        labelPaint = new Paint();
        labelPaint.setColor(progressColor);
        labelPaint.setTextSize(UIUtils.dip2px(getContext(), 12));
        labelPaint.setTextAlign(Paint.Align.CENTER);
        //波浪画笔
        mWavePaint = new Paint();
        // The fill has low alpha, so pixels covered by both wave passes show darker than pixels
        // covered by one.
        mWavePaint.setColor(Color.parseColor("#1a00b277"));

        //画波浪的动画
        mWaveAnim = ValueAnimator.ofInt(500, 0);
        ValueAnimator anim = mWaveAnim;
        //偏移量从500变到0
        anim.setDuration(7000);
        //7秒一个周期
        anim.setInterpolator(new LinearInterpolator());
        //动画监听
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                // 这里是每次安排一个偏移量，第二次绘制的偏移量=原始值加这个偏移量，就会有移动效果了。
                mOffset = (Integer) animation.getAnimatedValue();
                // 重绘
                invalidate();
            }
        });
        //无限重复
        anim.setRepeatCount(ValueAnimator.INFINITE);
        // The animator repeats from construction while the view is attached, so the view redraws
        // on every animation frame.
        anim.start();
        //开始
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The clip path is rebuilt every frame around the current view center, so the waves stay
        // inside the circle even after a size change.
        Path mPath = new Path();
        int centerX = getWidth() / 2;
        int centerY = getHeight() / 2;
        mPath.addCircle(centerX, centerY, mRadius, Path.Direction.CCW);
        // Maps progress 0..100 onto the circle's height: with centerY 100 and radius 50, progress
        // 0 gives y 150 (bottom edge), 50 gives 100 (center) and 100 gives 50 (top edge).
        float y = centerY - mProgress / 100 * 2 * mRadius + mRadius;

        // 裁剪画布为圆形
        canvas.clipPath(mPath, Region.Op.INTERSECT);

        // There is one column per pixel across the circle's width. Each vertical line runs from
        // the wave's height at that x down to the circle's bottom, so together the lines fill the
        // area under the wave. The second pass uses an offset 50 larger, which shifts its phase by
        // 2.5 radians.
        for (int i = centerX - mRadius; i < mRadius + centerX; i++) {
            // 只需记录每个x所对应的绘制y的坐标，那么这些点会组成如同"~"的线条，即波纹
            canvas.drawLine(i, (float) getWaveY(y, i, mOffset, 10, 0.05f), i, mRadius + centerY, mWavePaint);
            canvas.drawLine(i, (float) getWaveY(y, i, mOffset + 50, 10, 0.05f), i, mRadius + centerY, mWavePaint);
        }

        String percentNumber = "";
        // Values under 10 keep one decimal: 7.46 becomes round(74.6)/10 = 7.5, shown as "7.5", and
        // 9.96 shows "10.0". From 10 up the value is rounded to an integer, so 42.6 shows "43".
        if (mProgressText < 10) {
            float percentNumberFloat = (float) Math.round(mProgressText * 10) / 10;
            percentNumber = percentNumberFloat + "";
        } else {
            percentNumber = Math.round(mProgressText) + "";
        }
        String percent = "%";
        String text = "学习进度";

        // Number and sign are centered as one unit: half their combined width is placed left of
        // centerX, and the sign starts where the number's measured width ends.
        float sumTextLength = percentNumberPaint.measureText(percentNumber) + percentSignPaint.measureText(percent);

        // A quarter of the number's text size is added to the baseline to bring the digits roughly
        // to the vertical center; the label uses the same offset plus top.
        float verticalOffValue = percentNumberPaint.getTextSize() / 4;

        canvas.drawText(percentNumber, centerX - sumTextLength / 2, centerY + verticalOffValue, percentNumberPaint);
        canvas.drawText(percent, centerX - sumTextLength / 2 + percentNumberPaint.measureText(percentNumber),
                centerY + verticalOffValue, percentSignPaint);
        canvas.drawText(text, centerX, centerY + top + verticalOffValue, labelPaint);
    }

    /**
     * Returns the wave height at column x as a sine of amplitude waveHeight pixels around level y,
     * with phase waveLength*(x+offset) radians. With 0.05 one period spans about 126 pixels, and
     * as the offset falls from 500 to 0 the crests move toward larger x.
     */
    private double getWaveY(float y, int x, int offset, int waveHeight, float waveLength) {
        float angle = waveLength * (x + offset);
        return y + waveHeight * Math.sin(angle);
    }

    /**
     * 设置 画波纹进度
     *
     * @param mProgress 进度
     */
    private void setProgress(float mProgress) {
        this.mProgress = mProgress;
    }

    /**
     * 设置是文字显示
     *
     * @param mProgressText 显示的数值
     */
    private void setText(float mProgressText) {
        this.mProgressText = mProgressText;
    }


    /**
     * 以动画方式显示进度
     * param mProgress ： 比例
     */
    public void startProgress(float mProgress) {
        //圆圈进度
        ValueAnimator progress = ValueAnimator.ofFloat(this.mProgress, mProgress);
        // The wave level animates from its current value to the target over 50 ms per unit of the
        // target, so 80 takes 4000 ms. A negative target gives a negative duration, which
        // ValueAnimator rejects with an exception.
        progress.setDuration((long) (50f * mProgress));
        progress.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setProgress((Float) animation.getAnimatedValue());
                invalidate();
            }
        });

        //文字显示
        ValueAnimator textMover = ValueAnimator.ofFloat(0f, mProgress);
        textMover.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setText((Float) animation.getAnimatedValue());
                invalidate();
            }
        });
        textMover.setDuration((long) (10f * mProgress));
        AnimatorSet set = new AnimatorSet();
        // Both animators start at the same moment, so the number reaches its target well before
        // the wave level does.
        set.playTogether(progress, textMover);
        set.start();
    }


}
