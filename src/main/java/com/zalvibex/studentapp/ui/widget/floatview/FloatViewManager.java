/*
 * A base class for a floating view laid over an activity's content. The constructor builds a
 * transparent full-screen FrameLayout, and subclasses supply the view, its padding and its tap
 * handling. show, dismiss and destroy only post messages to a main-looper handler, so their work
 * runs later on the main thread in the order posted. The first show adds the root to the window
 * and the view to the root. Later shows only make the view visible; dismiss hides it, and destroy
 * removes both. Three AtomicBooleans record which steps are done, so each add and each remove runs
 * once.
 */
package com.zalvibex.studentapp.ui.widget.floatview;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class FloatViewManager  {

    private static final int SHOW = 1111;
    private static final int DISMISS = 2222;
    private static final int DESTROY = 3333;
    private FloatLinearLayoutView floatView;

    private int initX = 0;
    private int initY = 0;
    private int initGravity = 0;

    private int paddingL = 0;
    private int paddingT = 0;
    private int paddingR = 0;
    private int paddingB = 0;

    private int widthPixels;
    private int heightPixels;

   private FrameLayout rootLayout;
    private FloatLinearLayoutView.OnLayoutChangeListener onLayoutChangeListener;

    private Activity activity;
    private AtomicBoolean isShow = new AtomicBoolean(false);
    private AtomicBoolean addedContentView = new AtomicBoolean(false);
    private AtomicBoolean addedFloatView = new AtomicBoolean(false);

    /**
     * initX and initY are read when the message is handled, so a later show call made before that
     * overwrites the position.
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

    public abstract void onClickFloatView(View view);

    public abstract FloatLinearLayoutView getFloatLinearLayoutView();

    public abstract int[] getBoxPadding();

    /**
     * The view is not requested here; showFloatView fetches it on first show, after the subclass
     * has finished building it.
     */
    public FloatViewManager(Activity activity) {
        this.activity = activity;
        initView();
    }

    private void initView() {
        rootLayout = new FrameLayout(activity);
        rootLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootLayout.setBackgroundColor(Color.TRANSPARENT);
        widthPixels = activity.getResources().getDisplayMetrics().widthPixels;
        heightPixels = activity.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * These values become the view's inner padding, while showFloatView uses getBoxPadding's
     * values as margins and drag limits and overwrites these fields when it returns four values.
     */
    public void setBoxPadding(int left, int top, int right, int bottom) {
        this.paddingL = left;
        this.paddingT = top;
        this.paddingR = right;
        this.paddingB = bottom;
        if (getFloatLinearLayoutView() != null)
            getFloatLinearLayoutView().setPadding(paddingL, paddingT, paddingR, paddingB);
    }

    public boolean isShow() {
        return isShow.get();
    }

    /**
     * A gravity of 0 tells showFloatView to position the view by x and y margins.
     */
    public void show(int x, int y) {
        initGravity = 0;
        this.initX = x;
        this.initY = y;
        handler.sendEmptyMessage(SHOW);
    }

    public void show(int gravity) {
        this.initGravity = gravity;
        this.initX = 0;
        this.initY = 0;
        handler.sendEmptyMessage(SHOW);
    }

    /**
     * Keeps the previous position or gravity; these are used only when the view is first added.
     */
    public void show() {
        handler.sendEmptyMessage(SHOW);
    }

    public void dismiss() {
        handler.sendEmptyMessage(DISMISS);
    }

    public void destroy() {
        handler.sendEmptyMessage(DESTROY);
    }

    private void showFloatView(int x, int y) {
        if (floatView == null)
            floatView = getFloatLinearLayoutView();
        if (floatView == null || rootLayout == null)
            return;
        if (!addedContentView.getAndSet(true)) {
            // The root is sized to the screen pixels read at construction and centred in the
            // content area.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(widthPixels, heightPixels);
            params.gravity = Gravity.CENTER;
            getSetPadding();
            this.activity.getWindow().addContentView(rootLayout, params);
        }
        if (!addedFloatView.getAndSet(true)) {
            floatView.setOnClickCallback(new FloatLinearLayoutView.OnClickCallback() {
                @Override
                public void onClick(View view) {
                    onClickFloatView(view);
                }
            });
            floatView.setOnLayoutChangeListener(new FloatLinearLayoutView.OnLayoutChangeListener() {
                @Override
                public void onChange(int l, int t, int r, int b) {
                    if (onLayoutChangeListener != null)
                        onLayoutChangeListener.onChange(l, t, r, b);
                }
            });
            // Gravity and margins are applied only on this first add; later show calls with new
            // values do not move the view until destroy lets it be added again.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (initGravity != 0) {
                params.gravity = initGravity;
            } else {
               params.leftMargin = x;
                params.topMargin = y;
            }
            rootLayout.addView(floatView, params);
            getSetPadding();
            floatView.setBoxPadding(paddingL, paddingT, paddingR, paddingB);
            // setBoxPadding sets all four margins; without gravity x and y stay the left and top.
            if (initGravity == 0) {
                params.setMargins(x, y, params.rightMargin, params.bottomMargin);
                floatView.setLayoutParams(params);
            }
        }
        // Visibility changes only on the move from hidden to shown.
        if (!isShow.getAndSet(true)) {
            floatView.setVisibility(View.VISIBLE);
        }
    }

    private void getSetPadding() {
        int[] boxPadding = getBoxPadding();
        // A null array or one of any other length leaves the previous padding unchanged.
        if (boxPadding != null && boxPadding.length == 4) {
            this.paddingL = boxPadding[0];
            this.paddingT = boxPadding[1];
            this.paddingR = boxPadding[2];
            this.paddingB = boxPadding[3];
        }
    }

    private void destroyFloatView() {
        try {
            if (floatView == null)
                floatView = getFloatLinearLayoutView();
            if (floatView == null || rootLayout == null)
                return;
            if (addedFloatView.getAndSet(false)) {
                rootLayout.removeView(floatView);
            }
            // Removes the root from the parent that addContentView attached it to; any exception
            // is caught and printed below.
            if (addedContentView.getAndSet(false)) {
                ((ViewGroup) rootLayout.getParent()).removeView(rootLayout);
            }
            isShow.set(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dismissFloatView() {
        // This relies on an earlier show having set floatView; INVISIBLE keeps the view in layout,
        // so its position survives.
        if (isShow.getAndSet(false)) {
            floatView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Despite its name, this registers the listener that receives every position set by doLayout.
     */
    public void setOnClickCallback(FloatLinearLayoutView.OnLayoutChangeListener onLayoutChangeListener) {
        this.onLayoutChangeListener = onLayoutChangeListener;
    }

    /**
     * This works only after the first show, since floatView is null until then.
     */
    public void setActionUpKeepSide(boolean keepSide) {
        if (floatView != null)
            floatView.setActionUpKeepSide(keepSide);
    }




}
