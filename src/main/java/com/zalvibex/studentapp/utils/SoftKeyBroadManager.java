/*
 * Registers itself as a global-layout listener on the root view when built. On each layout it
 * compares the window's visible frame with the root height to tell whether the keyboard is up. The
 * open flag changes only when the threshold is crossed, so listeners hear once per open and once
 * per close, not on every layout. hideKeyboard is a static helper that needs no instance.
 */
package com.zalvibex.studentapp.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.LinkedList;
import java.util.List;

/**
 * Watches a window's root view for the soft keyboard opening and closing (the visible area
 * shrinking by more than a quarter of the view), and hides the keyboard on a touch outside the
 * focused input.
 */
public class SoftKeyBroadManager implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeight);

        void onSoftKeyboardClosed();
    }

    private final List<SoftKeyboardStateListener> listeners = new LinkedList<>();
    private final View activityRootView;
    private boolean isSoftKeyboardOpened;

    public SoftKeyBroadManager(View activityRootView) {
        this.activityRootView = activityRootView;
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        activityRootView.getWindowVisibleDisplayFrame(r);
        int rootHeight = activityRootView.getRootView().getHeight();
        // With a 2000 px root and a visible frame 1200 high, heightDiff is 800, above 2000 / 4 =
        // 500, so the keyboard counts as open and 800 is passed on as its height.
        int heightDiff = rootHeight - (r.bottom - r.top);
        if (!isSoftKeyboardOpened && heightDiff > rootHeight / 4) {
            isSoftKeyboardOpened = true;
            for (SoftKeyboardStateListener listener : listeners) {
                listener.onSoftKeyboardOpened(heightDiff);
            }
        } else if (isSoftKeyboardOpened && heightDiff < rootHeight / 4) {
            isSoftKeyboardOpened = false;
            for (SoftKeyboardStateListener listener : listeners) {
                listener.onSoftKeyboardClosed();
            }
        }
    }

    public boolean isSoftKeyboardOpened() {
        return isSoftKeyboardOpened;
    }

    public void addSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        listeners.add(listener);
    }

    public void removeSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            // The layout listener is added only in the constructor, so after the last removal
            // layouts are no longer checked, even if a listener is added later.
            activityRootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    /**
     * Hides the keyboard when a touch lands outside the focused input.
     */
    public static void hideKeyboard(MotionEvent ev, View focused, Activity activity) {
        // Anything but an EditText, null included, is ignored.
        if (!(focused instanceof EditText) || activity == null) {
            return;
        }
        int[] location = {0, 0};
        focused.getLocationInWindow(location);
        int left = location[0];
        int top = location[1];
        // The comparisons are strict, so a touch exactly on the input's border counts as outside;
        // the event's coordinates are compared with the input's position in its window.
        boolean inside = ev.getX() > left && ev.getX() < left + focused.getWidth()
                && ev.getY() > top && ev.getY() < top + focused.getHeight();
        if (!inside) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
            }
        }
    }
}
