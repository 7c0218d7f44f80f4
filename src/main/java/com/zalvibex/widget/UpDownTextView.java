/*
 * Builds a vertical, centred LinearLayout holding two TextViews created in code: an upper 18sp
 * text and a lower 13sp text, each taking its text and colour from styled attributes. The getters
 * return both views so callers can change them after inflation.
 */
package com.zalvibex.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Two centred texts, one above the other: a value and its label. Attributes (styleable
 * UpDownTextView): udt_up_text, udt_down_text, udt_up_color, udt_down_color.
 */
public class UpDownTextView extends LinearLayout {
    private final TextView upTextView;
    private final TextView downTextView;

    public UpDownTextView(Context context) {
        this(context, null);
    }

    public UpDownTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UpDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Texts and colours are all read before recycle; an absent text attribute yields null,
        // shown as empty, and absent colours fall back to dark grey above and lighter grey below.
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.UpDownTextView);
        upTextView = new TextView(context);
        upTextView.setText(t.getString(R.styleable.UpDownTextView_udt_up_text));
        upTextView.setTextColor(t.getColor(R.styleable.UpDownTextView_udt_up_color, 0xff333333));
        upTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        upTextView.setGravity(Gravity.CENTER);
        downTextView = new TextView(context);
        downTextView.setText(t.getString(R.styleable.UpDownTextView_udt_down_text));
        downTextView.setTextColor(t.getColor(R.styleable.UpDownTextView_udt_down_color, 0xff999999));
        downTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        downTextView.setGravity(Gravity.CENTER);
        t.recycle();
        // The order of adding sets the stacking, so the up view is placed above the down view.
        addView(upTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(downTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public TextView getUpTextView() {
        return upTextView;
    }

    public TextView getDownTextView() {
        return downTextView;
    }
}
