/*
 * A RelativeLayout that holds two slanted RectangleView children and turns taps on them into
 * events posted on the default EventBus. onFinishInflate gives the two children opposite slant
 * modes. setDate then pairs each label with the child at the same index.
 */
package com.zalvibex.studentapp.ui.widget.mitered;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.event.EventBusMessage;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * @功能 两个角倾斜的自定义布局
 */

public class MiteredLayout extends RelativeLayout {
    /**
     * Labels owned by this layout: setDate copies the caller's entries into it, so the caller can
     * later change its own list without affecting it.
     */
    private ArrayList<String> mClassifyList;

    public MiteredLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mClassifyList = new ArrayList<>();
    }

    /**
     * Label i is bound to child i. Labels past the child count are ignored, a null list binds
     * nothing, and a label matching neither case gets a listener that posts nothing.
     */
    public void setDate(ArrayList<String> list) {
        mClassifyList.clear();
        if (list != null)
            mClassifyList.addAll(list);
        if (mClassifyList != null) {
            for (int i = 0; i < mClassifyList.size(); i++) {
                if (i >= getChildCount()) break;
                // Captured per iteration so each listener keeps its own label rather than reading
                // the list at tap time.
                final String s = mClassifyList.get(i);
                if (getChildAt(i) instanceof RectangleView) {
                    ((RectangleView) getChildAt(i)).setOnViewClickListener(v -> {
                        switch (s) {
                            case "科二":
                                EventBus.getDefault().post(new EventBusMessage.RestHomeFragmentData("s2"));
                                break;
                            case "科三":
                                EventBus.getDefault().post(new EventBusMessage.RestHomeFragmentData("s3"));
                                break;
                        }
                    });
                }
            }
        }
        postInvalidate();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ((RectangleView) findViewById(R.id.classify_1)).setMode(RectangleView.TYPE_LEFT_TOP);
        ((RectangleView) findViewById(R.id.classify_2)).setMode(RectangleView.TYPE_RIGHT_BOTTOM);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }
}
