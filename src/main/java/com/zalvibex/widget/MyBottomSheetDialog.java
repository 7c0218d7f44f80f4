package com.zalvibex.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The answer-card sheet of the question screen: a bottom sheet that opens fully expanded, maxHeight
 * pixels tall when one is set.
 */
public class MyBottomSheetDialog extends BottomSheetDialog {
    private int maxHeight;

    public MyBottomSheetDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onStart() {
        super.onStart();
        View sheet = findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheet != null && maxHeight > 0) {
            sheet.getLayoutParams().height = maxHeight;
            sheet.requestLayout();
        }
        getBehavior().setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    public void setPeekHeight(int peekHeight) {
        getBehavior().setPeekHeight(peekHeight);
    }
}
