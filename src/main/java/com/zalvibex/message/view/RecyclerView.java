/*
 * RecyclerView from androidx that hands each touch event seen during interception to the optional
 * motionEventResult callback.
 */
package com.zalvibex.message.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.zalvibex.message.tools.Result;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView{
    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    public Result<MotionEvent> motionEventResult;
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The callback only observes; the return value still comes from the base class, so
        // scrolling and interception are unchanged.
        if (motionEventResult!=null){
            motionEventResult.observe(event);
        }
        return super.onInterceptTouchEvent(event);
    }
}
