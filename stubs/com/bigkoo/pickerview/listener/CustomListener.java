package com.bigkoo.pickerview.listener;

import android.view.View;

/* Stand-in for the Android-PickerView library's custom-layout hook (not served here): gets the inflated layout. */
public interface CustomListener {
    void customLayout(View v);
}
