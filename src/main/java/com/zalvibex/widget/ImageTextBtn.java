/*
 * Compound button made from an inflated layout holding an image and a text view. It is set up once
 * from styled attributes: the label, its size and color, and the image's drawable and size.
 * Attribute sizes arrive in pixels, so the text size is applied with COMPLEX_UNIT_PX.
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

public class ImageTextBtn extends LinearLayout {

    public ImageTextBtn(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);

    }

    public ImageTextBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);

    }

    private void initView(Context context, AttributeSet attrs) {
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.image_text_btn);
        String text = t.getString(R.styleable.image_text_btn_text);
        float image_width = t.getDimensionPixelSize(R.styleable.image_text_btn_image_width, 145);
        float image_height = t.getDimensionPixelSize(R.styleable.image_text_btn_image_height, 145);
        float text_size = t.getDimensionPixelSize(R.styleable.image_text_btn_text_size, 68);
        int textColor = t.getColor(R.styleable.image_text_btn_text_color, 0xff666666);
        int image_resource = t.getResourceId(R.styleable.image_text_btn_image_drawable, 0);
        t.recycle();
        //获得自身布局
        View inflate = LayoutInflater.from(context).inflate(R.layout.image_text_btn_layout, null);
        ImageView topimage = (ImageView) inflate.findViewById(R.id.topImage);
        TextView textview = (TextView) inflate.findViewById(R.id.iamge_btn_tv);
        textview.setTextSize(TypedValue.COMPLEX_UNIT_PX, text_size);
        textview.setTextColor(textColor);
        // A missing or empty text attribute shows the literal "21" instead.
        if (!TextUtils.isEmpty(text))
            textview.setText(text);
        else
            textview.setText("21");
        //重绘imageview的高度和宽度
        if (image_width != 0 && image_height != 0) {
            ViewGroup.LayoutParams layoutParams = topimage.getLayoutParams();
            layoutParams.width = (int) image_width;
            layoutParams.height = (int) image_height;
            topimage.setLayoutParams(layoutParams);
        }
        // A resource id of 0 means no drawable attribute was given, so the layout's own image
        // stays.
        if (image_resource != 0)
            topimage.setImageResource(image_resource);
        this.addView(inflate);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // After the normal pass, each child is measured again with this view's own specs
        // unchanged. The inflated layout's final size therefore follows this button's constraints
        // rather than its layout params, while the button keeps the size super set.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            getChildAt(i).measure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
