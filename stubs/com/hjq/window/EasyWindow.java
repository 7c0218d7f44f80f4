/*
 * Shows an inflated layout in an overlay window whose LayoutParams are built once and edited by
 * the setters. Before show, an edit only waits in params; while the window is shown, each edit is
 * pushed through updateViewLayout. show does nothing until a layout is set, and repeating it acts
 * as an update. A touch records its raw start and the window offset and ignores moves within the
 * touch slop; past the slop it counts as a drag, and an up with no drag goes to the click
 * listener.
 */
package com.hjq.window;

import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

/*
 * Stand-in for com.hjq.window.EasyWindow (not served here). A small working floating window
 * through the platform's WindowManager: an application overlay (the app holds
 * SYSTEM_ALERT_WINDOW) showing the given layout at a gravity and offset, optionally dragged by the
 * finger, a tap reported to the click listener. Only the members the app calls.
 */
public class EasyWindow<X extends EasyWindow<?>> {

    public interface OnClickListener<V extends View> {
        void onClick(EasyWindow<?> window, V view);
    }

    private final Context context;
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private View contentView;
    private boolean draggable;
    private boolean showing;
    private OnClickListener<View> clickListener;

    public EasyWindow(Application application) {
        context = application;
        windowManager = (WindowManager) application.getSystemService(Context.WINDOW_SERVICE);
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        params.format = PixelFormat.TRANSLUCENT;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
    }

    @SuppressWarnings("unchecked")
    private X self() {
        return (X) this;
    }

    public X setContentView(int layoutId) {
        contentView = LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
        contentView.setOnTouchListener(new TouchHandler());
        update();
        return self();
    }

    public X setDraggable() {
        draggable = true;
        return self();
    }

    public X setGravity(int gravity) {
        params.gravity = gravity;
        update();
        return self();
    }

    public X setYOffset(int y) {
        params.y = y;
        update();
        return self();
    }

    @SuppressWarnings("unchecked")
    public X setOnClickListener(OnClickListener<? extends View> listener) {
        clickListener = (OnClickListener<View>) listener;
        return self();
    }

    public X setText(int viewId, CharSequence text) {
        ((TextView) contentView.findViewById(viewId)).setText(text);
        return self();
    }

    public void show() {
        if (contentView == null) return;
        if (showing) {
            update();
            return;
        }
        windowManager.addView(contentView, params);
        showing = true;
    }

    public void cancel() {
        if (!showing) return;
        windowManager.removeViewImmediate(contentView);
        showing = false;
    }

    private void update() {
        if (showing) windowManager.updateViewLayout(contentView, params);
    }

    /** Moves the window with the finger when draggable; a touch that hardly moves is a click. */
    private class TouchHandler implements View.OnTouchListener {
        private float downX, downY;
        private int startX, startY;
        private boolean moved;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    startX = params.x;
                    startY = params.y;
                    moved = false;
                    return true;
                case MotionEvent.ACTION_MOVE: {
                    float dx = event.getRawX() - downX;
                    float dy = event.getRawY() - downY;
                    int slop = ViewConfiguration.get(context).getScaledTouchSlop();
                    if (!moved && Math.abs(dx) < slop && Math.abs(dy) < slop) return true;
                    moved = true;
                    if (draggable) {
                        // Offsets count from the edge named by the gravity, so they grow away from it.
                        int abs = Gravity.getAbsoluteGravity(params.gravity, v.getLayoutDirection());
                        params.x = startX + (int) ((abs & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT ? -dx : dx);
                        params.y = startY + (int) ((abs & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM ? -dy : dy);
                        update();
                    }
                    return true;
                }
                case MotionEvent.ACTION_UP:
                    if (!moved && clickListener != null) clickListener.onClick(EasyWindow.this, v);
                    return true;
                default:
                    return false;
            }
        }
    }
}
