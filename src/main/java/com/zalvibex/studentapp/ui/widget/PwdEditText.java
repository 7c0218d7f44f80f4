/*
 * A numeric EditText drawn as boxes instead of text: onDraw never calls the base, so the digits
 * themselves are not painted. The constructor limits input to six digits and adds a watcher. Each
 * edit repaints the view and passes the new text to the listener, and onDraw uses the text length
 * to decide how many boxes get a dot.
 */
package com.zalvibex.studentapp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A six-digit password input drawn as six boxes with a dot per typed digit. Every change is handed
 * to the OnTextChangeListener.
 */
public class PwdEditText extends AppCompatEditText {
    private static final int LENGTH = 6;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private OnTextChangeListener listener;

    public interface OnTextChangeListener {
        void onTextChange(String text);
    }

    public PwdEditText(Context context) {
        this(context, null);
    }

    public PwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The length filter drops any character past the sixth, so typed never exceeds LENGTH and
        // every dot falls inside a box.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setCursorVisible(false);
        // With no background, only the drawn boxes are visible.
        setBackground(null);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setColor(0xffcccccc);
        boxPaint.setStrokeWidth(2);
        dotPaint.setColor(Color.BLACK);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Repaints so the number of dots follows the new length.
                invalidate();
                if (listener != null) {
                    listener.onTextChange(s.toString());
                }
            }
        });
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        this.listener = listener;
    }

    public void clearText() {
        // This goes through the watcher, so the listener also receives the empty string.
        setText("");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each box is one sixth of the width; e.g. width 600 and height 90 give boxes 100 px wide,
        // inset by 1 px on each side, with dots of radius min(100, 90) / 8 = 11.25.
        float box = (float) getWidth() / LENGTH;
        int typed = getText() == null ? 0 : getText().length();
        for (int i = 0; i < LENGTH; i++) {
            rect.set(i * box + 1, 1, (i + 1) * box - 1, getHeight() - 1);
            canvas.drawRect(rect, boxPaint);
            if (i < typed) {
                canvas.drawCircle(rect.centerX(), rect.centerY(), Math.min(box, getHeight()) / 8, dotPaint);
            }
        }
    }
}
