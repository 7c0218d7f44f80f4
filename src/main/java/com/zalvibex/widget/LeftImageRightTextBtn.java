/*
 * Image-and-text button built from an inflated layout holding an image and a text view. It is set
 * up from styled attributes and can be changed later through setImageResource and setText.
 * Attribute sizes arrive in pixels; the defaults are 80 px for each image side, 20 px of spacing
 * and 68 px text.
 */
package com.zalvibex.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LeftImageRightTextBtn extends LinearLayout {

    private ImageView image;
    private TextView tv;

    public LeftImageRightTextBtn(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public LeftImageRightTextBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.left_image_right_text_btn);
        String text = t.getString(R.styleable.left_image_right_text_btn_right_text);
        float image_width = t.getDimensionPixelSize(R.styleable.left_image_right_text_btn_left_image_width, 80);
        float image_height = t.getDimensionPixelSize(R.styleable.left_image_right_text_btn_left_image_height, 80);
        float image_text_spacing = t.getDimensionPixelSize(R.styleable.left_image_right_text_btn_image_text_spacing, 20);
        float text_size = t.getDimensionPixelSize(R.styleable.left_image_right_text_btn_right_text_size, 68);
        int textColor = t.getColor(R.styleable.left_image_right_text_btn_right_text_color, 0xff666666);
        int image_resource = t.getResourceId(R.styleable.left_image_right_text_btn_left_image_drawable, 0);
        t.recycle();
        //获得自身布局
        View inflate = LayoutInflater.from(context).inflate(R.layout.left_image_right_text_layout, null);
        image = (ImageView) inflate.findViewById(R.id.left_image);
        tv = (TextView) inflate.findViewById(R.id.right_text);
        // Text size, color and the left padding that spaces the text from the image are applied
        // only when text is given. Otherwise the text view keeps the layout's own styling, and
        // later setText calls show text in that styling.
        if (!TextUtils.isEmpty(text)) {
            tv.setText(text);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, text_size);
            tv.setTextColor(textColor);
            tv.setPadding((int) image_text_spacing, 0, 0, 0);
        } else {
            tv.setText("");
        }

        //重绘imageview的高度和宽度
        if (image_width != 0 && image_height != 0) {
            ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
            layoutParams.width = (int) image_width;
            layoutParams.height = (int) image_height;
            image.setLayoutParams(layoutParams);
        }
        if (image_resource != 0)
            image.setImageResource(image_resource);
        this.addView(inflate);
    }

    /**
     * Works as soon as the constructor returns, because initView has already found the image view.
     */
    public void setImageResource(int resid) {
        image.setImageResource(resid);
    }

    /**
     * Replaces only the text; the size, color and padding applied in initView stay as they were.
     */
    public void setText(String text) {
        tv.setText(text);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each child is measured a second time with this view's own specs unchanged, so the
        // inflated layout's final size follows this button's constraints. The button keeps the
        // size super computed.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            getChildAt(i).measure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
