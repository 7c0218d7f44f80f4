/*
 * Shows a draggable FloatLinearLayoutView, supplied by a subclass, over an Activity's content. On
 * the first show, a transparent FrameLayout of screen size is added to the window and the float
 * view is placed inside it, either by gravity or by left and top margins. The public show, dismiss
 * and destroy calls only post messages to a main-looper handler, so the view work runs on the main
 * thread in call order. Three flags make adding the root, adding the float view and becoming
 * visible happen once each; destroy clears the first two so that a later show rebuilds them.
 */
package com.rennoto.judge.ui.widget;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * @ClassName : FloatViewManager
 * @Description : 抽象业务管理类
 */
public abstract class FloatViewManager {
    /**
     * DESTROY事件
     */
    private static final int DESTROY = 3333;
    /**
     * DISMISS事件
     */
    private static final int DISMISS = 2222;
    /**
     * SHOW事件
     */
    private static final int SHOW = 1111;
    private Activity activity;
    /**
     * 手机屏幕的宽度
     */
    private int widthPixels;
    /**
     * 手机屏幕的高度
     */
    private int heightPixels;
    /**
     * Placement is read when the SHOW message is handled and takes effect only when the float view
     * is added, so later show calls don't move a view that is already added.
     */
    private int initX = 0, initY = 0;
    /**
     * Zero means place by initX and initY; any other value is used as the FrameLayout gravity.
     */
    private int initGravity = 0;
    private FrameLayout rootLayout;
    private FloatLinearLayoutView floatView;
    private FloatLinearLayoutView.OnLayoutChangeListener onLayoutChangeListener;
    /**
     * 内边框间距
     */
    private int paddingL = 0, paddingT = 0, paddingR = 0, paddingB = 0;
    /**
     * True while the float view is visible; it is set only after floatView has been fetched, so it
     * implies floatView is non-null.
     */
    private AtomicBoolean isShow = new AtomicBoolean(false);
    /**
     * Whether rootLayout is in the window and floatView is in rootLayout; getAndSet lets only the
     * first show add each, and only the first destroy remove each.
     */
    private AtomicBoolean addedContentView = new AtomicBoolean(false);
    private AtomicBoolean addedFloatView = new AtomicBoolean(false);
    /**
     * Runs on the main thread. SHOW reads initX and initY when it is handled, so if two show(x, y)
     * calls are posted before handling, both messages use the latter values.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SHOW:
                    showFloatView(initX, initY);
                    break;
                case DISMISS:
                    dismissFloatView();
                    break;
                case DESTROY:
                    destroyFloatView();
                    break;
            }
        }
    };

    /**
     * 初始化 定义
     *
     * @param activity Activity
     */
    public FloatViewManager(Activity activity) {
        this.activity = activity;
        // Builds only the root layout; the float view is requested from the subclass later, on the
        // first show or destroy.
        initView();
    }

    /**
     * 初始化View
     */
    private void initView() {
        FrameLayout rootLayout = new FrameLayout(activity);
        rootLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootLayout.setBackgroundColor(Color.TRANSPARENT);
        this.rootLayout = rootLayout;

        widthPixels = activity.getResources().getDisplayMetrics().widthPixels;
        heightPixels = activity.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 获取View
     *
     * @return View
     */
    public abstract FloatLinearLayoutView getFloatLinearLayoutView();

    /**
     * 设置边框间距
     *
     * @param paddingL 左间距
     * @param paddingT 上间距
     * @param paddingR 右间距
     * @param paddingB 下间距
     */
    public void setBoxPadding(int paddingL, int paddingT, int paddingR, int paddingB) {
        this.paddingL = paddingL;
        this.paddingT = paddingT;
        this.paddingR = paddingR;
        this.paddingB = paddingB;
        // Sets the view's inner padding here; showFloatView later copies getBoxPadding into these
        // fields and applies them as the view's margins and drag bounds.
        if (getFloatLinearLayoutView() != null)
            getFloatLinearLayoutView().setPadding(this.paddingL, this.paddingT, this.paddingR, this.paddingB);
    }

    /**
     * 获取内边框间距
     *
     * @return paddingL, paddingT, paddingR, paddingB
     */
    public abstract int[] getBoxPadding();

    /**
     * 添加点击View
     *
     * @param v View
     */
    public abstract void onClickFloatView(View v);

    /**
     * 是否显示
     *
     * @return 是否正在显示
     */
    public boolean isShow() {
        return isShow.get();
    }

    /**
     * 定义控件位置重新获取
     *
     * @param x x轴
     * @param y y轴
     */
    public void show(int x, int y) {
        // Clearing the gravity selects margin placement.
        this.initGravity = 0;
        this.initX = x;
        this.initY = y;
        handler.sendEmptyMessage(SHOW);
    }

    /**
     * 设置悬浮框初始位置
     *
     * @param initGravity 悬浮框初始位置（居中 、左下角等）
     */
    public void show(int initGravity) {
        // A gravity of 0 falls back to margins at (0, 0).
        this.initGravity = initGravity;
        this.initX = 0;
        this.initY = 0;
        handler.sendEmptyMessage(SHOW);
    }

    /**
     * 直接显示
     */
    public void show() {
        // Reuses the stored placement.
        handler.sendEmptyMessage(SHOW);
    }

    /**
     * 去掉显示
     */
    public void dismiss() {
        handler.sendEmptyMessage(DISMISS);
    }

    /**
     * 去掉悬浮框
     */
    public void destroy() {
        handler.sendEmptyMessage(DESTROY);
    }

    /**
     * @param initX x轴
     * @param initY y轴
     * @Description : 显示悬浮框
     */
    private void showFloatView(int initX, int initY) {
        // Fetched lazily, since subclasses create their view after this constructor; without a
        // view nothing happens.
        if (this.floatView == null)
            this.floatView = getFloatLinearLayoutView();
        if (this.floatView == null || this.rootLayout == null)
            return;
        // The root gets the screen's pixel size, centred in the content frame.
        if (!addedContentView.getAndSet(true)) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(widthPixels, heightPixels);
            layoutParams.gravity = Gravity.CENTER;
            getSetPadding();
            activity.getWindow().addContentView(rootLayout,layoutParams);
        }
        if (!addedFloatView.getAndSet(true)) {
            // A tap shows a toast, then is handed to the subclass.
            floatView.setOnClickCallback(new FloatLinearLayoutView.OnClickCallback() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(activity,"点击了悬浮框",Toast.LENGTH_LONG).show();
                    onClickFloatView(v);
                }
            });

            floatView.setOnLayoutChangeListener(new FloatLinearLayoutView.OnLayoutChangeListener() {
                @Override
                public void onChange(int left, int top, int right, int bottom) {
                    // The field is read at callback time, so a listener set after the first show
                    // still receives changes.
                    if (onLayoutChangeListener != null) {
                        onLayoutChangeListener.onChange(left, top, right, bottom);
                    }
                }
            });

            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (initGravity != 0) {
                layoutParams.gravity = initGravity;
            } else {
                layoutParams.leftMargin = initX;
                layoutParams.topMargin = initY;
            }
            rootLayout.addView(floatView, layoutParams);

            // Refreshes the paddings from the subclass; setBoxPadding then makes them the view's
            // margins and drag bounds. Example: paddings of 20 with initX 100 and initY 200 end as
            // margins 100, 200, 20, 20.
            getSetPadding();
            floatView.setBoxPadding(paddingL, paddingT, paddingR, paddingB);
            // setBoxPadding sets all four margins; without gravity initX and initY stay the left and
            // top.
            if (initGravity == 0) {
                layoutParams.setMargins(initX, initY, layoutParams.rightMargin, layoutParams.bottomMargin);
                floatView.setLayoutParams(layoutParams);
            }
        }
        // Visibility changes only on the transition from hidden to shown.
        if (!isShow.getAndSet(true))
            floatView.setVisibility(View.VISIBLE);
    }


    private void getSetPadding() {
        int[] boxPadding = getBoxPadding();
        // Only a four-element array is taken; null or any other length keeps the current values.
        if (boxPadding != null) {
            if (boxPadding.length == 4) {
                this.paddingL = boxPadding[0];
                this.paddingT = boxPadding[1];
                this.paddingR = boxPadding[2];
                this.paddingB = boxPadding[3];
            }
        }
    }

    /**
     * 去除悬浮框
     */
    private void destroyFloatView() {
        // Any exception is printed and swallowed; flags already switched by getAndSet stay
        // switched.
        try {
            if (floatView == null) {
                floatView = getFloatLinearLayoutView();
            }
            if (floatView == null || rootLayout == null) {
                return;
            }
            // Removing the float view also marks it hidden, so a later show makes it visible
            // again.
            if (addedFloatView.getAndSet(false)) {
                rootLayout.removeView(floatView);
                isShow.set(false);
            }
            if (addedContentView.getAndSet(false)) {
                // The root is detached from whatever parent addContentView gave it.
                ViewGroup parent = (ViewGroup) rootLayout.getParent();
                parent.removeView(rootLayout);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 去掉显示
     */
    private void dismissFloatView() {
        // INVISIBLE keeps the view in the layout, so it reappears at the same place on the next
        // show.
        if (isShow.getAndSet(false))
            floatView.setVisibility(View.INVISIBLE);
    }

    /**
     * 悬浮框添加监听
     *
     * @param onLayoutChangeListener 监听
     */
    public void setOnClickCallback(FloatLinearLayoutView.OnLayoutChangeListener onLayoutChangeListener) {
        // Stores the listener that receives the float view's position changes.
        this.onLayoutChangeListener = onLayoutChangeListener;
    }

    /**
     * 定义固定某一侧
     *
     * @param keepSide 松手后是否吸附到屏幕左右边缘
     */
    public void setActionUpKeepSide(boolean keepSide) {
        // Reaches the view only once floatView has been fetched by a show or destroy; earlier
        // calls change nothing.
        if (this.floatView != null) {
            this.floatView.setActionUpKeepSide(keepSide);
        }
    }

}
