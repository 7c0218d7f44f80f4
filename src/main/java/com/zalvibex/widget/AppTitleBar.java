/*
 * Builds a title bar in code from four TextViews inside a RelativeLayout: a back arrow pinned
 * left, a single-line title centred, and up to two text buttons pinned right, all configured from
 * styled attributes once in the constructor. Each child forwards its click to one
 * AppTitleBarClickListener held in a field, which may be set at any time after construction. The
 * height is forced to 48dp unless the layout fixes it exactly, and the getters hand out the
 * children for later changes.
 */
package com.zalvibex.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Title bar of the app's screens: a back button on the left, the title in the middle and two
 * optional text buttons on the right. Attributes (styleable AppTitleBar): atb_title,
 * atb_title_color, atb_show_back, atb_right_text1, atb_right_text2.
 */
public class AppTitleBar extends RelativeLayout {
    private TextView backBtn;
    private TextView titleTv;
    private TextView rightBtn1;
    private TextView rightBtn2;
    private AppTitleBarClickListener listener;

    public AppTitleBar(Context context) {
        this(context, null);
    }

    public AppTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // All five attributes are read before the TypedArray is recycled; a missing string
        // attribute comes back null, which the views show as empty text.
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.AppTitleBar);
        String title = t.getString(R.styleable.AppTitleBar_atb_title);
        // One colour, dark grey by default, is used for all four texts.
        int titleColor = t.getColor(R.styleable.AppTitleBar_atb_title_color, 0xff333333);
        boolean showBack = t.getBoolean(R.styleable.AppTitleBar_atb_show_back, true);
        String right1 = t.getString(R.styleable.AppTitleBar_atb_right_text1);
        String right2 = t.getString(R.styleable.AppTitleBar_atb_right_text2);
        t.recycle();
        int pad = dp(12);

        backBtn = newText("‹", 26, titleColor, pad);
        // INVISIBLE rather than GONE, so the hidden arrow gets no touches but keeps its laid-out
        // slot.
        backBtn.setVisibility(showBack ? VISIBLE : INVISIBLE);
        LayoutParams lpBack = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lpBack.addRule(ALIGN_PARENT_LEFT);
        addView(backBtn, lpBack);

        titleTv = newText(title, 18, titleColor, pad);
        titleTv.setSingleLine(true);
        titleTv.setEllipsize(TextUtils.TruncateAt.END);
        // Caps the title at the screen width less 150dp, taken once from the display rather than
        // from the bar: on a 1080 px screen at density 3 that is 1080 - 450 = 630 px, and longer
        // titles end in an ellipsis.
        titleTv.setMaxWidth(getResources().getDisplayMetrics().widthPixels - dp(150));
        LayoutParams lpTitle = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lpTitle.addRule(CENTER_IN_PARENT);
        addView(titleTv, lpTitle);

        rightBtn2 = newText(right2, 15, titleColor, pad);
        // The generated id exists only so that rightBtn1's LEFT_OF rule can refer to this view.
        rightBtn2.setId(View.generateViewId());
        // An empty or missing label makes the button GONE, so it takes no space.
        rightBtn2.setVisibility(TextUtils.isEmpty(right2) ? GONE : VISIBLE);
        LayoutParams lpRight2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lpRight2.addRule(ALIGN_PARENT_RIGHT);
        addView(rightBtn2, lpRight2);

        rightBtn1 = newText(right1, 15, titleColor, pad);
        rightBtn1.setVisibility(TextUtils.isEmpty(right1) ? GONE : VISIBLE);
        LayoutParams lpRight1 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // With rightBtn2 gone, alignWithParent puts rightBtn1 at the right edge.
        lpRight1.addRule(LEFT_OF, rightBtn2.getId());
        lpRight1.alignWithParent = true;
        addView(rightBtn1, lpRight1);

        // Each handler reads the listener at click time, so clicks before a listener is set, or
        // after it is set to null, do nothing.
        backBtn.setOnClickListener(v -> {
            if (listener != null) listener.onClickBackBtn(v);
        });
        titleTv.setOnClickListener(v -> {
            if (listener != null) listener.onClickTitle(v);
        });
        rightBtn1.setOnClickListener(v -> {
            if (listener != null) listener.onClickRightBtn1(v);
        });
        rightBtn2.setOnClickListener(v -> {
            if (listener != null) listener.onClickRightBtn2(v);
        });
        // White is applied only when neither the layout nor the style gave a background.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
    }

    private TextView newText(String text, int sp, int color, int pad) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(pad, 0, pad, 0);
        return tv;
    }

    private int dp(int dp) {
        // Rounds to the nearest px by adding 0.5 before truncating: 12dp at density 2.625 is 31.5,
        // plus 0.5 gives 32 px.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without a fixed height from the layout the bar takes the usual 48dp.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(dp(48), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public TextView getTitleTv() {
        return titleTv;
    }

    public TextView getBackBtn() {
        return backBtn;
    }

    public TextView getRightBtn1() {
        return rightBtn1;
    }

    public TextView getRightBtn2() {
        return rightBtn2;
    }

    public void setAppTitleBarClickListener(AppTitleBarClickListener listener) {
        this.listener = listener;
    }

    /**
     * Clicks on the bar's parts. Only the back button must be handled; the rest do nothing unless
     * overridden.
     */
    public interface AppTitleBarClickListener {
        /**
         * This is the only method without a default body, so a lambda can implement the interface
         * when only the back button matters.
         */
        void onClickBackBtn(View view);

        default void onClickTitle(View view) {
        }

        default void onClickRightBtn1(View view) {
        }

        default void onClickRightBtn2(View view) {
        }
    }
}
