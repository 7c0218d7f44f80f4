package com.zalvibex.studentapp.ui.widget.signpaint;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The row the handwritten characters of the signature are collected in: each one is an image
 * inserted at the cursor.
 */
public class HandWriteEditView extends AppCompatEditText {

    public HandWriteEditView(Context context) {
        super(context);
    }

    public HandWriteEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HandWriteEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Inserts the image at the cursor (one object character) and gives the text now held. */
    public Editable addBitmapToText(Bitmap bitmap) {
        Editable text = getText();
        if (bitmap == null || text == null) {
            return text;
        }
        SpannableString glyph = new SpannableString("\uFFFC");
        glyph.setSpan(new ImageSpan(getContext(), bitmap), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int at = Math.max(0, getSelectionEnd());
        text.insert(at, glyph);
        setSelection(at + 1);
        return text;
    }
}
