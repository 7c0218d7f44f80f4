package com.bigkoo.pickerview.listener;

/* Stand-in for the Android-PickerView library's dismiss listener (not served here): gets the picker that went away. */
public interface OnDismissListener {
    void onDismiss(Object o);
}
