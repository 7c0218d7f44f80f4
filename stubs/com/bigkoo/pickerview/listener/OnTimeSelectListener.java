package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/* Stand-in for the Android-PickerView library's time listener (not served here): gets the chosen date. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
