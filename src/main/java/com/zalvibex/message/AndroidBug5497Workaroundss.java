/*
 * Resizes an activity's root content view as the soft keyboard shows and hides. The constructor
 * records the status bar height and the first child of android.R.id.content, and registers a
 * global layout listener on that child. The first layout pass stores the child's original height
 * as the value to restore. On each later pass where the visible window height has changed, the
 * child's layout height is set either to the visible area plus the status bar height or back to
 * the stored original, and a new layout is requested.
 */
package com.zalvibex.message;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class AndroidBug5497Workaroundss {
    // To use this class, simply invoke assistActivity() on an Activity that already has its content view set.

    public static void assistActivity(Activity activity) {
        // The new instance stays alive through the layout listener it registers, so the returned
        // reference need not be kept.
        new AndroidBug5497Workaroundss(activity);
    }

    private View mChildOfContent;
    private int usableHeightPrevious;
    private FrameLayout.LayoutParams frameLayoutParams;
    private int statusBarHeight;

    private Activity activity;
    private int contentHeight;
    private boolean isfirst = true;

    private AndroidBug5497Workaroundss(Activity activity) {
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
        this.activity=activity;
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Captured on the first layout pass, before any resizing, so it holds the height
                // to restore once the keyboard closes.
                if(isfirst){
                    contentHeight=mChildOfContent.getHeight();
                    isfirst=false;
                }
                possiblyResizeChildOfContent();
            }
        });
        // The child of android.R.id.content, a FrameLayout, carries FrameLayout.LayoutParams, so
        // this cast holds.
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // Skipping passes where nothing changed prevents requestLayout from triggering an endless
        // chain of layout passes.
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // More than a quarter of the root height being hidden is treated as the keyboard. For
            // example, root 2000 and visible 1100 give a difference of 900, which is over 500, so
            // the height becomes 1100 plus the status bar height.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // 键盘弹出时
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference +statusBarHeight;
            } else {
                // 键盘收起时
                frameLayoutParams.height = contentHeight;
            }
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // The height of the window area still visible, which shrinks when the keyboard covers part
        // of it.
        return (r.bottom - r.top);
    }

}
