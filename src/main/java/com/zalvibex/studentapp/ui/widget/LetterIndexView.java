/*
 * A vertical letter index strip: it draws a list of letters spread evenly over its height and,
 * while a finger is down, maps the touch's y position to a letter and reports it to a listener.
 * The letters start as "#" and A to Z and can be replaced from city beans. The letter last
 * reported is drawn in white on a filled circle. Touch handling, hit detection and drawing share
 * the hit flag and mSelectedLetter, and the highlight changes only through onHit.
 */
package com.zalvibex.studentapp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zalvibex.studentapp.entity.city.CityInfoFirstPYBean;

import java.util.List;

public class LetterIndexView extends View {

    private String[] letters = { "#","A","B","C", "D", "E", "F","G", "H", "I", "J", "K", "L",
            "M", "N", "O","P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y","Z"};//27个元素
    private boolean hit;//按下时开启索引响应，抬起或取消时关闭

    private Paint paint;
    private Paint mSelectedPaint,mSelectedBgPaint;//记录当前选中字母   的画笔
    private  String mSelectedLetter;//记录滑动到的索引的位置
    private final Context mContext;
    private final int DEFAULT_WIDTH;

    public LetterIndexView(Context context) {
        this(context, null);
    }

    public LetterIndexView(Context mContext, AttributeSet attrs) {
        this(mContext, attrs, 0);
    }

    public LetterIndexView(Context mContext, AttributeSet attrs, int defStyle) {
        super(mContext, attrs, defStyle);
        this.mContext = mContext;
        paint = new Paint();
        paint.setAntiAlias(true);//抗锯齿
        paint.setTextAlign(Paint.Align.CENTER);
        mSelectedPaint = new Paint();
        mSelectedPaint.setAntiAlias(true);
        mSelectedPaint.setTextAlign(Paint.Align.CENTER);
        mSelectedBgPaint = new Paint();
        mSelectedBgPaint.setAntiAlias(true);
        mSelectedBgPaint.setTextAlign(Paint.Align.CENTER);
        DEFAULT_WIDTH = dpToPx(mContext, 20);
    }

    /**
     * Each bean contributes its getFirstPy value in list order. Relayout and redraw follow because
     * each letter's band height depends on the letter count. An empty list leaves no letters, so
     * touches then report nothing.
     */
    public void setLetters(List<CityInfoFirstPYBean> mDatas){
        String[] letters1 = new String[mDatas.size()];
        for (int i=0 ;i<mDatas.size();i++){
            letters1[i]=  mDatas.get(i).getFirstPy();
        }
        letters = letters1;

        requestLayout();// 重新布局
        invalidate();// 重绘
    }


    /**
     * 宽度固定为默认宽度，高度按父控件的约束计算
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int measuredWidth = getWidthSize(widthMeasureSpec);
        // Width is always the fixed 20dp whatever the parent asks for; height follows the parent's
        // spec.
        final int measuredHeight = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    /**
     * 始终返回默认宽度
     */
    private int getWidthSize(int widthMeasureSpec) {

        return DEFAULT_WIDTH;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();//获取事件动作类型（按下、移动、抬起）
        // Every touch is consumed, so parent views never receive these events. Down turns hit on
        // before reporting, because onHit ignores touches while hit is false. Up and cancel turn
        // hit off and call onCancel, but mSelectedLetter is not cleared, so the last letter stays
        // highlighted.
        switch (action) {
            case MotionEvent.ACTION_DOWN:

                hit = true;
                onHit(event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                onHit(event.getY());
                invalidate();//每次绘制
                return true;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                hit = false;
                if (touchingLetterChangedListener != null) {
                    touchingLetterChangedListener.onCancel();
                }
                break;
        }
        invalidate();//每次绘制
        return true;//消费掉事件
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // 得到每一个节点的基本大小

        float singleHeight = 1f * getHeight() / letters.length;
        // 得到控件的宽
        float providerWidth = getWidth();
        float textSize = dpToPx(mContext, 14);
        paint.setTextSize(textSize);
        paint.setColor(Color.parseColor("#333333"));
        mSelectedPaint.setTextSize(dpToPx(mContext, 16));
        mSelectedPaint.setColor(Color.parseColor("#ffffff"));
        mSelectedBgPaint.setStyle(Paint.Style.FILL);
        mSelectedBgPaint.setColor(Color.parseColor("#00b277"));
        for (int i = 0; i < letters.length; i++) {
            // Selection is matched by string value, so a letter that appears more than once in the
            // list is highlighted at every position.
            if (TextUtils.isEmpty(mSelectedLetter)||!mSelectedLetter.equals(letters[i])){
                float textLeftX = providerWidth / 2;
                // The baseline sits one text size below the top of the band.
                float textLeftY = i * singleHeight + textSize;
                canvas.drawText(letters[i], textLeftX, textLeftY, paint);
                continue;
            }
            float textLeftX = providerWidth / 2;
            // The circle's center is half the text size plus 7 px below the band's top, and its
            // radius is half the fixed width, i.e. 10dp.
            float textLeftY = (i) * singleHeight + textSize/2+7;
            canvas.drawCircle(textLeftX, textLeftY,DEFAULT_WIDTH/2,mSelectedBgPaint);
            canvas.drawText(letters[i], providerWidth / 2,  i * singleHeight + textSize, mSelectedPaint);
        }
    }

    /**
     * 触摸响应，将选中的索引交给外面来响应
     * 解耦，将事件分发，与View关系剥离，提高移植性
     * 对于索引事件如何响应，将不用于本View直接相应
     */
    private void onHit(float y) {
        // Nothing happens without a listener, so the highlight changes only once a listener is
        // set.
        if (hit && touchingLetterChangedListener != null) {
            if (letters.length == 0) {
                return;
            }
            // Maps y to a band: with height 540 and 27 letters, y 100 gives 100/540*27 = 5, the
            // letter "E". Touches above or below the view clamp to the first or last letter.
            int index = (int) (y / getHeight() * letters.length);
            index = Math.max(index, 0);//处理负数
            index = Math.min(index, letters.length - 1);//处理索引溢出
            touchingLetterChangedListener.onHit(index,letters[index]);
            mSelectedLetter = letters[index];
        }
    }

    private LetterIndexView.OnTouchingLetterChangedListener touchingLetterChangedListener;

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener){
        this.touchingLetterChangedListener = listener;
    }

    public interface OnTouchingLetterChangedListener {
        void onHit(int position,String letter);
        void onCancel();
    }
    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: at density 3, 20dp gives 60.5,
     * which becomes 60.
     */
    private int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
