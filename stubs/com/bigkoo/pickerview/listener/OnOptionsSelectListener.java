package com.bigkoo.pickerview.listener;

import android.view.View;

/* Stand-in for the Android-PickerView library's options listener (not served here): gets the chosen row of each level. */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
