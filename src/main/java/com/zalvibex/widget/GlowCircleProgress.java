/*
 * Draws a circular progress badge: a background bitmap stretched over the view, two phase-shifted
 * sine waves filled down to the bottom edge, and the progress number centered with a smaller
 * percent sign and a fixed label below it. init reads the text, text size and color from styled
 * attributes once and builds all the paints. setProgress clamps its value to 0–100 and stores it
 * as the displayed text. It then posts invalidate to the main thread, so the next onDraw paints
 * that string.
 */
package com.zalvibex.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.zalvibex.tools.utils.UIUtils;

/**
 * 圆球进度条
 */
public class GlowCircleProgress extends View {
    private final String percentSign = "%";
    private final String label = "学习进度";
    private String text;
    private float text_size;
    private float top = 0;
    private Paint percentNumberPaint; //百分数字画笔
    private Paint percentSignPaint; //百分号画笔
    private Paint labelPaint; //学习进度文字的画笔
    private Paint backgroundPaint;// 背景外圆画笔
    private Bitmap bitmap;
    private Paint mWavePaint;
    private Paint circlePaint;
    //遮罩的bitmap
    private Bitmap mBallBitmap;

    public GlowCircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.glow_Circle_Progress);
        text = t.getString(R.styleable.glow_Circle_Progress_text_Content);
        // Defaults to 60 px when the attribute is absent; the value is already in pixels, so it
        // goes straight to setTextSize.
        text_size = t.getDimensionPixelSize(R.styleable.glow_Circle_Progress_text_Size, 60);
        int textColor = t.getColor(R.styleable.glow_Circle_Progress_text_Color, Color.BLUE);
        t.recycle();
        top = UIUtils.dip2px(getContext(), 15);
        percentNumberPaint = new Paint();
        percentNumberPaint.setColor(textColor);
        percentNumberPaint.setStrokeWidth(8);
        percentNumberPaint.setTextSize(text_size);
        percentNumberPaint.setStyle(Paint.Style.FILL); // 画笔类型
        percentNumberPaint.setTextAlign(Paint.Align.LEFT);// 起始位置的对齐方式
        percentNumberPaint.setAntiAlias(true);//设置抗锯齿

        percentSignPaint = new Paint();
        percentSignPaint.setColor(textColor);
        percentSignPaint.setTextSize(UIUtils.dip2px(getContext(), 20));
        percentSignPaint.setTextAlign(Paint.Align.LEFT);// 起始位置的对齐方式

        labelPaint = new Paint();
        labelPaint.setColor(textColor);
        labelPaint.setTextSize(UIUtils.dip2px(getContext(), 12));
        labelPaint.setTextAlign(Paint.Align.CENTER);// 起始位置的对齐方式

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.progress_glow_circle);

        /********************************波浪画笔****************************************/
        mWavePaint = new Paint();
        mWavePaint.setColor(Color.parseColor("#1a00b277"));
        /********************************波浪画笔****************************************/
        circlePaint = new Paint();
        circlePaint.setColor(Color.GRAY);
        circlePaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        // The whole source bitmap is mapped into the view bounds inset by one pixel on each side,
        // so it is scaled to fit whatever its own size is.
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        Rect rectF = new Rect(1, 1, getWidth() - 1, getHeight() - 1);
        canvas.drawBitmap(bitmap, rect, rectF, backgroundPaint);

        //绘制正弦
        for (int i = 0; i < getWidth(); i++) {
            canvas.drawLine(i, (float) getWaveY(i, 0, 25, 0.03f), i, getHeight(), mWavePaint);
            canvas.drawLine(i, (float) getWaveY(i, 50, 25, 0.03f), i, getHeight(), mWavePaint);
        }
        // 中间的数字进度
        float width = percentNumberPaint.measureText(text) + percentSignPaint.measureText(percentSign);
        canvas.drawText(text, getWidth() / 2f - width / 2, getHeight() / 2f, percentNumberPaint); // 绘制数字进度
        //绘制百分比符号
        canvas.drawText(percentSign, (getWidth() / 2f + percentNumberPaint.measureText(text)) - width / 2, getHeight() / 2f, percentSignPaint);
        //绘制学习进度
        canvas.drawText(label, getWidth() / 2f, (getHeight() / 2f) + top, labelPaint);

        canvas.drawColor(Color.TRANSPARENT);
        int layerId = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
        mWavePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(mBallBitmap, 0, 0, mWavePaint);
        mWavePaint.setXfermode(null);
        canvas.restoreToCount(layerId);
    }

    /**
     * Values below 0 become 0 and values above 100 become 100. The float is turned into text as
     * Java prints it, so 150 shows as "100.0" and 42.5 as "42.5". The redraw is posted to the main
     * looper, so it happens after this call returns.
     */
    public void setProgress(float progress) {
        if (progress < 0) {
            progress = 0;
        } else if (progress > 100) {
            progress = 100;
        }
        this.text = progress + "";
        //主线程中执行刷新
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                invalidate();
            }
        });
    }

    /**
     * 获得波浪上y轴点位置
     *
     * @param x         x轴上点的位置
     * @param margincut 切断左边多少
     * @param a         波浪的y轴振幅
     * @param v         波浪的角频率
     * @return wave上y轴位置
     */
    private double getWaveY(int x, int margincut, int a, float v) {
        // y = a·sin(v·(x + margincut)) + height/2. With a=25, v=0.03, x=0 and margincut=0, y is
        // exactly half the height; with margincut=50, sin(1.5)≈0.997 puts y about 25 px lower. One
        // period spans 2π/0.03 ≈ 209 px.
        return a * Math.sin(v * (x + margincut)) + getHeight() * 0.50f;
    }
}
