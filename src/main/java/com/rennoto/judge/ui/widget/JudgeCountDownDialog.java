/*
 * Concrete float view manager whose view is inflated from a layout holding a title TextView and a
 * timer TextView. Each show variant first asks the base class to show, then posts the four strings
 * to its own main-looper handler, which sets the texts and parses the colours. Its padding fields
 * are what getBoxPadding returns, and the base class reads them when it first adds the view.
 */
package com.rennoto.judge.ui.widget;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.rennoto.judge.R;

/**
 * @ClassName : JudgeCountDownDialog
 * @Description : 悬浮窗
 */
public class JudgeCountDownDialog extends FloatViewManager {

    /**
     * Message code for a text and colour update.
     */
    private static final int UPDATE_TEXT = 1112;
    private TextView mFloatTitleTv;
    private TextView mFloatTimerTv;
    private Activity mContext;
    /**
     * Distinct from the base class's private field of the same name; it reaches the base class
     * through getFloatLinearLayoutView.
     */
    private FloatLinearLayoutView floatView;
    /**
     * 内边框间距
     */
    private int paddingL = 0, paddingT = 0, paddingR = 0, paddingB = 0;
    /**
     * Separate from the base handler but on the same main looper, so an update posted after a show
     * request runs after it.
     */
    private Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                if (msg.what == UPDATE_TEXT) {
                    // Anything other than a four-element array is ignored.
                    if (! (msg.obj instanceof Object[])) return;
                    Object[] obj = (Object[]) msg.obj;
                    if (obj == null || obj.length != 4)
                        return;
                    // A non-String entry, or a colour that Color.parseColor rejects, throws and is
                    // caught below. Because the title text is set first, a bad colour can leave a
                    // partial update, such as a new title beside the old timer.
                    String title = (String) obj[0];
                    String titleColor = (String) obj[1];
                    String time = (String) obj[2];
                    String timeColor = (String) obj[3];
                    mFloatTitleTv.setText(title);
                    mFloatTitleTv.setTextColor(Color.parseColor(titleColor));
                    mFloatTimerTv.setText(time);
                    mFloatTimerTv.setTextColor(Color.parseColor(timeColor));
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    };

    /**
     * 初始化 定义
     *
     * @param context Activity
     */
    public JudgeCountDownDialog(Activity context) {
        super(context);
        this.mContext = context;
        // Inflation runs after super returns; the base constructor never asks for the view.
        this.initView(context);
    }

    private void initView(Activity context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent, so the view has no layout params until the base class adds it
        // to its FrameLayout; the layout's root must be a FloatLinearLayoutView.
        floatView = (FloatLinearLayoutView) inflater.inflate(R.layout.dialog_judgecount_down_layout, null);
        mFloatTitleTv = floatView.findViewById(R.id.float_title_tv);
        mFloatTimerTv = floatView.findViewById(R.id.float_timer_tv);
    }

    @Override
    public void onClickFloatView(View v) {
        // Runs after the base class's own toast for the same tap.
        Toast.makeText(this.mContext, v.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public FloatLinearLayoutView getFloatLinearLayoutView() {
        return this.floatView;
    }

    @Override
    public int[] getBoxPadding() {
        // A new array on each call, always with four entries, so the base class always accepts it.
        return new int[]{this.paddingL, this.paddingT, this.paddingR, this.paddingB};
    }

    /**
     * 设置边框间距
     * @param paddingL 左间距
     * @param paddingT 上间距
     * @param paddingR 右间距
     * @param paddingB 下间距
     */
    @Override
    public void setBoxPadding(int paddingL, int paddingT, int paddingR, int paddingB) {
        // Only stores the values. Without a call to super, the view's inner padding stays
        // unchanged, and the values reach the view as margins and drag bounds only when the base
        // class first adds it.
        this.paddingL = paddingL;
        this.paddingT = paddingT;
        this.paddingR = paddingR;
        this.paddingB = paddingB;
    }

    /**
     * 显示并更新内容
     * @param initGravity 悬浮框初始位置（居中 、左下角等）
     * @param initX x轴
     * @param initY y轴
     * @param title title
     * @param titleColor 颜色
     * @param time 显示时间
     * @param timeColor  颜色
     */
    public void show(int initGravity, int initX, int initY, String title, String titleColor, String time, String timeColor) {
        // A nonzero gravity wins over initX and initY.
        if (initGravity != 0)
            super.show(initGravity);
        else
            super.show(initX, initY);
        final Object[] os = new Object[]{title, titleColor, time, timeColor};
        handler.obtainMessage(UPDATE_TEXT, os).sendToTarget();
    }

    /**
     * 显示并更新内容
     * @param paddingLTRB 四边统一的边框间距
     * @param initGravity 悬浮框初始位置（居中 、左下角等）
     * @param initX x轴
     * @param initY y轴
     * @param title title
     * @param titleColor 颜色
     * @param time 显示时间
     * @param timeColor  颜色
     */
    public void show(int paddingLTRB,int initGravity, int initX, int initY, String title, String titleColor, String time, String timeColor) {
        // Stored before showing, so the first add applies the same value to all four sides.
        this.paddingL = paddingLTRB;
        this.paddingT = paddingLTRB;
        this.paddingR = paddingLTRB;
        this.paddingB = paddingLTRB;
        if (initGravity != 0)
            super.show(initGravity);
        else
            super.show(initX, initY);
        final Object[] os = new Object[]{title, titleColor, time, timeColor};
        handler.obtainMessage(UPDATE_TEXT, os).sendToTarget();
    }

    /**
     * 显示并更新内容
     * @param title title
     * @param titleColor 颜色
     * @param time 显示时间
     * @param timeColor  颜色
     */
    public void show(String title, String titleColor, String time, String timeColor) {
        // Keeps whatever placement the base class last stored.
        super.show();
        final Object[] os = new Object[]{title, titleColor, time, timeColor};
        handler.obtainMessage(UPDATE_TEXT, os).sendToTarget();
    }

    /**
     *  去除显示
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     *  去掉悬浮框
     */
    @Override
    public void destroy() {
        super.destroy();
    }
}
